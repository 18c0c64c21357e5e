/*
 * Receives hourly forecast lists and stores each list by reference into several cached beans.
 * 24-hour data goes into the home item and the today video bean's 72-hour item. 72-hour data goes
 * into the 24-hour card and the optional 3-day bean.
 */
package com.dallatro.weather.main.fragment.mvvm.vm

import com.dallatro.weather.main.bean.BkHours72Bean
import com.dallatro.weather.main.bean.item.BkHome24HourBean
import com.dallatro.weather.main.bean.item.BkHome2DayBean
import com.dallatro.weather.main.bean.item.BkHomeItemBean
import com.dallatro.weather.main.bean.item.BkVideoTodayItemBean
import com.dallatro.weather.main.listener.BkHour72Callback
import kotlin.jvm.internal.Ref

class DoCacheDataHourCallback(
    private val homeBean: BkHomeItemBean?,
    private val tsVideoTodayItemBean: Ref.ObjectRef<BkVideoTodayItemBean>,
    private val hour72Bean: BkHome24HourBean,
    private val day3Bean: BkHome2DayBean?
) : BkHour72Callback {
    override fun hour24Data(list: ArrayList<BkHours72Bean.HoursEntity>?) {
        if (homeBean != null) {
            homeBean.hour24Data = list
        }
        // element is read when the callback fires, so whatever bean the ref holds at that moment
        // gets the list; a null 72-hour item is skipped.
        val tsHours72ItemBean = tsVideoTodayItemBean.element.tsHours72ItemBean
        if (tsHours72ItemBean != null) {
            tsHours72ItemBean.hour24Data = list
        }
    }

    override fun hour72Data(list: ArrayList<BkHours72Bean.HoursEntity>?) {
        // The 72-hour list goes into the hour24Data field of this bean and of day3Bean.
        hour72Bean.hour24Data = list


        //缓存3天数据
        if (day3Bean != null) {
            day3Bean.hour24Data = list
        }
    }
}
