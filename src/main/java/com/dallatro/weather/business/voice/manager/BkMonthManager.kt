/*
 * Builds the month broadcast model from the first fifteen forecast days and the trend blocks, then
 * passes it to BkOssService together with the listener.
 */
package com.dallatro.weather.business.voice.manager

import com.dallatro.weather.business.oss.BkOssService
import com.dallatro.weather.main.bean.item.BkVideo45DayItemBean
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.jalriria.ossservice.listener.OsVoiceDownListener
import com.service.dbcitys.entity.AttentionCityEntity

/**
 * Turns the home page's 15-day forecast and trends into the broadcast text model and has the
 * voice clips assembled (downloaded) for it.
 */
class BkMonthManager private constructor() {

    fun assembleMonthInfo(city: AttentionCityEntity, monthBean: BkVideo45DayItemBean?, listener: OsVoiceDownListener?) {
        if (monthBean == null) return
        // A list of 45 days keeps its first 15; a shorter one keeps all of them, and a null one
        // becomes empty.
        val days = monthBean.day45List?.take(15) ?: emptyList()
        val model = OsSpeechMonthModel()
        model.areaCode = city.areaCode
        model.cityName = city.cityName
        model.days = 15
        model.heatDays = monthBean.day15TempTrend?.heatDays ?: 0
        model.coolDays = monthBean.day15TempTrend?.coolDays ?: 0
        model.rainDays = monthBean.day15RainTrend?.dayInfos?.size ?: 0
        if (days.isNotEmpty()) {
            // Extremes over the kept days, e.g. highs 30, 33 and 28 give 33; skipped on an empty
            // list, where maxOf would throw.
            model.maxTemp = days.maxOf { it.maxTemp }
            model.minTemp = days.minOf { it.minTemp }
            model.today = BkTodayManager.toDayWeather(days[0])
        }
        BkOssService.assembleMonthInfo(model, listener)
    }

    companion object {
        private val single by lazy { BkMonthManager() }

        @JvmStatic
        fun getInstance(): BkMonthManager = single
    }
}
