/*
 * List and Array extensions: findKt returns the first element matching the predicate or null,
 * indexOfFirstKt returns its position or -1, and getOrNullKt returns null for an out-of-range
 * index.
 */
package com.comm.common_sdk.utils

/**
 * List 拓展
 */

inline fun <BkT> List<BkT>.findKt(predicate: (BkT) -> Boolean): BkT? {
    for (element in this) if (predicate(element)) return element
    return null
}

inline fun <BkT> List<BkT>.getOrNullKt(index: Int): BkT? {
    return getOrNull(index)
}

inline fun <BkT> List<BkT>.indexOfFirstKt(predicate: (BkT) -> Boolean): Int {
    var index = 0
    for (element in this) {
        if (predicate(element)) return index
        index++
    }
    return -1
}

inline fun <BkT> Array<BkT>.findKt(predicate: (BkT) -> Boolean): BkT? {
    for (element in this) if (predicate(element)) return element
    return null
}
