package com.jalriria.osscore.utils

import android.util.Log

/**
 * Log output of the storage component.
 */
object OsLog {
    fun d(tag: String?, message: String?) {
        Log.d(tag ?: "OsLog", message ?: "")
    }

    fun e(tag: String?, message: String?) {
        Log.e(tag ?: "OsLog", message ?: "")
    }
}
