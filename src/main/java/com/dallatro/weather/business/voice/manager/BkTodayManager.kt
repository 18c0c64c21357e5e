/*
 * Builds the day broadcast model from the home page's today bean, taking the area code and name
 * from the city when the bean lacks them, and passes it to BkOssService with the listener.
 * toDayWeather is shared with BkMonthManager.
 */
package com.dallatro.weather.business.voice.manager

import com.comm.common_res.entity.D45WeatherX
import com.dallatro.weather.business.oss.BkOssService
import com.dallatro.weather.main.bean.item.BkVideoTodayItemBean
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.listener.OsVoiceDownListener
import com.service.dbcitys.entity.AttentionCityEntity
import kotlin.math.roundToInt

/**
 * Turns the home page's today / tomorrow weather into the broadcast text model and has the voice
 * clips assembled (downloaded) for it.
 */
class BkTodayManager private constructor() {

    fun assembleDayInfo(city: AttentionCityEntity, todayBean: BkVideoTodayItemBean?, listener: OsVoiceDownListener?) {
        if (todayBean == null) return
        val model = OsSpeechDayModel()
        model.areaCode = if (todayBean.areaCode.isNullOrEmpty()) city.areaCode else todayBean.areaCode
        model.cityName = if (todayBean.cityName.isNullOrEmpty()) city.cityName else todayBean.cityName
        // Rounded to the nearest degree, e.g. 23.6 becomes 24; null when there is no real-time
        // block or no temperature.
        model.temperature = todayBean.realTime?.temperature?.roundToInt()
        val days = todayBean.day2List
        // getOrNull keeps short lists safe: a list of one day fills today and leaves tomorrow
        // null, and a null list leaves both null.
        model.today = days?.getOrNull(0)?.let { toDayWeather(it) }
        model.tomorrow = days?.getOrNull(1)?.let { toDayWeather(it) }
        BkOssService.assembleDayInfo(model, listener)
    }

    companion object {
        private val single by lazy { BkTodayManager() }

        @JvmStatic
        fun getInstance(): BkTodayManager = single

        internal fun toDayWeather(day: D45WeatherX): OsSpeechDayModel.DayWeather {
            val weather = OsSpeechDayModel.DayWeather()
            // A day without a skycon block gets null day and night skycons.
            weather.daySkycon = day.skycon?.day
            weather.nightSkycon = day.skycon?.night
            weather.minTemp = day.minTemp
            weather.maxTemp = day.maxTemp
            return weather
        }
    }
}
