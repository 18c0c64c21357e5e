/*
 * Thin wrappers over android.util.Log for Java and Kotlin callers. log, debug and logDebug all
 * write at debug level; info and logInfo write at info level; warn and error write at their own
 * levels.
 */
package com.jalriria.weatheranim.background

import android.util.Log

/**
 * Log of the weather animation, written to the Android log under the caller's tag.
 */
object DebugLog {

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun logDebug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun logInfo(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    @JvmStatic
    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
