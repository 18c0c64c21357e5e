/*
 * Implements the 15-day callback by storing the list it receives into the given bean. The two-day
 * hook has an empty body, so that list and both BkDays16Bean arguments are ignored.
 */
package com.dallatro.weather.main.fragment.mvvm.vm

import com.dallatro.weather.main.bean.BkDays16Bean
import com.dallatro.weather.main.bean.item.BkHome15DayBean
import com.comm.common_res.entity.D45WeatherX
import java.util.ArrayList
import unnamed.HomeDays15Callback

internal class BkParseDay15Callback(private val days15Bean: BkHome15DayBean) : HomeDays15Callback {
    override fun day2Day(day2List: ArrayList<D45WeatherX>?, localDayParseWeather: BkDays16Bean?) {

    }

    override fun day15Data(day15List: ArrayList<D45WeatherX>?, bean: BkDays16Bean?) {
        days15Bean.day15List = day15List
    }
}
