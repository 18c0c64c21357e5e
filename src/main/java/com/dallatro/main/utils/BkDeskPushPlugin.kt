package com.dallatro.main.utils

import com.zalrilor.libary.utils.TsMmkvUtils
import unnamed.AttentionCityManager

/**
 * Data for the desktop push and widgets, which show the default city's weather outside the app.
 */
object BkDeskPushPlugin {

    private const val KEY_AREA_CODE = "desk_push_area_code"
    private const val KEY_CITY_NAME = "desk_push_city_name"

    /**
     * Set while a desk push is bringing the app to the front; such a return shows no hot-start
     * splash.
     */
    @Volatile
    private var hotStart = false

    fun getIsHotStart(): Boolean = hotStart

    /**
     * Saves the current default city for the desktop push and widgets. With no default city (or
     * no city database) the saved city is left as it was.
     */
    fun saveCityInfo() {
        val city = AttentionCityManager.getInstance().getDefaultCity() ?: return
        TsMmkvUtils.getInstance().putString(KEY_AREA_CODE, city.getAreaCode() ?: "")
        TsMmkvUtils.getInstance().putString(KEY_CITY_NAME, city.getCityName() ?: "")
    }
}
