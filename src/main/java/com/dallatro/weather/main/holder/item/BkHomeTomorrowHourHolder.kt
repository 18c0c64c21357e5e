/*
 * Binds a two-day home card: a horizontal strip of hourly items built from hour24Data, and a day
 * summary built from day2List. show24Hour and showWeather both pick the last day2List entry that
 * passes TimeIntervalUtils.isCurrentHour. show24Hour then filters the hours, adds sunrise and
 * sunset marker copies, labels each hour through dealTimeArea, and hands min/max temperatures and
 * a highlight position to a new adapter. bindData runs both builders only on a full bind; payload
 * binds change nothing on screen. Construction registers the holder with EventBus and hooks
 * scroll-idle reporting.
 */
package com.dallatro.weather.main.holder.item

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dallatro.weather.databinding.BkLayoutItemHomeTomorrowHourBinding
import com.dallatro.weather.entitys.BkSunRiseSet
import com.dallatro.weather.main.adapter.BkHomeTomorrowHourAdapter
import com.dallatro.weather.main.adapter.BkMultiTypeAdapter
import com.dallatro.weather.main.bean.BkHours72Bean
import com.dallatro.weather.main.bean.item.BkHome2DayBean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.holder.TsCommItemHolder
import com.comm.common_sdk.utils.setHorizontalManager
import com.component.statistic.helper.BkStatisticHelper
import com.component.statistic.helper.BkTrackStatisticHelper
import com.zalrilor.libary.utils.TsTimeUtils
import org.simple.eventbus.EventBus
import unnamed.AppLogCounter
import unnamed.HourUtils
import unnamed.TimeIntervalUtils
import unnamed.WeatherCallback
import unnamed.WeatherUtils

