/*
 * Wraps fetchDanmuNames so that any exception, including a non-success status, is logged and
 * reported to the callback as null on the main thread.
 */
package com.dallatro.weather.helper.ad

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun loadDanmu(block: (List<String?>?) -> Unit) {
    try {
        coroutineScope {
            fetchDanmuNames(block)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            notifyDanmuFailed(block)
        }
    }
}
