/*
 * Reports that there are no danmu names by handing block null rather than a list.
 */
package com.dallatro.weather.helper.ad

internal fun notifyDanmuEmpty(block: (List<String?>?) -> Unit) {
    block(null)
}
