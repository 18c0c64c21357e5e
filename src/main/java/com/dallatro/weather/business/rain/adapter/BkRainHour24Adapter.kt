/*
 * Binds hourly forecast entries to rows that show the weather text, an icon and a one-hour time
 * range.
 */
package com.dallatro.weather.business.rain.adapter

import android.widget.TextView

import com.dallatro.weather.R
import com.dallatro.weather.main.bean.BkHours72Bean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrilor.libary.utils.TsTimeUtils

import unnamed.HourUtils

class BkRainHour24Adapter :
    BaseQuickAdapter<BkHours72Bean.HoursEntity, BaseViewHolder>(
        R.layout.bk_item_fragment_rain_rain_hour24
    ) {

    /**
     * Builds a label running from the given hour to the next one, wrapping 24 to 0. If parseHour
     * gives 9 for "09", the result is "09-10时"; likewise "05" gives "05-06时", "14" gives "14-15时"
     * and "23" gives "23-00时". The end hour gets a leading zero only when the start hour has one.
     */
    fun dealTimeArea(currentTime: String): String {
        var plusOne = HourUtils.parseHour(currentTime)
        plusOne += 1
        if (plusOne >= 24) {
            plusOne = 0
        }
        return if (currentTime.startsWith("0")) {
            if (plusOne == 10) "$currentTime-${plusOne}时" else "$currentTime-0${plusOne}时"
        } else {
            if (plusOne == 0) "$currentTime-00时" else "$currentTime-${plusOne}时"
        }
    }


    override fun convert(helper: BaseViewHolder, item: BkHours72Bean.HoursEntity) {
        val layoutPosition = helper.layoutPosition

        helper
            .setText(R.id.tvWeather, item.skyConDesc)
            .setImageDrawable(
                R.id.ivWeather,
                item.skyconDrawable
            )
        // Keeps the first two characters of the formatted hour, so that string must be at least
        // two characters long.
        val currentTime = TsTimeUtils.getHH(TsTimeUtils.dealDate(item.date))
            .substring(0, 2)
        helper.getView<TextView>(R.id.tvTime).text = dealTimeArea(currentTime)
    }

}
