/*
 * Holds one process-wide, mutable real-time weather bean, null until assigned.
 */
package com.dallatro.weather.comm

import com.dallatro.weather.entitys.BkRealTimeWeatherBean

object BkCurrWeatherDataHelper {

    var realtimeData: BkRealTimeWeatherBean? = null
}
