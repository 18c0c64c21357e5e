/*
 * Copies hourly lists from the 72-hour callback into beans that the caller also holds, so the
 * caller sees the data once the callback runs. The 24-hour list goes to the home bean and to the
 * today item's 72-hour bean. The 72-hour list goes to both the 24-hour bean and the two-day bean.
 */
package com.dallatro.weather.main.fragment.mvvm.vm

import com.dallatro.weather.main.bean.BkHours72Bean
import com.dallatro.weather.main.bean.item.BkHome2DayBean
import com.dallatro.weather.main.bean.item.BkHomeItemBean
import com.dallatro.weather.main.bean.item.BkVideoTodayItemBean
import com.dallatro.weather.main.listener.BkHour72Callback
import kotlin.jvm.internal.Ref
import com.dallatro.weather.main.bean.item.BkHome24HourBean

internal class BkCacheDay2Callback(private val homeBean: BkHomeItemBean,
                                   private val tsVideoTodayItemBean: Ref.ObjectRef<BkVideoTodayItemBean?>,
                                   private val hour72Bean: BkHome24HourBean,
                                   private val day3Bean: BkHome2DayBean) : BkHour72Callback {
    override fun hour24Data(hour24Data: ArrayList<BkHours72Bean.HoursEntity>?) {
        homeBean.hour24Data = hour24Data
        // The Ref is read when the callback runs, not when it is built. Safe calls skip the write
        // if the element or its hour bean is null.
        tsVideoTodayItemBean.element?.tsHours72ItemBean?.hour24Data = hour24Data
    }

    override fun hour72Data(hour72Data: ArrayList<BkHours72Bean.HoursEntity>?) {
        hour72Bean.hour24Data = hour72Data
        // Both beans get the same list instance, so a change to it shows in both.
        day3Bean.hour24Data = hour72Data
    }
}
