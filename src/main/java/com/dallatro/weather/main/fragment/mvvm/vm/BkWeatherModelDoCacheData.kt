/*
 * Rebuilds the home screen items for one area from locally stored data and hands them to the view
 * model. Stored rain trend and real-time data seed a today-video item. Then the 72-hour, 45-day,
 * three-day and 15-day cache loaders each get a callback that writes into bean instances created
 * here. The beans are filled by side effect and posted or passed on only after the loader calls
 * that feed them. Stored temperature and rain trend JSON is parsed twice, into the 45-day item and
 * into the 15-day bean. Finally all beans go to commonAddItemNotify on the main thread.
 */
package com.dallatro.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.text.TextUtils
import com.dallatro.weather.entitys.BkRealTimeWeatherBean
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
import com.comm.common_res.entity.D45RainTrend
import com.zalrilor.libary.utils.TsGsonUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RealTimeCache
import unnamed.WeatherDataCache
import unnamed.HomeDays45Callback
import unnamed.StoredBlockJson
import unnamed.HomeDays3Callback
import unnamed.LivingIndexParser

internal suspend fun BkWeatherModel.doCacheData(mActivity: Activity?, areaCode: String, cityName: String) {
    // A null activity posts null to responseData and stops, so observers get a result instead of
    // waiting.
    if (mActivity == null) {
        responseData?.postValue(null)
        return
    }
    // Wrapped in a Ref so the callbacks below share the same holder and read its current element
    // when they run.
    val tsVideoTodayItemBean = Ref.ObjectRef<BkVideoTodayItemBean?>()
    tsVideoTodayItemBean.element = BkVideoTodayItemBean()
    tsVideoTodayItemBean.element?.hourRainTrendBean = WeatherDataCache.loadHourRainTrend(areaCode)
    val tsRealTimeWeatherBean: BkRealTimeWeatherBean? = RealTimeCache.load(mActivity, areaCode, cityName)
    if (tsRealTimeWeatherBean != null) {
        // The passed cityName overrides whatever name the cached bean carried.
        tsRealTimeWeatherBean.cityName = cityName
        // Suspends until doCacheRealTime finishes on the main thread, then building continues on
        // the caller's dispatcher.
        withContext(Dispatchers.Main) {
            BkWeatherService.doCacheRealTime(this@doCacheData, tsRealTimeWeatherBean)
        }
        tsVideoTodayItemBean.element?.cityName=cityName
        tsVideoTodayItemBean.element?.realTime = tsRealTimeWeatherBean
    }
    val homeBean = BkHomeItemBean()
    // On a cache miss realTime stays unset, while area and city are still filled.
    if (tsRealTimeWeatherBean != null) homeBean.realTime = tsRealTimeWeatherBean
    homeBean.areaCode = areaCode
    homeBean.cityName = cityName
    homeBean.warnList = ArrayList()
    // The home and 24-hour beans take the same minutelyData value as read at this moment.
    homeBean.waterEntity = minutelyData.value
    val hour72Bean = BkHome24HourBean()

    val day3Bean = BkHome2DayBean()
    hour72Bean.waterEntity = minutelyData.value
    hour72Bean.warnList = ArrayList()
    //前72小时 未来2天预报
    this@doCacheData.do72HoursCache(mActivity, areaCode, tsRealTimeWeatherBean, BkCacheDay2Callback(homeBean, tsVideoTodayItemBean, hour72Bean, day3Bean))
    val days3Bean = BkDaysThreeItemBean()
    //未来15天预报  未来45天预报
    val days45ItemBean = BkVideo45DayItemBean()
    // This callback gets the same home, three-day and 24-hour beans as the 72-hour callback, so
    // its two-day list lands beside their hourly data.
    val days45Callback: HomeDays45Callback = BkCacheDays45Callback(days45ItemBean, homeBean, days3Bean, hour72Bean, tsVideoTodayItemBean)
    this@doCacheData.doDays45Cache(mActivity,areaCode, days45Callback)

    // Posted after the 72-hour and 45-day loaders, whose callbacks write into this item.
    mTsVideoTodayItemBean.postValue(tsVideoTodayItemBean.element)


    //时：一级
    try {
        // Failures here are caught and printed, leaving the 45-day temp trend unset.
        val tempTrend = StoredBlockJson.tempTrend(areaCode)
        // TextUtils.isEmpty is true for both null and "", so missing JSON skips parsing.
        if (!TextUtils.isEmpty(tempTrend)) {
            days45ItemBean.day15TempTrend = TsGsonUtils.fromJson(tempTrend, D45RainTrend::class.java)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }


    //雨：一级
    val rainTrend = StoredBlockJson.rainTrend(areaCode)
    // This block has no try, so a parse exception propagates out of doCacheData.
    if (!TextUtils.isEmpty(rainTrend)) {
        days45ItemBean.day15RainTrend = TsGsonUtils.fromJson(rainTrend, D45RainTrend::class.java)
    }
    // Posted only after both trend fields have had their chance to be set.
    mTsVideo45DayItemBean.postValue(days45ItemBean)

    //生活指数
    val livingBean = BkLivingItemBean()
    val livingIndex = StoredBlockJson.livingIndex(areaCode)
    livingBean.livingList = LivingIndexParser.parse(mActivity, livingIndex)
    livingBean.adPosition = "bk_weather_life_card"
    //未来2天
    val days2Callback: HomeDays3Callback = BkCacheDay3Callback(day3Bean)
    this@doCacheData.doDay3Cache(mActivity,areaCode, days2Callback)
    //空气质量
    val airBean = BkHomeAirQualityBean()
    // Only the real AQI field of the air bean is filled.
    airBean.realAqiBean = this@doCacheData.doAirQuality(mActivity, null,areaCode)
    //未来15天预报
    val days15Bean = BkHome15DayBean()
    val days15Callback = BkCacheDay15Callback(days15Bean)
    // The callback fills day15List on days15Bean; the trends below are set separately.
    this@doCacheData.doDays15Cache(mActivity,areaCode, days15Callback)


    //时：二级
    val tempTrend15 = StoredBlockJson.tempTrend(areaCode)
    if (!TextUtils.isEmpty(tempTrend15)) {
        days15Bean.day15TempTrend = TsGsonUtils.fromJson(tempTrend15, D45RainTrend::class.java)
    }


    //雨：二级
    val rainTrend15 = StoredBlockJson.rainTrend(areaCode)
    if (!TextUtils.isEmpty(rainTrend15)) {
        days15Bean.day15RainTrend = TsGsonUtils.fromJson(rainTrend15, D45RainTrend::class.java)
    }

    days15Bean.areaCode = areaCode
    val nearBeans = Ref.ObjectRef<BkHomeSurroundingBean?>()
    nearBeans.element = BkHomeSurroundingBean()
    // If the plugin instance is null, the safe call leaves surroundingList null.
    nearBeans.element?.surroundingList = BkSurroundingPlugin.instance?.getNearbyWeatherCache(areaCode)
    // Runs on the main thread with all assembled beans. The null slots and the final two flags are
    // passed as shown.
    withContext(Dispatchers.Main) {
        commonAddItemNotify(homeBean, hour72Bean, null,
                day3Bean, airBean, days15Bean,
                days3Bean, livingBean, null,
                null, nearBeans.element, false, true)
    }
}
