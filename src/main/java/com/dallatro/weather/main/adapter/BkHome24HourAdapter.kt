/*
 * Hourly forecast adapter that takes its list and marker indices through constructor properties.
 * convert labels the row at nowIndex with "现在" in bold and every other row with its hour. It shows
 * the tomorrow marker only on the row at tomorrowIndex. A click reports the displayed time label.
 */
package com.dallatro.weather.main.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.dallatro.weather.R
import com.dallatro.weather.main.bean.BkHours72Bean
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.component.statistic.helper.BkStatisticHelper

class BkHome24HourAdapter(
    var hour24Data:MutableList<BkHours72Bean.HoursEntity>?=null,
    var todayMin:Int=0,
    var todayMax:Int=0,
    var tomorrowMin:Int=0,
    var tomorrowMax:Int=0,
    var tomorrowIndex:Int=0,
    var nowIndex:Int=0
): BaseQuickAdapter<BkHours72Bean.HoursEntity, BaseViewHolder>(R.layout.bk_item_home_24_hour,hour24Data) {

    override fun convert(helper: BaseViewHolder, item: BkHours72Bean.HoursEntity) {
        val position = helper.layoutPosition
        // With the default tomorrowIndex of 0, the marker appears on the first row. With
        // tomorrowIndex 5 it appears on the sixth row.
        helper.setGone(R.id.llTomorrow,position != tomorrowIndex)
            .setText(R.id.tvWeather,item.getSkyConDesc())
            .setImageDrawable(R.id.ivWeather,item.getSkyconDrawable())
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        tvTime.apply {
            if(position==nowIndex){
                text="现在"
                typeface= Typeface.defaultFromStyle(Typeface.BOLD)
            }else{
                text=item.time
                typeface= Typeface.DEFAULT
            }
        }
        helper.getView<TextView>(R.id.tvTemp).apply {
            text="${item.temperValue}°"
        }
        helper.getView<View>(R.id.rlRoot).apply {
            this.setOnFastDoubleClickListener {
                Tracker.onClick(it)
                // The statistic reads tvTime's current text, so the now-row reports "现在" rather
                // than its hour value.
                BkStatisticHelper.hour24Click("home_page",tvTime.text.toString(),null)

            }
        }

    }
}
