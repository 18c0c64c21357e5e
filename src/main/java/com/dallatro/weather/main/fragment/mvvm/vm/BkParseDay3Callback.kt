package com.dallatro.weather.main.fragment.mvvm.vm

import com.dallatro.weather.main.bean.item.BkHome2DayBean
import com.comm.common_res.entity.D45WeatherX
import java.util.ArrayList
import unnamed.o4

/**
 * Writes the parsed day list into the two-day bean's day2List.
 */
internal class BkParseDay3Callback(private val day3Bean: BkHome2DayBean) : o4 {
    override fun day3Data(day3List: ArrayList<D45WeatherX>?) {
        day3Bean.day2List = day3List
    }
}
