/*
 * Routes 45-day callback results into beans the caller holds; a null bean is skipped. Unlike the
 * cache variant, the 45-day video item comes through a Ref. Its element is read only when
 * day16Data runs, so the caller may set or replace it after building this callback. The two-day
 * list goes to home, three-day, 24-hour and today-video beans.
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

internal class BkParseDaysCallback(private val tsVideo45DayItemBean: Ref.ObjectRef<BkVideo45DayItemBean?>,
                                  private val homeBean: BkHomeItemBean?, private val days3Bean: BkDaysThreeItemBean?,
                                  private val hour72Bean: BkHome24HourBean?, private val tsVideoTodayItemBean: Ref.ObjectRef<BkVideoTodayItemBean?>) : HomeDays45Callback {
    override fun day16Data(day16List: java.util.ArrayList<D45WeatherX>?, localDayParseWeather: BkDays16Bean?) {
        tsVideo45DayItemBean.element?.day45List = day16List
    }

    override fun day2Day(day2List: java.util.ArrayList<D45WeatherX>?, localDayParseWeather: BkDays16Bean?) {
        homeBean?.day2List = day2List
        days3Bean?.threeDays = day2List
        hour72Bean?.day2List = day2List
        tsVideoTodayItemBean.element?.day2List = day2List
    }
}
