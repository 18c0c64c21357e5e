package com.dallatro.weather.main.fragment.mvvm.vm

import com.dallatro.weather.entitys.BkRealTimeWeatherBean

/**
 * Main-thread steps of the home weather model.
 */
internal object BkWeatherService {

    /** Shows cached real-time weather (must run on the main thread). */
    fun doCacheRealTime(model: BkWeatherModel, realTime: BkRealTimeWeatherBean?) {
        DoCacheDataRealtimeTask(model, realTime).invokeSuspend()
    }
}
