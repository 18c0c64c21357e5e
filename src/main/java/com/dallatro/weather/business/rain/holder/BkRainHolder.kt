/*
 * Binds one rain item to a card made of four independent sections: current conditions, a
 * short-term precipitation notice, a strip of rain or snow hours from the next 24, and a text
 * summary for tomorrow and the day after. bindData does a full redraw only, calling the four show
 * methods in turn. Each section reads its own part of BkRainBean and hides itself when that part
 * is null. The rain and snow sections pick a background drawable and start or stop a Lottie
 * animation that matches the precipitation they found.
 */
package com.dallatro.weather.business.rain.holder

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.dallatro.weather.R
import com.dallatro.weather.business.rain.adapter.BkRainHour24Adapter
import com.dallatro.weather.business.rain.bean.BkRainBean
import com.dallatro.weather.business.rain.util.showAnim
import com.dallatro.weather.business.rain.util.stopAnim
import com.dallatro.weather.databinding.BkLayoutItemRainRainBinding
import com.dallatro.weather.main.bean.BkHours72Bean
import com.comm.common_res.holder.TsCommItemHolder
import com.comm.common_sdk.utils.setHorizontalManager
import com.zalrilor.libary.utils.TsTimeUtils
import java.util.Date
import kotlin.math.roundToInt
import unnamed.WeatherUtils

/**
 * Holds the view binding and Fragment for its lifetime; the Fragment is also passed to
 * TsCommItemHolder.
 */
class BkRainHolder(val binding: BkLayoutItemRainRainBinding, val fragment: Fragment) : TsCommItemHolder<BkRainBean>(binding.root, fragment) {

    /**
     * Created on first access, which happens in showHour24; at that point it attaches a horizontal
     * layout manager and this adapter to rvHour24, once per holder.
     */
    val adapter: BkRainHour24Adapter by lazy {
        binding.rvHour24.setHorizontalManager()
        val hour24Adapter = BkRainHour24Adapter()
        binding.rvHour24.adapter = hour24Adapter
        hour24Adapter
    }


    /**
     * Returns without touching any view when realTime is null, so the previous values stay on
     * screen; a temperature of 21.5 is shown as 22.
     */
    private fun showRealTimeData(data: BkRainBean) {
        val realTime = data.realTime ?: return
        binding.homeItemRealtimeTemp.text = realTime.temperature.roundToInt().toString()
        binding.ivRealtimeSkycon.setImageDrawable(WeatherUtils.getStaticSkycon(context, realTime.skycon, realTime.isNight))
        binding.homeItemTopRealtimeTempDu.visibility = View.VISIBLE
        binding.homeItemRealtimeSkycon.text = realTime.weatherDesc
        // The detail address follows the city name after one space when it is present, and only
        // the city name is shown when it is empty or null.
        binding.tvLocation.text = if (TextUtils.isEmpty(data.currentCityEntity.detailAddress)) {
            data.currentCityEntity.cityName
        } else {
            String.format("%s %s", data.currentCityEntity.cityName, data.currentCityEntity.detailAddress)
        }
    }

    private fun showWaterEntity(data: BkRainBean) {
        val entity = data.waterEntity
        // The notice is shown only when the two-hour series has a non-zero value: [0.0, 0.0, 0.3]
        // shows it, while an all-zero, empty or null list hides it.
        val rainpa2 = entity?.precipitation_2h?.firstOrNull { it != 0.0 }
        if (entity == null || rainpa2 == null) {
            binding.vWaterEntity.visibility = View.GONE
            return
        }
        binding.vWaterEntity.visibility = View.VISIBLE
        binding.tvWaterEntity.text = entity.description
        // Checks the weather type for the rain character first, so a type that contains both rain
        // and snow gets the rain animation.
        if (entity.weatherType?.contains("雨") == true) {
            binding.bgWaterEntity.setBackgroundResource(R.drawable.bk_bg_fragment_item_rain_rain_rain_or_snow)
            binding.lottieWaterEntity.showAnim("rain/rain/images","rain/rain/data.json")
        } else if (entity.weatherType?.contains("雪") == true) {
            binding.bgWaterEntity.setBackgroundResource(R.drawable.bk_bg_fragment_item_rain_rain_rain_or_snow)
            binding.lottieWaterEntity.showAnim("rain/snow/images","rain/snow/data.json")
        } else {
            binding.bgWaterEntity.setBackgroundResource(R.drawable.bk_bg_fragment_item_rain_rain_normal)
            binding.lottieWaterEntity.stopAnim()
        }
    }

