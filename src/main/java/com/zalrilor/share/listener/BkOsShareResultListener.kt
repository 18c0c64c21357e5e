/*
 * Receives share start, result, cancel and error events, each tagged with a platform Int.
 */
package com.zalrilor.share.listener

interface BkOsShareResultListener {

    fun onResult(platform: Int)

    fun onCancel(platform: Int)

    fun onStart(platform: Int)

    fun onError(platform: Int, throwable: Throwable?)

}
