/*
 * Binds the home-page hourly item: the hourly forecast for today and tomorrow as a horizontal
 * list, plus today's day and night summary. On a full bind, bindData logs show events, then
 * show24Hour builds the hour entries, inserting extra SUNRISE and SUNSET entries, works out each
 * day's temperature range and the current-hour position, and hands these to BkHome24HourAdapter.
 * showWeather fills the temperature text and the day and night icons from today's entry in
 * day2List. The init block registers the holder on EventBus and reports slide statistics whenever
 * the list stops scrolling.
 */
package com.dallatro.weather.main.holder.item

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dallatro.weather.databinding.BkLayoutItemHomeTodayHourBinding
import com.dallatro.weather.entitys.BkSunRiseSet
import com.dallatro.weather.main.adapter.BkHome24HourAdapter
import com.dallatro.weather.main.adapter.BkMultiTypeAdapter
import com.dallatro.weather.main.bean.BkHours72Bean.HoursEntity
import com.dallatro.weather.main.bean.item.BkHome24HourBean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.holder.TsCommItemHolder
import com.comm.common_sdk.utils.setHorizontalManager
import com.component.statistic.helper.BkStatisticHelper
import com.component.statistic.helper.BkTrackStatisticHelper
import com.zalrilor.libary.utils.TsTimeUtils
import org.simple.eventbus.EventBus
import unnamed.AppLogCounter.AppLogCallback
import unnamed.AppLogCounter
import unnamed.HourUtils
import unnamed.TimeIntervalUtils
import unnamed.WeatherCallback
import unnamed.WeatherUtils
import java.util.Date

/**
 * 首页24小时
 */
