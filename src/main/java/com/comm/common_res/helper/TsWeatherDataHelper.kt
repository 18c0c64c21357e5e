package com.comm.common_res.helper

import android.content.Context
import com.comm.common_sdk.instance.OsCurrentCity
import unnamed.NavigationHelper
import java.util.concurrent.ConcurrentHashMap

/**
 * Weather state shared between pages: the page the user came from, the selected city and the
 * latest real-time weather of each city.
 */
class TsWeatherDataHelper private constructor() {

    /** Page id of the page last shown, for statistics (e.g. "set_page"). */
    var currentPageSource: String = ""

    /** The city currently selected on the home page. */
    val currentSelectCityInfo: OsCurrentCity?
        get() = OsCurrentCity.getInstance()

    /** Real-time weather JSON by area code. */
    private val realTimeWeather = ConcurrentHashMap<String, String>()

    /** Keeps the latest real-time weather JSON of a city; an empty value removes it. */
    fun saveRealTimeWeatherBeanInMemory(areaCode: String, json: String?) {
        if (json.isNullOrEmpty()) {
            realTimeWeather.remove(areaCode)
        } else {
            realTimeWeather[areaCode] = json
        }
    }

    /**
     * Opens the day detail page of the current city for date, recording source as the page the
     * user came from.
     */
    fun turnToDayInfoPage(context: Context, date: String?, source: String) {
        currentPageSource = source
        val city = OsCurrentCity.getInstance()
        NavigationHelper.openDayDetail(context, city.areaCode, city.cityName, date)
    }

    companion object {
        private val instance by lazy { TsWeatherDataHelper() }

        fun get(): TsWeatherDataHelper = instance
    }
}