    private fun showHour24(data: BkRainBean) {
        val bean = data.hour72Data
        if (bean == null) {
            binding.vHour24.visibility = View.GONE
            return
        }
        binding.vHour24.visibility = View.VISIBLE

        // Up to 24 hourly entries starting from the current hour
        val tempList = arrayListOf<BkHours72Bean.HoursEntity>()
        var getFlag = -1
        bean.forEachIndexed { index, entity ->
            if (TsTimeUtils.isSameHour(Date(), TsTimeUtils.dealDate(entity.date))) {
                getFlag = index
            }
            // Once the current hour is found, every later entry is added until 24 are collected,
            // so the window is the current hour plus up to 23 more.
            if (getFlag != -1 && tempList.size < 24) {
                tempList.add(entity)
            }
        }

        val has2HourData = tempList
        // Only hours with rain or snow go to the adapter, so the strip lists precipitation hours
        // only, not all 24.
        val hasRain = has2HourData.filter { WeatherUtils.isAnyRain(it.skycon) || WeatherUtils.isAnySnow(it.skycon) }
        // Holds one of three markers: no rain, snow or rain. The earliest precipitating hour sets
        // it, and an hour with both kinds counts as snow. For [cloudy, rain, snow] the marker is
        // rain.
        var hasRainOrSnow = "没有雨"
        hasRain.forEach {
            if (WeatherUtils.isAnySnow(it.skycon) && hasRainOrSnow == "没有雨") {
                hasRainOrSnow = "有雪"
            } else if (WeatherUtils.isAnyRain(it.skycon) && hasRainOrSnow == "没有雨") {
                hasRainOrSnow = "有雨"
            }
        }
        adapter.setList(hasRain)
        if (hasRainOrSnow == "有雨") {
            binding.rvHour24.visibility = View.VISIBLE
            binding.tvHour24.visibility = View.GONE
            binding.bgHour24.setBackgroundResource(R.drawable.bk_bg_fragment_item_rain_rain_rain_or_snow)
            binding.lottieHour24.showAnim("rain/rain/images","rain/rain/data.json")
        } else if (hasRainOrSnow == "有雪") {
            binding.rvHour24.visibility = View.VISIBLE
            binding.tvHour24.visibility = View.GONE
            binding.bgHour24.setBackgroundResource(R.drawable.bk_bg_fragment_item_rain_rain_rain_or_snow)
            binding.lottieHour24.showAnim("rain/snow/images","rain/snow/data.json")
        } else {
            binding.rvHour24.visibility = View.GONE
            binding.tvHour24.visibility = View.VISIBLE
            binding.bgHour24.setBackgroundResource(R.drawable.bk_bg_fragment_item_rain_rain_normal)
            binding.lottieHour24.stopAnim()
        }
    }

