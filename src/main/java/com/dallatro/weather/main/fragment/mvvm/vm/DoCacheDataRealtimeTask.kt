/*
 * Stores a realtime weather bean, possibly null, into the model's realtimeData; nothing happens
 * when realtimeData is null.
 */
package com.dallatro.weather.main.fragment.mvvm.vm

import com.dallatro.weather.entitys.BkRealTimeWeatherBean

internal class DoCacheDataRealtimeTask(
    private val model: BkWeatherModel,
    private val realTime: BkRealTimeWeatherBean?
) {
    fun invokeSuspend() {
        model.realtimeData?.setValue(realTime)
    }
}
