/*
 * Pairs a day list with BkHours72Bean hourly entries under view type 405.
 */
package com.dallatro.weather.main.bean.item

import com.dallatro.weather.main.bean.BkHours72Bean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.TsCommItemBean

import java.util.ArrayList

/**
 * With every parameter defaulted, Kotlin also emits a no-argument constructor.
 */
data class BkHome2DayBean(
    var day2List: ArrayList<D45WeatherX>? = null,
    var hour24Data: ArrayList<BkHours72Bean.HoursEntity>? = null
) : TsCommItemBean() {
    override fun getViewType(): Int {
        return 405
    }
}
