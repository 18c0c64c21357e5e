/*
 * Signals a failed danmu load by passing null to the callback.
 */
package com.dallatro.weather.helper.ad

internal fun notifyDanmuFailed(block: (List<String?>?) -> Unit) {
    block(null)
}
