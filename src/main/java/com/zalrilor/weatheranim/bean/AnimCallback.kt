package com.zalrilor.weatheranim.bean

/**
 * Told the weather of each background update, so the page can colour its title bar to match.
 */
interface AnimCallback {
    fun updateTitleBarColor(skycon: String, isNight: Boolean)
}
