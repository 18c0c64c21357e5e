package com.dallatro.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.entity.TsCommItemBean
import com.comm.common_res.entity.TsMinutelyShowerImages
import com.comm.common_sdk.base.response.TsBaseResponse
import com.comm.common_sdk.cache.OsLbsCache
import com.dallatro.weather.business.typhoon.mvp.BkWaterService
import com.dallatro.weather.business.voice.vm.BkVoiceViewModel
import com.dallatro.weather.main.bean.BkWeatherBean
import com.dallatro.weather.main.bean.item.BkDays45ItemBean
import com.dallatro.weather.main.bean.item.BkDaysThreeItemBean
import com.dallatro.weather.main.bean.item.BkHome15DayBean
import com.dallatro.weather.main.bean.item.BkHome24HourBean
import com.dallatro.weather.main.bean.item.BkHome2DayBean
import com.dallatro.weather.main.bean.item.BkHomeAirQualityBean
import com.dallatro.weather.main.bean.item.BkHomeItemBean
import com.dallatro.weather.main.bean.item.BkHomeSurroundingBean
import com.dallatro.weather.main.bean.item.BkLivingItemBean
import com.dallatro.weather.main.bean.item.BkVideo45DayItemBean
import com.dallatro.weather.main.bean.item.BkVideoTodayItemBean
import com.dallatro.weather.plugs.BkSurroundingPlugin
import com.service.dbcitys.entity.AttentionCityEntity
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsOkHttpWrapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ChartCache
import unnamed.WaterEntityCache
import unnamed.WeatherDataCache
import unnamed.WeatherDescCache
// The extension in BkWeatherModelDoCacheData.kt, named apart from the model's own doCacheData.
import com.dallatro.weather.main.fragment.mvvm.vm.doCacheData as rebuildListFromCache

/*
 * The home model's server requests. All go to /weatherdataapi/base/v1 (grouped blocks chosen by
 * the "keys" parameter) or its /hourly variant, through the shared Retrofit client.
 */

private fun waterService(): BkWaterService =
    OsOkHttpWrapper.getInstance().getRetrofit()!!.create(BkWaterService::class.java)

/** Coordinates sent with a request: the device position for the located city, else empty. */
private fun position(weatherCity: AttentionCityEntity): Triple<String, String, Int> =
    if (weatherCity.isPositionCity) Triple(OsLbsCache.getLon() ?: "", OsLbsCache.getLat() ?: "", 1)
    else Triple("", "", 0)

/** The data of a successful response; throws otherwise, so callers fall back to the cache. */
private fun <T> TsBaseResponse<T>?.dataOrThrow(what: String): T {
    if (this == null || !isSuccess) {
        throw RuntimeException("$what-服务端code异常")
    }
    return data ?: throw RuntimeException("$what-服务端返回数据为空")
}

/**
 * Requests the real-time block ("realTime") and shows it; the parsed bean is cached per area.
 */
internal suspend fun requestRealTimeDataScope(
    weatherCity: AttentionCityEntity,
    model: BkWeatherModel,
    activity: Activity?,
    areaCode: String?,
    cityName: String?
) {
    val (lon, lat, isGps) = position(weatherCity)
    val response = waterService().requestWaterData(areaCode, lon, lat, isGps, BkWeatherModel.KEYS_REALTIME)
    val data = response.dataOrThrow("实时天气")
    val realTime = model.parseRealTimeData(activity, data, areaCode, cityName)
        ?: throw RuntimeException("实时天气-解析数据异常")
    model.realtimeData.postValue(realTime)
}

/**
 * Real-time weather alone (for example when the page is shown again); a failure shows the cached
 * real-time weather.
 */
internal suspend fun requestRealDataTask(
    weatherCity: AttentionCityEntity?,
    model: BkWeatherModel,
    activity: Activity?
) {
    if (weatherCity == null) return
    val areaCode = weatherCity.areaCode
    val cityName = if (!TextUtils.isEmpty(weatherCity.district)) weatherCity.district else weatherCity.cityName
    try {
        requestRealTimeDataScope(weatherCity, model, activity, areaCode, cityName)
    } catch (e: Exception) {
        e.printStackTrace()
        model.doCacheRealTime(activity, areaCode, cityName)
    }
}

/**
 * Requests the minutely rain block ("minutes_rain") and shows it. isFirst is false for the
 * periodic rain alarm, which only updates a description that has changed.
 */
