/*
 * Routes the 72-hour callback's hourly lists into caller-held beans. The 24-hour list goes to the
 * home bean and the today item's 72-hour bean. The 72-hour list fills only the two-day bean, with
 * no 24-hour bean involved.
 */
package com.dallatro.weather.main.fragment.mvvm.vm

import com.dallatro.weather.main.bean.BkHours72Bean
import com.dallatro.weather.main.bean.item.BkHome2DayBean
import com.dallatro.weather.main.bean.item.BkHomeItemBean
import com.dallatro.weather.main.bean.item.BkVideoTodayItemBean
import com.dallatro.weather.main.listener.BkHour72Callback
import kotlin.jvm.internal.Ref

internal class BkParseHourCallback(
    private val homeBean: BkHomeItemBean,
    private val tsVideoTodayItemBean: Ref.ObjectRef<BkVideoTodayItemBean?>,
    private val day3Bean: BkHome2DayBean
) : BkHour72Callback {
    override fun hour24Data(hour24Data: java.util.ArrayList<BkHours72Bean.HoursEntity>?) {
        homeBean.hour24Data = hour24Data
        // Precondition: the Ref's element must be set before this runs, because the non-null
        // assertion throws if it is null.
        tsVideoTodayItemBean.element!!.tsHours72ItemBean?.hour24Data = hour24Data
    }

    override fun hour72Data(hour72Data: java.util.ArrayList<BkHours72Bean.HoursEntity>?) {
        day3Bean.hour24Data = hour72Data
    }
}
