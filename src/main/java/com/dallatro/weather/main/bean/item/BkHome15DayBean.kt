/*
 * Groups a 15-day forecast list, two trend objects and an area code under view type 403.
 */
package com.dallatro.weather.main.bean.item

import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.TsCommItemBean

import java.util.ArrayList

/**
 * Generated equals, hashCode and copy use only these four properties.
 */
data class BkHome15DayBean(
    var day15List: ArrayList<D45WeatherX>? = null,
    var day15TempTrend: D45RainTrend? = null,
    var day15RainTrend: D45RainTrend? = null,
    var areaCode: String? = null
) : TsCommItemBean() {
    override fun getViewType(): Int {
        return 403
    }
}
