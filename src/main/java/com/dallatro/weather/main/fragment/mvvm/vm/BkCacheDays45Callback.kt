/*
 * Routes the 45-day callback's results into beans shared with the caller; every bean is nullable,
 * and a null bean is skipped. The day-16 list fills the 45-day video item. The two-day list goes
 * to four places: home, three-day, 24-hour and today-video beans.
 */
package com.dallatro.weather.main.fragment.mvvm.vm

import com.dallatro.weather.main.bean.BkDays16Bean
import com.dallatro.weather.main.bean.item.BkDaysThreeItemBean
import com.dallatro.weather.main.bean.item.BkHome24HourBean
import com.dallatro.weather.main.bean.item.BkHomeItemBean
import com.dallatro.weather.main.bean.item.BkVideo45DayItemBean
import com.dallatro.weather.main.bean.item.BkVideoTodayItemBean
import com.comm.common_res.entity.D45WeatherX
import kotlin.jvm.internal.Ref
import unnamed.HomeDays45Callback

internal class BkCacheDays45Callback(private val days45ItemBean: BkVideo45DayItemBean?, private val homeBean: BkHomeItemBean?,
                                     private val days3Bean: BkDaysThreeItemBean?, private val hour72Bean: BkHome24HourBean?,
                                     private val tsVideoTodayItemBean: Ref.ObjectRef<BkVideoTodayItemBean?>) : HomeDays45Callback {
    /**
     * localDayParseWeather is ignored. The list is stored as given, even when null, and replaces
     * any earlier value.
     */
    override fun day16Data(day16List: java.util.ArrayList<D45WeatherX>?, localDayParseWeather: BkDays16Bean?) {
        days45ItemBean?.day45List = day16List
    }

    /**
     * All four targets get the same list instance. The today item is read through its Ref at call
     * time, so a later replacement of the element is seen.
     */
    override fun day2Day(day2List: java.util.ArrayList<D45WeatherX>?, localDayParseWeather: BkDays16Bean?) {
        homeBean?.day2List = day2List
        days3Bean?.threeDays = day2List
        hour72Bean?.day2List = day2List
        tsVideoTodayItemBean.element?.day2List = day2List
    }
}
