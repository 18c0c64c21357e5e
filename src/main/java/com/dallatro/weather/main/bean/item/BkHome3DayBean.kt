/*
 * Holds a three-day forecast list and a TsDay3Compare object in an item bean reporting view type
 * 402.
 */
package com.dallatro.weather.main.bean.item

import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.TsCommItemBean
import com.comm.common_res.entity.TsDay3Compare

import java.util.ArrayList

data class BkHome3DayBean(
    var day3List: ArrayList<D45WeatherX>? = null,
    var day3Compare: TsDay3Compare? = null
) : TsCommItemBean() {
    override fun getViewType(): Int {
        return 402
    }
}
