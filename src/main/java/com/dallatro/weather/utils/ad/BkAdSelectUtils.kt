package com.dallatro.weather.utils.ad

import com.comm.ads.lib.bean.OsAdRequestParams
import unnamed.AdLoader

/**
 * Ad choices of the home page.
 */
object BkAdSelectUtils {

    /** After an ad update the 45-day slot is loaded again, for the 45-day card to show. */
    fun checkDays45AdEvent() {
        AdLoader.getInstance()?.preload(OsAdRequestParams().setAdPosition("bk_weather_45days"))
    }
}
