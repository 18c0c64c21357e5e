package com.dallatro.weather.main.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.comm.common_res.entity.D45WeatherX
import com.dallatro.weather.R
import com.dallatro.weather.widget.radius.BkRadiusTextView
import unnamed.WeatherUtils

/**
 * Days of the home three-day card (today, tomorrow, the day after): name, day icon, weather
 * text, temperature range and air badge. A tap hands the day and its position to onDayClick.
 */
class BkHomeThreeDaysAdapter(
    private val onDayClick: (day: D45WeatherX, index: Int) -> Unit
) : BaseQuickAdapter<D45WeatherX, BaseViewHolder>(R.layout.bk_item_home_three_days) {

    override fun convert(holder: BaseViewHolder, item: D45WeatherX) {
        holder.setText(R.id.tvDayName, item.getDateDesc(3))
            .setImageDrawable(R.id.ivWeather, item.getSkycon(context))
            .setText(R.id.tvWeather, WeatherUtils.getSkyconDescription(item.skycon))
            .setText(R.id.tvTemp, item.tempScopeValue)
        // A day without air data hides its badge.
        val air = holder.getView<BkRadiusTextView>(R.id.tvAir)
        val aqi = item.aqi?.avg
        if (aqi == null) {
            air.visibility = View.GONE
        } else {
            air.setAirQualityGrade(aqi, false)
        }
        holder.itemView.setOnClickListener {
            val position = holder.layoutPosition - headerLayoutCount
            if (position in data.indices) {
                onDayClick(data[position], position)
            }
        }
    }
}
