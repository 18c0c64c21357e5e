package com.dallatro.weather.helper.ad

/**
 * Passes the names through unchanged.
 */
internal fun deliverDanmu(block: (List<String?>?) -> Unit, names: List<String?>?) {
    block(names)
}