    /**
     * Covers tomorrow and the day after from the daily list, and returns early without changing
     * the background or text if either day or its skycon is missing.
     */
    private fun showNext2Day(data: BkRainBean) {
        val bean = data.day15List
        //明日-后天
        if (bean == null) {
            binding.vHour72.visibility = View.GONE
            return
        }
        binding.vHour72.visibility = View.VISIBLE
        val tomorrowTemp = bean.firstOrNull { it.isTomorrow }
        val tomorrowSkycon = tomorrowTemp?.skycon ?: return
        val theDayAfterTomorrowTemp = bean.firstOrNull { it.isDayAfterTomorrow }
        val theDayAfterTomorrowSkycon = theDayAfterTomorrowTemp?.skycon ?: return

        val tomorrowDay: String? = tomorrowSkycon.day
        val tomorrowNight: String? = tomorrowSkycon.night
        val theDayAfterTomorrowDay: String? = theDayAfterTomorrowSkycon.day
        val theDayAfterTomorrowNight: String? = theDayAfterTomorrowSkycon.night

        val tomorrowHasRain: Boolean =
            WeatherUtils.isAnyRain(tomorrowDay) || WeatherUtils.isAnyRain(tomorrowNight)
        val tomorrowHasSnow: Boolean =
            WeatherUtils.isAnySnow(tomorrowDay) || WeatherUtils.isAnySnow(tomorrowNight)
        val theDayAfterTomorrowHasRain: Boolean =
            WeatherUtils.isAnyRain(theDayAfterTomorrowDay) || WeatherUtils.isAnyRain(theDayAfterTomorrowNight)
        val theDayAfterTomorrowHasSnow: Boolean =
            WeatherUtils.isAnySnow(theDayAfterTomorrowDay) || WeatherUtils.isAnySnow(theDayAfterTomorrowNight)

        // Snow on either day, by day or by night, outranks rain, so rain tomorrow and snow the day
        // after gives snow.
        val hasRainOrSnow: String =
            if (!tomorrowHasSnow && !tomorrowHasSnow && !theDayAfterTomorrowHasSnow && !theDayAfterTomorrowHasSnow) {
                if (!tomorrowHasRain && !tomorrowHasRain && !theDayAfterTomorrowHasRain && !theDayAfterTomorrowHasRain) {
                    "没有雨"
                } else {
                    "有雨"
                }
            } else {
                "有雪"
            }

        if (hasRainOrSnow == "有雨") {
            binding.bgHour72.setBackgroundResource(R.drawable.bk_bg_fragment_item_rain_rain_rain_or_snow)
            binding.lottieHour72.showAnim("rain/rain/images","rain/rain/data.json")
        } else if (hasRainOrSnow == "有雪") {
            binding.bgHour72.setBackgroundResource(R.drawable.bk_bg_fragment_item_rain_rain_rain_or_snow)
            binding.lottieHour72.showAnim("rain/snow/images","rain/snow/data.json")
        } else {
            binding.bgHour72.setBackgroundResource(R.drawable.bk_bg_fragment_item_rain_rain_normal)
            binding.lottieHour72.stopAnim()
        }

        //明日
        val stringBuilder = StringBuilder()
        // Builds the summary only from halves where isPrecipitation is true, which is tested on
        // its own apart from the rain and snow checks above.
        val tomorrowD: Boolean = WeatherUtils.isPrecipitation(tomorrowDay)
        val tomorrowN: Boolean = WeatherUtils.isPrecipitation(tomorrowNight)
        val theDayAfterTomorrowD: Boolean = WeatherUtils.isPrecipitation(theDayAfterTomorrowDay)
        val theDayAfterTomorrowN: Boolean = WeatherUtils.isPrecipitation(theDayAfterTomorrowNight)
        // Tomorrow's clauses come first. A comma joins its day and night parts, and a full stop
        // closes tomorrow only when text for the day after follows. Day rain tomorrow plus night
        // snow the day after gives "明天白天有X。后天夜间有Y".
        if (tomorrowD || tomorrowN) {
            stringBuilder.append("明天")
            if (tomorrowD) {
                stringBuilder.append("白天有")
                stringBuilder.append(tomorrowSkycon.getWeatherDesc(tomorrowDay))
                if (tomorrowN) {
                    stringBuilder.append("，")
                } else if (theDayAfterTomorrowD || theDayAfterTomorrowN) {
                    stringBuilder.append("。")
                }
            }
            if (tomorrowN) {
                stringBuilder.append("夜间有")
                stringBuilder.append(tomorrowSkycon.getWeatherDesc(tomorrowNight))
                if (theDayAfterTomorrowD || theDayAfterTomorrowN) {
                    stringBuilder.append("。")
                }
            }
        }
        if (theDayAfterTomorrowD || theDayAfterTomorrowN) {
            stringBuilder.append("后天")
            if (theDayAfterTomorrowD) {
                stringBuilder.append("白天有")
                stringBuilder.append(theDayAfterTomorrowSkycon.getWeatherDesc(theDayAfterTomorrowDay))
                if (theDayAfterTomorrowN) {
                    stringBuilder.append("，")
                }
            }
            if (theDayAfterTomorrowN) {
                stringBuilder.append("夜间有")
                stringBuilder.append(theDayAfterTomorrowSkycon.getWeatherDesc(theDayAfterTomorrowNight))
            }
        }
        // Falls back to a fixed message when neither day has precipitation in either half.
        if (stringBuilder.isEmpty()) {
            stringBuilder.append("明天和后天，没有雨哦")
        }
        binding.tvHour72.text = stringBuilder.toString()
    }

    /**
     * A null item is ignored, and a non-empty payload list also redraws nothing, so only full
     * binds refresh the card.
     */
    override fun bindData(data: BkRainBean?, payloads: MutableList<Any>?) {
        data ?: return
        if (payloads.isNullOrEmpty()) {
            showRealTimeData(data)
            showWaterEntity(data)
            showHour24(data)
            showNext2Day(data)
        }
    }


}