internal suspend fun requestWaterDataScope(
    weatherCity: AttentionCityEntity,
    lon: String,
    lat: String,
    isPosition: Int,
    isFirst: Boolean,
    model: BkWeatherModel
) {
    val response = waterService().requestWaterData(weatherCity.areaCode, lon, lat, isPosition, BkWeatherModel.key_minutely_rain)
    val water = response.dataOrThrow("分钟降雨").minutesRain ?: return
    // Kept for the rain page, which shows the area's minute rain from this cache.
    WaterEntityCache.putWater(weatherCity.areaCode, water)
    // The rain page's chart of the same answer; its rain series only when there is a forecast.
    ChartCache.saveChart(weatherCity.areaCode, ChartAssembleBean().also {
        it.minutesEntity = if (water.precipitation_2h.isNullOrEmpty()) null
            else TsMinutelyShowerImages().also { rain -> rain.values = water.precipitation_2h }
        it.tempEntity = TsMinutelyShowerImages()
        it.windEntity = TsMinutelyShowerImages()
        it.humidityEntity = TsMinutelyShowerImages()
    })
    if (!isFirst && TextUtils.equals(model.mDescription, water.description)) {
        return
    }
    model.mDescription = water.description
    model.minutelyData.postValue(water)
}

/** Requests the 24 hours of today ("/hourly") for the hour list. */
internal suspend fun requestOneDay24HourScope(weatherCity: AttentionCityEntity, model: BkWeatherModel) {
    val response = waterService().requestOneDay24HourData(weatherCity.areaCode, null)
    model.oneDay24HourData.postValue(response.dataOrThrow("24小时天气"))
}

/**
 * Requests all other blocks (BkWeatherModel.KEYS_OTHER) and rebuilds the home list from them.
 * When the request fails the list is rebuilt from the cached blocks (ending the refresh) and the
 * error is passed on.
 */
internal suspend fun requestWeatherDataScope(
    weatherCity: AttentionCityEntity,
    model: BkWeatherModel,
    activity: Activity?,
    areaCode: String?,
    cityName: String?
) {
    val data: BkWeatherBean
    try {
        val (lon, lat, isGps) = position(weatherCity)
        val response = waterService().requestWaterData(areaCode, lon, lat, isGps, BkWeatherModel.KEYS_OTHER)
        data = response.dataOrThrow("天气数据")
    } catch (e: Exception) {
        withContext(Dispatchers.IO) {
            model.rebuildListFromCache(activity, areaCode ?: "", cityName ?: "")
        }
        throw e
    }
    TsLog.w("dkk", "请求天气数据成功...")
    model.parseWeatherData(activity, data, areaCode, cityName)
}

/** The marker item that closes every home list. */
internal fun BkWeatherModel.createCommonAddItemCallback(): TsCommItemBean = tsCommItemBean()

/**
 * Builds the home list from a fresh response: every block is cached on the way (blocks the
 * response lacks come from the cache), then the list is handed to the page.
 */
