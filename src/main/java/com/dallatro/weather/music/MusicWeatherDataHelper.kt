/*
 * Converts the main screen's 45-day and today item beans into the music component's WeatherBean.
 * Both methods return null for null input. Otherwise each returns a new WeatherBean with only its
 * own sections filled. The 45-day method fills weather15DayBean with the day list and the 45- and
 * 15-day trends. The today method copies real-time readings, picks today's and tomorrow's entries
 * out of day2List by date, and adds hourly rain data when present. The Context parameter is used
 * only by the today method, for sky icon lookups.
 */
package com.dallatro.weather.music

import android.content.Context
import android.text.TextUtils
import com.dallatro.weather.main.bean.item.BkVideo45DayItemBean
import com.dallatro.weather.main.bean.item.BkVideoTodayItemBean
import com.comm.common_res.entity.D45WeatherX
import com.component.music.bean.WeatherBean
import com.zalrilor.libary.utils.TsTimeUtils
import com.zalrilor.libary.utils.log.TsLog
import unnamed.TimeIntervalUtils

/**
 * des: 主页数据，转为本地music数据格式
 */
object MusicWeatherDataHelper {

    /**
     * 45日天气数据
     */
    fun saveMonthWeatherData(weatherBean: BkVideo45DayItemBean?,context: Context): WeatherBean? {
        if (weatherBean != null)  {
            var musicBean = WeatherBean()

            // The 45-day list and trends go into the sub-bean type named Weather15DayBean,
            // attached to musicBean before its fields are set.
            var bean45Day = WeatherBean.Weather15DayBean()
            musicBean.weather15DayBean = bean45Day
            bean45Day.day45List = weatherBean.day45List
            bean45Day.day45TempTrend = weatherBean.day45TempTrend
            bean45Day.day45RainTrend = weatherBean.day45RainTrend
            bean45Day.day15TempTrend = weatherBean.day15TempTrend
            bean45Day.day15RainTrend = weatherBean.day15RainTrend
            return musicBean
        }
        return null
    }

    /**
     * 当天天气数据
     */
    fun saveTodayWeatherData(weatherBean: BkVideoTodayItemBean?, areaCode: String,context: Context): WeatherBean? {
        if (weatherBean != null) {
            var tomorrow = false
            var musicBean = WeatherBean()
            // Marks the result as a today bean. The 45-day result never sets this flag.
            musicBean.isToday = true
            // 实时温度
            musicBean.temperature = weatherBean.realTime.temperature
            musicBean.skycon = weatherBean.realTime.skycon

            musicBean.cityName = weatherBean.cityName

            // Falls back to the caller's areaCode when the bean's own code is null or empty. For
            // example, a bean code of "" with an argument of "A1" gives "A1", while a bean code of
            // "B2" keeps "B2".
            if (TextUtils.isEmpty(weatherBean.areaCode)) {
                musicBean.areaCode = areaCode
            } else {
                musicBean.areaCode = weatherBean.areaCode
            }
            TsLog.i("musicdata", "areaCode=${weatherBean.areaCode} code2=${areaCode}")
            // 空气质量描述信息
            musicBean.aqiDesc = weatherBean.realTime.aqiDesc
            musicBean.airQualityBg =weatherBean.realTime.getAirQualityBg()
            // 风向
            musicBean.windDirection = weatherBean.realTime.windDirectionDesc
            // 风级
            musicBean.windSpeed = weatherBean.realTime.windSpeedDesc
            // 湿度
            musicBean.setHumidity(weatherBean.realTime.humidity)

            musicBean.warnUrl = weatherBean.warnList

            musicBean.typhoonJson = weatherBean.typhoonJson
            // 今明两天天气信息
            val day2List = weatherBean.day2List
            // Both stay null unless an entry's date matches. Each entry's date is made a string,
            // parsed by dealDate, and tested for today and for tomorrow. A later match overwrites
            // an earlier one, so for [yesterday, today, tomorrow] the second entry becomes today
            // and the third becomes tomorrow.
            var toodayWeatherBean: D45WeatherX? = null
            var tomarrowWeatherBean: D45WeatherX? = null
            if (day2List != null) {
                for (mBean in day2List) {
                    val today = TimeIntervalUtils.isToday(
                        TsTimeUtils.dealDate(
                            "" + mBean.date
                        )
                    )
                    if (today) {
                        toodayWeatherBean = mBean
                    }
                    tomorrow = TimeIntervalUtils.isTomorrow(
                        TsTimeUtils.dealDate(
                            "" + mBean.date
                        )
                    )
                    if (tomorrow) {
                        tomarrowWeatherBean = mBean
                    }
                }
            }
            // Without a today entry, toDayWeatherBean is left unset. Otherwise it gets min and max
            // temperature, day and night sky values, and the icons looked up with context.
            if (toodayWeatherBean != null) {
                var tts =
                    WeatherBean.ToDayWeatherBean()
                musicBean.toDayWeatherBean = (tts)
                tts.minTemp = (toodayWeatherBean.getMinTemp())
                tts.maxTemp = (toodayWeatherBean.getMaxTemp())
                tts.daySkycon = toodayWeatherBean.getSkyDayValue()
                tts.daySkyconIcon = toodayWeatherBean.getSkycon(context)
                tts.nightSkycon = toodayWeatherBean.getSkyNightValue()
                tts.nightSkyconIcon = toodayWeatherBean.getNightSkycon(context)
            }


            // Fills the same fields as the today block, but into the separate TomorrowWeatherBean
            // type, and only when a tomorrow entry was found.
            if (tomarrowWeatherBean != null) {
                var tts = WeatherBean.TomorrowWeatherBean()
                musicBean.tomorrowWeatherBean = tts
                tts.minTemp = (tomarrowWeatherBean.getMinTemp())
                tts.maxTemp = (tomarrowWeatherBean.getMaxTemp())
                tts.daySkycon = tomarrowWeatherBean.getSkyDayValue()
                tts.daySkyconIcon = tomarrowWeatherBean.getSkycon(context)
                tts.nightSkycon = tomarrowWeatherBean.getSkyNightValue()
                tts.nightSkyconIcon = tomarrowWeatherBean.getNightSkycon(context)
            }


            // 逐小时降雨信息
            if (weatherBean.hourRainTrendBean != null)  {
                // Created only when hourRainTrendBean is non-null. It copies the raining flag, the
                // rain start and stop times, and the sky value.
                var rb = WeatherBean.RainfallBean()
                musicBean.rainfallBean = rb
                rb.isRaining = weatherBean.hourRainTrendBean.isRaining
                rb.rainTime = weatherBean.hourRainTrendBean.rainTime
                rb.rainStopTime = weatherBean.hourRainTrendBean.rainStopTime
                rb.skycon = weatherBean.hourRainTrendBean.skycon
            }
            return musicBean
        }
        return null
    }
}
