package com.dallatro.weather.main.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dallatro.weather.R
import com.dallatro.weather.main.bean.BkHours72Bean
import com.zalrilor.libary.utils.TsDisplayUtils

/**
 * Hours of the home two-day card. The temperature label is raised in proportion to the hour's
 * place between minTemp and maxTemp, so the row reads as a curve; the row at currentPosition is
 * labelled "现在" in bold.
 */
class BkHomeTomorrowHourAdapter(
    hoursData: MutableList<BkHours72Bean.HoursEntity>?,
    var minTemp: Int = 0,
    var maxTemp: Int = 0,
    var currentPosition: Int = -1
) : BaseQuickAdapter<BkHours72Bean.HoursEntity, BaseViewHolder>(
    R.layout.bk_item_home_tomorrow_hour, hoursData
) {

    /** Height of the temperature curve, dp. */
    private val curveHeightDp = 24f

    override fun convert(holder: BaseViewHolder, item: BkHours72Bean.HoursEntity) {
        val position = holder.layoutPosition - headerLayoutCount
        holder.setText(R.id.tvWeather, item.getSkyConDesc())
            .setImageDrawable(R.id.ivWeather, item.getSkyconDrawable())
        holder.getView<TextView>(R.id.tvTime).apply {
            // Both branches set the typeface, since recycled rows would keep the bold otherwise.
            if (position == currentPosition) {
                text = "现在"
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                text = item.time
                typeface = Typeface.DEFAULT
            }
        }
        holder.getView<TextView>(R.id.tvTemp).apply {
            text = "${item.getTemperValue()}°"
            // The warmest hour sits highest; a flat day keeps every label in the middle.
            val ratio = if (maxTemp == minTemp) 0.5f
            else (item.getTemperValue() - minTemp).toFloat() / (maxTemp - minTemp)
            translationY = -TsDisplayUtils.dip2px(context, curveHeightDp * ratio.coerceIn(0f, 1f)).toFloat()
        }
        // The divider separates this hour from the next, so the last hour has none.
        holder.getView<View>(R.id.vLine).visibility =
            if (position == data.size - 1) View.INVISIBLE else View.VISIBLE
    }
}