internal suspend fun parseWeatherDataTask(
    activity: Activity?,
    model: BkWeatherModel,
    responseData: BkWeatherBean?,
    areaCode: String?,
    cityName: String?
) {
    if (activity == null) return
    val realTime = model.parseRealTimeData(activity, responseData, areaCode, cityName)
    if (realTime != null) {
        model.realtimeData.postValue(realTime)
    }
    val warnList = model.doAlertWarning(responseData, areaCode) ?: ArrayList()

    val todayBean = Ref.ObjectRef<BkVideoTodayItemBean?>()
    todayBean.element = BkVideoTodayItemBean().also {
        it.areaCode = areaCode
        it.cityName = cityName
        it.realTime = realTime
        it.warnList = warnList
        it.hourRainTrendBean = responseData?.hourRainTrend
    }
    responseData?.hourRainTrend?.let { WeatherDataCache.saveHourRainTrend(areaCode, it) }
    val homeBean = BkHomeItemBean().also {
        it.realTime = realTime
        it.areaCode = areaCode
        it.cityName = cityName
        it.warnList = warnList
        it.hourFocus = responseData?.hourFocus
        it.waterEntity = model.minutelyData.value
        it.isNetData = true
    }
    val hour24Bean = BkHome24HourBean(
        waterEntity = model.minutelyData.value,
        warnList = warnList,
        hourFocus = responseData?.hourFocus
    )
    val day2Bean = BkHome2DayBean()

    // Hours: the next 24 go to the home item, all of them to the 2-day item.
    model.do72Hours(activity, responseData, realTime, areaCode, BkParseHourCallback(homeBean, todayBean, day2Bean))
    hour24Bean.hour24Data = homeBean.hour24Data

    // Days: the long list, today with tomorrow, 3 days and 15 days.
    val video45 = Ref.ObjectRef<BkVideo45DayItemBean?>()
    video45.element = BkVideo45DayItemBean()
    val daysThreeBean = BkDaysThreeItemBean()
    val temperature = realTime?.temperature?.toString()
    model.do45Days(activity, responseData, areaCode, temperature,
        BkParseDaysCallback(video45, homeBean, daysThreeBean, hour24Bean, todayBean))
    model.do3Days(activity, responseData, areaCode, temperature, BkParseDay3Callback(day2Bean))
    val days15Bean = BkHome15DayBean(areaCode = areaCode)
    model.do15Days(activity, responseData, areaCode, temperature, BkParseDay15Callback(days15Bean))

    // Trends of the long forecast.
    responseData?.d45RainTrend?.let { WeatherDataCache.saveDays45Rain(areaCode, it) }
    responseData?.d45TempTrend?.let { WeatherDataCache.saveDays45Temp(areaCode, it) }
    video45.element?.day45RainTrend = responseData?.d45RainTrend
    video45.element?.day45TempTrend = responseData?.d45TempTrend
    days15Bean.day15RainTrend = responseData?.d45RainTrend
    days15Bean.day15TempTrend = responseData?.d45TempTrend

    val airBean = BkHomeAirQualityBean(model.doAirQuality(activity, responseData, areaCode))
    homeBean.realAqiBean = airBean.realAqiBean

    val livingBean = BkLivingItemBean()
    livingBean.livingList = model.doLiving(activity, responseData, areaCode)
    livingBean.adPosition = "bk_weather_life_card"

    val surroundingBean = BkHomeSurroundingBean()
    surroundingBean.surroundingList = BkSurroundingPlugin.instance?.getNearbyWeatherCache(areaCode)

    // The 45-day item of the list, when the response (or the cache) has long-range days.
    val days45Bean = video45.element?.day45List?.let { days ->
        BkDays45ItemBean().also {
            it.areaCode = areaCode
            it.cityName = cityName
            it.day45List = ArrayList(days)
            it.day45RainTrend = responseData?.d45RainTrend
            it.day45TempTrend = responseData?.d45TempTrend
        }
    }

    model.mTsVideoTodayItemBean.postValue(todayBean.element)
    model.mTsVideo45DayItemBean.postValue(video45.element)

    withContext(Dispatchers.Main) {
        model.commonAddItemNotify(homeBean, hour24Bean, days45Bean,
            day2Bean, airBean, days15Bean,
            daysThreeBean, livingBean, null,
            null, surroundingBean, true, false)
    }
}

/** Plays the day or month voice of an area (see CheckPlayVoiceTask). */
internal fun checkPlayVoiceTask(
    activity: FragmentActivity?,
    areaCode: String,
    permissionCallback: BkVoiceViewModel.PermissionCallback?,
    playType: Int,
    model: BkWeatherModel
) {
    CheckPlayVoiceTask(activity, areaCode, permissionCallback, playType, model).invokeSuspend()
}

/** Fetches and caches the day voice of an area (see AssembleDayInfoTask). */
internal fun assembleDayInfoTask(
    attentionEntity: AttentionCityEntity,
    todayBean: BkVideoTodayItemBean?,
    userClick: Boolean,
    areaCode: String,
    autoPlay: Boolean,
    model: BkWeatherModel
) {
    AssembleDayInfoTask(attentionEntity, todayBean, userClick, areaCode, autoPlay, model).invokeSuspend()
}

/** Fetches and caches the month voice of an area (see AssembleMonthInfoTask). */
internal fun assembleMonthInfoTask(
    attentionEntity: AttentionCityEntity,
    monthBean: BkVideo45DayItemBean?,
    userClick: Boolean,
    areaCode: String,
    autoPlay: Boolean,
    model: BkWeatherModel
) {
    AssembleMonthInfoTask(attentionEntity, monthBean, userClick, areaCode, autoPlay, model).invokeSuspend()
}
