/*
 * RecyclerView adapter for a day-by-day forecast list whose rows each draw a day chart and a night
 * chart segment. At construction it scans the supplied list once to find the range of daily highs
 * and the range of daily lows. convert uses those ranges to scale each row's segment, which runs
 * from the row's own temperature to the next row's. It also fills dates, the lunar day, weather
 * icons and text, temperatures and the air badge, and wires a click that opens the day detail for
 * the current city. The ranges are not recomputed when the list changes later unless a caller sets
 * the public fields.
 */
package com.dallatro.weather.main.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.dallatro.weather.R
import com.dallatro.main.app.BkMainApp
import com.dallatro.weather.business.widget.BkHome15DayChartView
import com.dallatro.weather.widget.radius.BkRadiusTextView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.common_sdk.instance.OsCurrentCity
import com.component.statistic.helper.BkStatisticHelper
import unnamed.LunarCalendarUtil
import unnamed.NavigationHelper

import unnamed.WeatherUtils
import java.util.Calendar
import java.util.Date

class BkHome15DayAdapter(day15List: ArrayList<D45WeatherX>? = null) :
    SelectAdapter<D45WeatherX, BaseViewHolder>(R.layout.bk_item_home_15_day, day15List) {
    /**
     * Day fields hold the lowest and highest maxTemp in the list; night fields hold the same for
     * minTemp. For example, maxTemps 20, 25 and 18 give dayMinTemp 18 and dayMaxTemp 25. With an
     * empty list all four stay 0.
     */
    var dayMinTemp: Int = 0
    var dayMaxTemp: Int = 0
    var nightMinTemp: Int = 0
    var nightMaxTemp: Int = 0

    // Collect the temperature ranges over all days to scale the day and night charts
    init {
        data.forEachIndexed { index, d45WeatherX ->
            d45WeatherX.apply {
                // The first element seeds both bounds so that the comparisons below never measure
                // against the initial 0.
                if(index==0){
                    dayMinTemp= maxTemp
                    dayMaxTemp= maxTemp
                }else{
                    if (dayMinTemp>maxTemp){
                        dayMinTemp= maxTemp
                    }
                    if (dayMaxTemp<maxTemp){
                        dayMaxTemp= maxTemp
                    }
                }
                if(index==0){
                    nightMinTemp= minTemp
                    nightMaxTemp= minTemp
                }else{
                    if (nightMinTemp>minTemp){
                        nightMinTemp= minTemp
                    }
                    if (nightMaxTemp<minTemp){
                        nightMaxTemp= minTemp
                    }
                }
            }
        }
    }

    /**
     * Converts epoch milliseconds to year, month and day in the device's default time zone and
     * hands them to LunarCalendarUtil. Calendar.MONTH is zero-based and is passed unchanged. Only
     * element 2 of the returned array is turned into the label.
     */
    fun getLunarCalendar(data: Long): String {
        val instance = Calendar.getInstance()
        instance.time = Date(data)
        val lunarDate = LunarCalendarUtil.getLunarDate(
        instance.get(Calendar.YEAR),
        instance.get(Calendar.MONTH),
        instance.get(Calendar.DAY_OF_MONTH)
        )
        return LunarCalendarUtil.getChinaDayString(lunarDate[2])
    }

    /**
     * Maps the rounded AQI onto six background bands. Zero or negative values fall into the first
     * band with 1–50. For example, 120 passes the ≤100 check and stops at ≤150, giving quality3.
     * Anything above 300 gives quality6.
     */
    fun getWeatherAqiBackground(dWeatherAqi: Double?): Int {
        val i = WeatherUtils.roundAqi(dWeatherAqi)
        return if (i <= 0) {
            R.drawable.bk_lf_bg_home_air_quality1
        } else if (i <= 50) {
            R.drawable.bk_lf_bg_home_air_quality1
        } else if (i <= 100) {
            R.drawable.bk_lf_bg_home_air_quality2
        } else if (i <= 150) {
            R.drawable.bk_lf_bg_home_air_quality3
        } else if (i <= 200) {
            R.drawable.bk_lf_bg_home_air_quality4
        } else if (i <= 300) {
            R.drawable.bk_lf_bg_home_air_quality5
        } else {
            R.drawable.bk_lf_bg_home_air_quality6
        }
    }

    override fun convert(helper: BaseViewHolder, item: D45WeatherX, isSelect: Boolean) {
        val position = helper.layoutPosition
        // A row whose skycon is null returns here, so none of its views are bound on this pass.
        val skycon = item.skycon ?: return
        // The following day's values are the end point of this row's chart segment. The last row
        // has no successor.
        val nextEntity = if (position == data.size - 1) {
            null
        } else {
            data[position + 1]
        }
        val dayChartView: BkHome15DayChartView = helper.getView(R.id.chartViewDay)
        val nightChartView: BkHome15DayChartView = helper.getView(R.id.chartViewNight)
        // Scaled by the list-wide day range. The next value falls back to 0 on the last row, and
        // the final argument is true only for that row.
        dayChartView.setData(
            dayMinTemp,
            dayMaxTemp,
            item.maxTemp,
            nextEntity?.maxTemp ?: 0,
            0,
            0,
            0,
            Color.parseColor("#FF8222"),
            0,
            Color.parseColor("#FF8222"),
            nextEntity == null,
        )
        nightChartView.setData(
            nightMinTemp,
            nightMaxTemp,
            item.minTemp,
            nextEntity?.minTemp ?: 0,
            0,
            0,
            0,
            Color.parseColor("#22C3FF"),
            0,
            Color.parseColor("#22C3FF"),
            nextEntity == null,
        )
        // setGone hides the bgSelected highlight unless SelectAdapter reports this item as
        // selected.
        helper
            .setText(R.id.tvDateInfo, item.getDateDesc(3))
            .setText(R.id.tvDate, item.getCurrentDateForNormal())
            .setText(R.id.tvLunarDate, getLunarCalendar(item.date))
            .setImageDrawable(
                R.id.ivWeatherDay,
                WeatherUtils.getStaticSkycon(BkMainApp.getContext(), skycon.day, false)
            )
            .setText(R.id.tvWeatherDay, WeatherUtils.getWeatherText(skycon.day))
            .setImageDrawable(
                R.id.ivWeatherNight,
                WeatherUtils.getStaticSkycon(BkMainApp.getContext(), skycon.night, true)
            )
            .setText(R.id.tvWeatherNight, WeatherUtils.getWeatherText(skycon.night))
            .setGone(R.id.bgSelected, !isSelect)
            .getView<View>(R.id.rlRoot).apply {
                // A click records a nearby-day statistic keyed by the row's date. It then opens
                // day detail using the area code and name from OsCurrentCity, not from the item.
                this.setOnFastDoubleClickListener {
                    Tracker.onClick(it)
                    BkStatisticHelper.nearbydayClick(item.getCurrentDateForNormal())
                    NavigationHelper.openDayDetail(
                        mContext,
                        OsCurrentCity.getInstance().areaCode,
                        OsCurrentCity.getInstance().cityName,
                        item.getDateStr()
                    )
                }
            }
        helper.getView<TextView>(R.id.tvTempMin).apply {
            text="${item.minTemp}°"
        }
        helper.getView<TextView>(R.id.tvTempMax).apply {
            text="${item.maxTemp}°"
        }
        helper.getView<BkRadiusTextView>(R.id.tvAir).apply {
            // The badge is shown and set only when aqi is present; otherwise it is hidden.
            visibility = if (item.aqi == null) View.INVISIBLE else View.VISIBLE
            item.aqi?.let {
                setAirQualityGrade(it.avg, false)
            }
        }

    }
}