class BkHomeTodayHourHolder( val binding: BkLayoutItemHomeTodayHourBinding,
                             val fragment: Fragment, val callback: WeatherCallback) :
    TsCommItemHolder<BkHome24HourBean>(binding.root, fragment) {

    /**
     * Registration happens once per holder instance. The listener only reports when the list
     * settles to idle, so one drag or fling gives one set of slide events.
     */
    init {
        EventBus.getDefault().register(this)
        binding.rvHour.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    BkStatisticHelper.hour24Slide2("home_page","滑动","")
                    BkTrackStatisticHelper.onEvent3()
                    // AppLogCounter hands back a name and a count, and these are forwarded to
                    // hour24Slide.
                    AppLogCounter.trackAppLog("home_page", "_24hour_slide", object : AppLogCallback {
                        override fun callback(curName: String?, cnt: String?) {
                            BkStatisticHelper.hour24Slide(curName,cnt.toString()+"","")
                        }
                    })
                }
            }
        })
    }

    /**
     * Needs a non-empty hour24Data and a non-null day2List; otherwise the list is hidden.
     */
    private fun show24Hour(bean: BkHome24HourBean){
        val mData = bean.hour24Data
        val day2List = bean.day2List
        if (mData != null && mData.isNotEmpty() &&  day2List != null){
            binding.rvHour.setVisibility(View.VISIBLE)
            var today :D45WeatherX?=null
            var tomorrow :D45WeatherX?=null
            run {
                // If several entries fall on the same day, the last matching one wins.
                day2List.forEachIndexed { index, t ->
                    if (TimeIntervalUtils.isToday(TsTimeUtils.dealDate(t.date.toString()))) {
                        today = t
                    } else if (TimeIntervalUtils.isTomorrow(TsTimeUtils.dealDate(t.date.toString()))) {
                        tomorrow = t
                    }
                }
            }
            // Both days are needed for the sunrise and sunset tags and the temperature bounds. If
            // either is missing, the method returns before any adapter is set.
            if (today == null) {
                return
            }
            if (tomorrow == null) {
                return
            }
            val sunriseLong0 = today!!.getSunriseLong()
            val sunsetLong0 = today!!.getSunsetLong()
            val sunRiseSet0 = BkSunRiseSet(sunriseLong0, sunsetLong0)

            val sunriseLong1 = tomorrow!!.getSunriseLong()
            val sunsetLong1 = tomorrow!!.getSunsetLong()
            val sunRiseSet1 = BkSunRiseSet(sunriseLong1, sunsetLong1)
            val deals : MutableList<HoursEntity> = ArrayList<HoursEntity>()
            // Only hours dated today or tomorrow are kept. Each kept hour is tagged with its own
            // day's BkSunRiseSet.
            mData.forEachIndexed { index, each ->
                val date = TsTimeUtils.dealDate(each.date)
                val isToday = TimeIntervalUtils.isToday(date)
                if (isToday||TimeIntervalUtils.isTomorrow(date)){
                    var forecastEntity = mData.getOrNull(index + 1)
                    val astro = if (isToday) today!!.astro else tomorrow!!.astro
                    each.mSunRiseSet = if(isToday) sunRiseSet0 else sunRiseSet1
                    // A marker needs an earlier kept entry and a following hour. So the first kept
                    // hour and the last hour in mData never get a marker.
                    if (deals.isNotEmpty() && forecastEntity != null && astro != null){
                        val sunriseDate= TsTimeUtils.dealDate(astro.getRise().toString())
                        val sunsetDate= TsTimeUtils.dealDate(astro.getSunset().toString())
                        val currentDate= TsTimeUtils.dealDate(each.date)
                        val nextDate= TsTimeUtils.dealDate(forecastEntity.date)
                        if(sunriseDate != null && sunsetDate != null && currentDate != null && nextDate != null){
                            var time = currentDate.getTime()
                            var time1 = nextDate.getTime()
                            var sunRiseTime = sunriseDate.getTime()
                            // An hour gets the marker when sunrise falls in [this hour, next
                            // hour). For example, with hours 06:00 and 07:00 and sunrise at 06:32,
                            // 06:00 <= 06:32 < 07:00, so a SUNRISE entry goes in just before the
                            // 06:00 entry.
                            if ((time <= sunRiseTime) && sunRiseTime < time1){
                                // The marker is a copy of the hour entry, so it keeps that hour's
                                // date and temperature. If cloneOrNull gives null, no marker is
                                // added.
                                val specialRiseEntity = each.cloneOrNull()
                                specialRiseEntity?.let { s ->
                                    s.skycon = "SUNRISE"
                                    s.time = TsTimeUtils.getHhMmByDate(sunriseDate)+"分"
                                    deals.add(s)
                                }
                            }
                            if ((currentDate.getTime() <= sunsetDate.getTime()) && sunsetDate.getTime() < nextDate.getTime()){
                                val specialRiseEntity = each.cloneOrNull()
                                specialRiseEntity?.let { s ->
                                    s.skycon = "SUNSET"
                                    s.time = TsTimeUtils.getHhMmByDate(sunsetDate)+"分"
                                    deals.add(s)
                                }
                            }
                        }
                    }
                    // Each hour is added after any marker for the same span. Its label comes from
                    // the first two characters of the hour text, passed to dealTimeArea, for
                    // example "06" to "06-07时".
                    val clone = each.clone()
                    var h = TsTimeUtils.getHH(TsTimeUtils.dealDate(clone.date)).substring(0,2)
                    clone.time = dealTimeArea(h)
                    deals.add(clone)
                }
            }
            // This is the first non-marker entry in the same hour as now, or -1 if there is none.
            // It is used both by the adapter and for the scroll.
            var selectPosition = deals.indexOfFirst {
                if (it.skycon != "SUNRISE" && it.skycon != "SUNSET"){
                    TsTimeUtils.isSameHour(Date(),TsTimeUtils.dealDate(it.date))
                } else{
                    false
                }
            }
            var todayMin = today!!.minTemp
            var todayMax = today!!.maxTemp
            var tomorrowMin =  tomorrow!!.minTemp
            var tomorrowMax = tomorrow!!.maxTemp
            // Markers share their hour's date, so a marker for tomorrow's first hour can be this
            // position.
            var tomorrowFirstPosition = deals.indexOfFirst { TimeIntervalUtils.isTomorrow(TsTimeUtils.dealDate(it.date)) }


            // Widens each day's min and max from the day's forecast with every entry's
            // temperature. Marker copies repeat their hour's value, so they do not change the
            // result.
            deals.forEach {
                val date = TsTimeUtils.dealDate(it.date)
                if (TimeIntervalUtils.isToday(date)){
                    if (todayMin > it.getTemperValue()){
                        todayMin = it.getTemperValue()
                    } else if (todayMax < it.getTemperValue()){
                        todayMax = it.getTemperValue()
                    }
                } else if(TimeIntervalUtils.isTomorrow(date)){
                    if (tomorrowMin > it.getTemperValue()){
                        tomorrowMin = it.getTemperValue()
                    } else if (tomorrowMax < it.getTemperValue()){
                        tomorrowMax = it.getTemperValue()
                    }
                }

            }
            val hourLayoutManager = binding.rvHour.setHorizontalManager()
            val adapter = BkHome24HourAdapter(
                deals,
                todayMin,
                todayMax,
                tomorrowMin,
                tomorrowMax,
                tomorrowFirstPosition,
                selectPosition
            )

            binding.rvHour.setAdapter(adapter)
            // Puts the current hour at the start of the visible list.
            hourLayoutManager.scrollToPositionWithOffset(selectPosition,0)
        } else {
            binding.rvHour.setVisibility(View.GONE)
        }
    }
    /**
     * If day2List is null or has no entry for today, the method returns and the views keep their
     * old content. If several entries match today, the last one is used.
     */
    private fun showWeather(bean: BkHome24HourBean){
        val day2List = bean.day2List
        var todayData : D45WeatherX?= null
        day2List?.iterator()?.forEach {
            if (TimeIntervalUtils.isToday(TsTimeUtils.dealDate(it.date.toString()))){
                todayData = it
            }
        }
        if (todayData == null) return
        binding.tvTemperature.text = todayData?.tempScopeValue
        binding.tvDayWeather.text = WeatherUtils.getWeatherText(todayData?.skycon?.day)
        binding.ivDayIcon.setImageDrawable(todayData?.getSkycon(mContext))
        binding.tvNightWeather.text = WeatherUtils.getWeatherText(todayData?.skycon?.night)
        binding.ivNightIcon.setImageDrawable(todayData?.getNightSkycon(mContext))
    }
    /**
     * Builds an hour-range label from the hour text to the next hour. The next hour is one past
     * the parsed hour, and 24 wraps to 0. If parseHour gives 9 for "09", the label is "09-10时".
     * "23" gives "23-00时".
     */
    fun dealTimeArea(currentTime : String): String{
        // 解析时间，获取小时，并在其后添加“-“
        var result = ""
        var h = HourUtils.parseHour(currentTime) + 1
        if (h >= 24){
            h = 0;
        }
        // Input with a leading zero is below 10, so the next hour is padded with 0 unless it has
        // just reached 10, as in "08-09时" versus "09-10时".
        if ( currentTime.startsWith("0")){
            if (h == 10){
                result = "$currentTime-${h}时"
            } else{
                result = "$currentTime-0${h}时"
            }
        } else{
            // Only "23" can wrap to 0 on this branch, which gives "00" rather than "0".
            if (h == 0){
                result = "$currentTime-00时"
            } else{
                result = "$currentTime-${h}时"
            }
        }

        return result
    }

    /**
     * A null bean is ignored. A null or empty payload list means a full bind: show events are
     * logged and both sections are redrawn.
     */
    override fun bindData(bean: BkHome24HourBean?, payloads: MutableList<Any>?) {
        if (bean == null){
            return
        }
        if (payloads == null || payloads.isEmpty()){
            BkTrackStatisticHelper.onEvent2()
            BkTrackStatisticHelper.onEvent5()
            BkStatisticHelper.hour24Show("home_page")
            show24Hour(bean)
            showWeather(bean)
        } else{
            // For a partial bind, each payload is cast to UpdateType. A cast failure is caught and
            // its stack trace printed, and none of the branches change the views.
            try {
                for (i in 0 until payloads.size){
                    val updateTypeValue = payloads.get(i)
                    val updateType = updateTypeValue as BkMultiTypeAdapter.UpdateType
                    when (updateType){
                        BkMultiTypeAdapter.UpdateType.MinutelyRain ->{
                        }
                        else ->{
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

}
