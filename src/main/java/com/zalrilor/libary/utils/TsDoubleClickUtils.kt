package com.zalrilor.libary.utils

/**
 * Drops repeated taps. A call less than 800 ms after the last accepted one counts as a fast
 * double click; such calls do not move the reference time.
 */
object TsDoubleClickUtils {

    private const val MIN_INTERVAL_MS = 800L

    private var lastClickTime = 0L

    @JvmStatic
    @Synchronized
    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val gap = time - lastClickTime
        if (gap in 1 until MIN_INTERVAL_MS) {
            return true
        }
        lastClickTime = time
        return false
    }

    /** Property form of isFastDoubleClick(), used by some Kotlin callers. */
    val isFastDoubleClick: Boolean
        @JvmName("isFastDoubleClickProperty") get() = isFastDoubleClick()
}
