/*
 * Gathers water data, warnings, hourly entries, an hour focus, a day list and typhoon JSON for one
 * item with view type 401; every field defaults to null.
 */
package com.dallatro.weather.main.bean.item

import com.dallatro.weather.main.bean.BkHourFocusBean
import com.dallatro.weather.main.bean.BkHours72Bean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.TsCommItemBean
import com.comm.common_res.entity.weather.BkWarnWeatherPushEntity
import com.comm.common_res.entity.weather.TsWaterEntity

import java.util.ArrayList

/**
 * Hourly entries reuse the nested type from BkHours72Bean; typhoon data stays a raw JSON string.
 */
data class BkHome24HourBean(
    var waterEntity: TsWaterEntity? = null,
    var warnList: ArrayList<BkWarnWeatherPushEntity>? = null,
    var hour24Data: ArrayList<BkHours72Bean.HoursEntity>? = null,
    var hourFocus: BkHourFocusBean? = null,
    var day2List: ArrayList<D45WeatherX>? = null,
    var typhoonJson: String? = null
) : TsCommItemBean() {
    override fun getViewType(): Int {
        return 401
    }
}