class BkHomeTomorrowHourHolder(val binding: BkLayoutItemHomeTomorrowHourBinding,
                                val fragment: Fragment,
                                val callback: WeatherCallback
                            ): TsCommItemHolder<BkHome2DayBean>(binding.root,fragment){
    companion object {
        private const val PAGE_TAG = "home_page"
    }

    init {
        EventBus.getDefault().register(this)
        binding.rvHour.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reports only when scrolling comes to rest, so one fling gives one report rather
                // than one per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    BkStatisticHelper.hour24Slide2(PAGE_TAG,"滑动","")
                    BkTrackStatisticHelper.onEvent3()
                    AppLogCounter.trackAppLog(PAGE_TAG, "_24hour_slide") { access_point, id ->
                        BkStatisticHelper.hour24Slide(access_point, id.toString(), "")
                    }
                }
            }
        })
    }

    private fun show24Hour(bean: BkHome2DayBean){
        val hour24Data: MutableList<BkHours72Bean.HoursEntity>? = bean.hour24Data
        val day2List: MutableList<D45WeatherX>? = bean.day2List
        // A null day list hides the strip even when hourly data exists.
        if (hour24Data.isNullOrEmpty() || day2List == null) {
            binding.rvHour.visibility = View.GONE
            return
        }

        binding.rvHour.visibility = View.VISIBLE
        // lastOrNull means the later of several matching days wins; if none match, the method
        // returns with the strip still visible and any earlier adapter left in place.
        val today = day2List.lastOrNull {
            val dateValue = it.date
            val currentDate = TsTimeUtils.dealDate(
                dateValue.toString()
            )
            TimeIntervalUtils.isCurrentHour(currentDate)
        } ?: return

        val sunRiseSet: BkSunRiseSet?
        today.apply {
            sunRiseSet = BkSunRiseSet(sunriseLong, sunsetLong)
        }

        val hoursData = mutableListOf<BkHours72Bean.HoursEntity>()
        hour24Data.forEachIndexed { index, hours ->
            val startDate = TsTimeUtils.dealDate(hours.date)
            // Keeps an hour only if it has not yet ended and passes isCurrentHour; an unparsable
            // date counts as 0, so the first test fails. Example: a 14:00 entry with now at 14:40
            // gives 15:00 > 14:40, so it is kept.
            if (System.currentTimeMillis() < (startDate?.time ?: 0L) + 3600 * 1000 &&
                TimeIntervalUtils.isCurrentHour(startDate)
            ) {
                val nextHour24Bean = hour24Data.getOrNull(index + 1)
                val astro = today.astro
                // Set on the source entry before the marker and hour clones below are taken.
                hours.mSunRiseSet = sunRiseSet
                // Markers go in only once an hour is already listed, a next hour exists to
                // close the interval, and astro data is present.
                if (hoursData.isNotEmpty() && nextHour24Bean != null && astro != null) {
                    val sunriseTime = TsTimeUtils.dealDate(astro.rise.toString())
                    val sunsetTime = TsTimeUtils.dealDate(astro.sunset.toString())
                    val hourTime = TsTimeUtils.dealDate(hours.date)
                    val nextTime = TsTimeUtils.dealDate(nextHour24Bean.date)

                    if (sunriseTime != null && sunsetTime != null && hourTime != null && nextTime != null) {
                        //日出
                        if (hourTime.time <= sunriseTime.time && sunriseTime.time < nextTime.time) {
                            // Uses the half-open interval [hourTime, nextTime), so a sunrise
                            // exactly on the next hour's start belongs to that next hour. The
                            // marker is added before this hour's own item, so a 05:42 sunrise
                            // comes before the 05:00–06:00 entry. If cloneOrNull gives null, no
                            // marker is added.
                            hours.cloneOrNull()?.apply {
                                skycon = "SUNRISE"
                                time = TsTimeUtils.getHhMmByDate(sunriseTime) + "分"
                                hoursData.add(this)
                            }
                        }
                        //日落
                        if (hourTime.time <= sunsetTime.time && sunsetTime.time < nextTime.time) {
                            hours.cloneOrNull()?.apply {
                                skycon = "SUNSET"
                                time = TsTimeUtils.getHhMmByDate(sunsetTime) + "分"
                                hoursData.add(this)
                            }
                        }
                    }
                }
                hoursData.add(hours.clone().also {
                    val time = TsTimeUtils.dealDate(it.date)
                    // The first two characters of the hour text feed dealTimeArea, so "14" becomes
                    // the label "14-15时".
                    val timeArea = TsTimeUtils.getHH(time).substring(0, 2)
                    it.time = dealTimeArea(timeArea)
                })
            }
        }
        // 气温计算
        var minTemp = today.minTemp
        // Starts from the day's range and is then widened by hourly temperatures, so the adapter's
        // scale covers both.
        var maxTemp = today.maxTemp
        // This is -1 when no item matches. Markers share their hour's date, so a marker can be the
        // first match.
        val currentPosition = hoursData.indexOfFirst {
            TimeIntervalUtils.isCurrentHour(TsTimeUtils.dealDate(it.date))
        }
        hoursData.forEach {
            if (TimeIntervalUtils.isCurrentHour(TsTimeUtils.dealDate(it.date))) {
                when {
                    minTemp > it.temperValue -> {
                        minTemp = it.temperValue
                    }

                    maxTemp < it.temperValue -> {
                        maxTemp = it.temperValue
                    }
                }
            }
        }

        // The adapter is rebuilt on every full bind rather than updated in place.
        binding.rvHour.setHorizontalManager()
        val hourAdapter = BkHomeTomorrowHourAdapter(
            hoursData, minTemp, maxTemp, currentPosition)
        binding.rvHour.adapter = hourAdapter
    }

    private fun showWeather(bean: BkHome2DayBean){
        val day2List: MutableList<D45WeatherX>? = bean.day2List
        // Uses the same day selection as show24Hour; with no match, the previous texts and icons
        // stay.
        val dayData = day2List?.lastOrNull {
            val dateValue = it.date
            val currentDate = TsTimeUtils.dealDate(
                dateValue.toString()
            )
            TimeIntervalUtils.isCurrentHour(currentDate)
        } ?: return

        binding.apply {
            tvTemperature.text = dayData.tempScopeValue
            tvDayWeather.text = WeatherUtils.getWeatherText(dayData.skycon?.day)
            ivDayIcon.setImageDrawable(dayData.getSkycon(mContext))
            tvNightWeather.text = WeatherUtils.getWeatherText(dayData.skycon?.night)
            ivNightIcon.setImageDrawable(dayData.getNightSkycon(mContext))
        }
    }

    /**
     * Builds an "HH-HH时" range label from the parsed hour. Examples: "07" gives "07-08时", "09"
     * gives "09-10时", "23" wraps to "23-00时", and "14" gives "14-15时".
     */
    fun dealTimeArea(currentTime: String): String{
        val currentHour = HourUtils.parseHour(currentTime)
        var lastHour = currentHour + 1
        if (lastHour >= 24) {
            lastHour = 0
        }
        return when {
            currentTime.startsWith("0") -> {
                // This branch handles 00–09, so lastHour is 1–10; only 10 needs no leading zero.
                val endTime = if (lastHour == 10) {
                    "$lastHour"
                } else {
                    "0$lastHour"
                }
                "$currentTime-${endTime}时"
            }
            lastHour == 0 -> "$currentTime-00时"
            else -> "$currentTime-${lastHour}时"
        }
    }

    /**
     * A null bean is ignored. An empty payload list means a full rebind with show statistics. Each
     * other payload is cast to UpdateType, and no case changes the view. A payload of another type
     * throws, and the catch prints it, which ends the loop.
     */
    override fun bindData(bean: BkHome2DayBean?, payloads: MutableList<Any>?) {
        bean?: return
        if (payloads.isNullOrEmpty()){
            BkTrackStatisticHelper.onEvent2()
            BkTrackStatisticHelper.onEvent5()
            BkStatisticHelper.hour24Show(PAGE_TAG)
            show24Hour(bean)
            showWeather(bean)
            return
        }
        try {
            for (k in 0 until payloads.size) {
                val update = payloads[k] as BkMultiTypeAdapter.UpdateType
                when (update) {
                    BkMultiTypeAdapter.UpdateType.MinutelyRain -> {
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
