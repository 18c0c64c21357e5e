/*
 * Holds the weather data for one area: current readings, today and tomorrow summaries, rain state,
 * warnings, a typhoon payload and trend data. Each group lives in its own nested class. It is a
 * plain mutable holder filled field by field. Only humidity is hidden; it is written through
 * setHumidity and read back as the formatted humidityDesc. Weather15DayBean is the only nested
 * class with logic, and its checks treat missing trend data as false.
 */
package com.component.music.bean

import android.graphics.drawable.Drawable
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.weather.BkWarnWeatherPushEntity
import kotlin.math.roundToInt

class WeatherBean {

    var areaCode: String? = null
    var cityName: String? = null
    var timeList: List<Long>? = null
    var temperature: Double? = null
    var windSpeed: String? = null
    var windDirection: String? = null
    private var humidity: Double? = null
    var skycon: String? = null

    var isToday: Boolean = false

    /**
     * 台风
     */
    var typhoonJson: String? = null

    /**
     * 天气预警
     */
    var warnUrl: ArrayList<BkWarnWeatherPushEntity>? = null
    var airQualityBg = 0
    val humidityDesc: String
        get() {
            // Rounds to the nearest whole number before adding the percent sign, so 63.6 becomes
            // "64%".
            val h = humidity?.roundToInt()
            return "$h%"
        }
    var aqiDesc: String? = null

    var rainfallBean: RainfallBean? = null
    var toDayWeatherBean: ToDayWeatherBean? = null
    var tomorrowWeatherBean: TomorrowWeatherBean? = null

    var weather15DayBean: Weather15DayBean? = null

    fun setHumidity(humidity: Double) {
        this.humidity = humidity
    }

    class ToDayWeatherBean() {
        var minTemp: Int? = 0
        var maxTemp: Int? = 0
        var daySkycon: String? = null
        var nightSkycon: String? = null
        var daySkyconIcon: Drawable? = null
        var nightSkyconIcon: Drawable? = null

    }

    class TomorrowWeatherBean() {
        var minTemp: Int? = 0
        var maxTemp: Int? = 0
        var daySkycon: String? = null
        var nightSkycon: String? = null
        var daySkyconIcon: Drawable? = null
        var nightSkyconIcon: Drawable? = null
    }

    class RainfallBean() {
        var isRaining: Boolean = false
        var rainTime: Long? = 0
        var rainStopTime: Long? = 0
        var skycon: String? = null
    }

    class Weather15DayBean {

        var day45RainTrend: D45RainTrend? = null
        var day45TempTrend: D45RainTrend? = null


        /**
         * 15天增温降温信息
         */
        var day15TempTrend: D45RainTrend? = null

        /**
         * 15天降雨信息
         */
        var day15RainTrend: D45RainTrend? = null

        var day45List: List<D45WeatherX>? = null

        fun hasTempDown(): Boolean {
            // A missing trend or a null coolDays count falls back to 0, so this is true only when
            // there is at least one cooling day.
            return (day15TempTrend?.coolDays?:0) > 0
        }

        fun hasTempUp(): Boolean {
            return (day15TempTrend?.heatDays?:0) > 0
        }


        fun hasRainDays(): Boolean {
            // True only when the rain trend exists and its dayInfos list has at least one entry.
            return !(day15RainTrend?.dayInfos.isNullOrEmpty())
        }
    }
}
