/*
 * Stores the three-day list it receives into the given two-day bean's day2List field, without
 * copying it.
 */
package com.dallatro.weather.main.fragment.mvvm.vm

import com.dallatro.weather.main.bean.item.BkHome2DayBean
import com.comm.common_res.entity.D45WeatherX
import java.util.ArrayList
import unnamed.HomeDays3Callback

internal class BkParseDay3Callback(private val day3Bean: BkHome2DayBean) : HomeDays3Callback {
    override fun day3Data(day3List: ArrayList<D45WeatherX>?) {
        day3Bean.day2List = day3List
    }
}
