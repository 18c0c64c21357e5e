package com.dallatro.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.Gravity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dallatro.weather.R
import com.dallatro.main.app.BkMainApp
import com.dallatro.weather.business.airquality.bean.BkRealAqiBean
import com.dallatro.weather.business.oss.BkOssService
import com.dallatro.weather.business.typhoon.mvp.BkWaterService
import com.dallatro.weather.business.voice.vm.BkVoiceViewModel
import com.dallatro.weather.business.weatherdetail.api.BkWeatherService
import com.dallatro.weather.entitys.BkRealTimeWeatherBean
import com.dallatro.weather.main.banner.BkLivingEntity
import com.dallatro.weather.main.bean.BkDays16Bean
import com.dallatro.weather.main.bean.BkHomeWeatherVideoItemBean
import com.dallatro.weather.main.bean.BkHours72Bean
import com.dallatro.weather.main.bean.BkWeatherBean
import com.dallatro.weather.main.bean.item.BkDays45ItemBean
import com.dallatro.weather.main.bean.item.BkDaysThreeItemBean
import com.dallatro.weather.main.bean.item.BkHome15DayBean
import com.dallatro.weather.main.bean.item.BkHome24HourBean
import com.dallatro.weather.main.bean.item.BkHome2DayBean
import com.dallatro.weather.main.bean.item.BkHomeAirQualityBean
import com.dallatro.weather.main.bean.item.BkHomeDay45ItemBeanNew
import com.dallatro.weather.main.bean.item.BkHomeItemBean
import com.dallatro.weather.main.bean.item.BkHomeSurroundingBean
import com.dallatro.weather.main.bean.item.BkLivingItemBean
import com.dallatro.weather.main.bean.item.BkNewsItemBean
import com.dallatro.weather.main.bean.item.BkVideo45DayItemBean
import com.dallatro.weather.main.bean.item.BkVideoTodayItemBean
import com.dallatro.weather.main.bean.item.BkWeatherChartHolderBean
import com.dallatro.weather.main.fragment.mvvm.bean.BkResponseData
import com.dallatro.weather.main.listener.BkHour72Callback
import com.dallatro.weather.plugs.BkVoicePlayDayPlugin
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.TsDay3Compare
import com.comm.common_res.entity.weather.BkWarnWeatherPushEntity
import com.comm.common_res.entity.weather.TsWaterEntity
import com.comm.common_res.helper.TsWeatherDataHelper
import com.comm.common_sdk.cache.OsLbsCache
import com.comm.common_sdk.config.TsAppConfigMgr
import com.comm.common_sdk.instance.OsCurrentCity
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.video.bean.BkVideoData
import com.service.video.bean.BkVideoWeatherBean

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import unnamed.AlertCache
import unnamed.CryptoUtil
import unnamed.Days15Callback
import unnamed.Days3Callback
import unnamed.Days45Callback
import unnamed.Hours72Cache
import unnamed.RealTimeCache
import unnamed.RealTimeStore
import unnamed.VoicePlayState
import unnamed.WeatherDataCache
import unnamed.WeatherDescCache
import unnamed.WeatherDispatcher

/**
 * The fields are public vars because this instance is passed as a parameter to the *Task and
 * *Scope helpers. Those helpers read and post to the fields directly, so renaming or retyping a
 * field affects them as well.
 */
class BkWeatherModel(application: Application) : AndroidViewModel(application) {
    /**
     * The cache path posts to this from Dispatchers.IO, so updates from background threads must
     * use postValue rather than setValue.
     */
    var realtimeData = MutableLiveData<BkRealTimeWeatherBean>();
    var minutelyData =  MutableLiveData<TsWaterEntity>();
    var oneDay24HourData =  MutableLiveData<ArrayList<BkHours72Bean.HoursEntity>>();
    /**
     * Carries the ordered card list built by commonAddItemNotify. On failure the list is null, so
     * observers must check for a null list before using it.
     */
    var responseData =  MutableLiveData<BkResponseData>();

    var mTsVideoTodayItemBean = MutableLiveData<BkVideoTodayItemBean?>();//保存今天天气（包括10天每日）语音播放接口数据
    var mTsVideo45DayItemBean = MutableLiveData<BkVideo45DayItemBean?>();//保存15天天气（包括15天每日）语音播放接口数据

    var mPlayVideo = MutableLiveData<String>();
    var mVoiceMonthPlay = MutableLiveData<String>();

    /**
     * Kept in step with videoData: requestVideoData assigns both from the same decoded
     * BkVideoData.
     */
    var weatherVideoData: BkVideoWeatherBean? = null
    var videoData = MutableLiveData<BkVideoData?>();
    var mDescription: String? = null

    // keys: 除天气预报外每个接口的key
    companion object{
        /**
         * Sent as the group-key argument of requestWeatherGroupData in the lat/lon overload, so
         * that call asks only for realtime data.
         */
        const val KEYS_REALTIME = "realTime"
        /**
         * Group names are joined into one comma-separated string with no spaces. Keep the same
         * format when adding a name.
         */
        const val KEYS_OTHER = "d45_weather,day3_compare,h24_weather,alert,living_list,weather_map_caiyun,minutes_img,hour_rain_trend,d45_rain_trend,d45_temp_trend,hour_focus_v1,d15_rain_trend,d15_temp_trend,real_aqi"
        const val key_minutely_rain = "minutes_rain"
    }


    /**
     * Returns at once and reads the cache in the background. Callers such as the catch block in
     * requestWeatherData therefore do not wait for cached data to arrive.
     */
    internal fun doCacheData(
        activity: Activity?,
        areaCode: String?,
        cityName: String?
    ) {
        // Because this runs in viewModelScope, the cache read is cancelled if the ViewModel is
        // cleared before it finishes.
        viewModelScope.launch(Dispatchers.IO) {
            doCacheDataTask(activity, this@BkWeatherModel, areaCode, cityName)
        }
    }

    // 读取缓存数据
    private fun doCacheDataTask(
        activity: Activity?,
        weatherModel: BkWeatherModel,
        areaCode: String?,
        cityName: String?
    ) {
        // A null activity skips all four cache reads, including the realtime one.
        if (activity == null)
            return
        doCacheRealTime(activity, areaCode, cityName)
        // weatherModel is this same instance. The callbacks are empty lambdas, so of these four
        // reads this method posts only the realtime cache to LiveData itself.
        weatherModel.doDays45Cache(activity, areaCode) { }
        doDays15Cache(activity, areaCode) { }
        doDay3Cache(activity, areaCode) { }
    }

    /**
     * Built from the OsCurrentCity singleton, not from the city passed to the request methods. The
     * boolean isPosition is stored as 1 or 0.
     */
    private fun getAttentionCityEntity(): AttentionCityEntity {
        val entity = AttentionCityEntity();
        entity.areaCode = OsCurrentCity.getInstance().areaCode
        entity.parentAreaCode = OsCurrentCity.getInstance().parentAreaCode
        entity.setIsPosition(if (OsCurrentCity.getInstance().isPosition) 1 else 0)
        return entity;
    }

    internal fun doCacheRealTime(
        activity: Activity?,
        areaCode: String?,
        cityName: String?
    ) {
        if (activity == null)
            return

        // A cache miss returns null, and realtimeData then keeps whatever value it held before.
        var dataFromCache = RealTimeCache.load(activity, areaCode, cityName)
        if (dataFromCache != null) {
            realtimeData?.postValue(dataFromCache)
        }
    }

    internal fun doDays45Cache(
        activity: Activity?,
        areaCode: String?,
        day45Callback: Days45Callback?
    ) {
        if (activity == null)
            return

        // 45-day and 15-day data share one store: do15Days also writes through saveDays45, and
        // doDays15Cache reads it back with loadDays45.
        var dataFromCache = WeatherDataCache.loadDays45(areaCode)
        dataFromCache?.run {
            // On a cache miss this block does not run, so day45Callback is never called.
            WeatherDispatcher.dispatchDays45(activity, dataFromCache, day45Callback)
        }
    }


    internal fun doDays15Cache(
        activity: Activity?,
        areaCode: String?,
        day15Callback: Days15Callback?
    ) {
        if (activity == null)
            return

        // Reads the 45-day store, the same one do15Days writes to, then dispatches only the 15-day
        // view of it.
        var dataFromCache = WeatherDataCache.loadDays45(areaCode)
        dataFromCache?.run {
            WeatherDispatcher.dispatchDays15(activity, dataFromCache, day15Callback)
        }
    }

    internal fun doDay3Cache(
        activity: Activity?,
        areaCode: String?,
        day3Callback: Days3Callback?
    ) {
        if (activity == null)
            return

        var dataFromCache = WeatherDataCache.loadDays3(areaCode)
        // Unlike the 45- and 15-day paths, there is no null check. dispatchDays3 is called with
        // whatever loadDays3 returns, including null.
        WeatherDispatcher.dispatchDays3(activity, dataFromCache, day3Callback)
    }

    /**
     * Card order is fixed: home, 24-hour, 3-day, 15-day and surrounding, then the optional 45-day,
     * living, callback and news entries. The list type accepts nulls, so a null bean still takes
     * its slot. Example: with days16Bean null, living switched off and news off, the list has 6
     * entries, the five fixed cards plus the callback.
     */
    internal fun commonAddItemNotify(
        homeBean: BkHomeItemBean?,
        hour24Bean: BkHome24HourBean?,
        days16Bean: BkDays45ItemBean?,
        days3Bean: BkHome2DayBean?,
        airQualityBean: BkHomeAirQualityBean?,
        days15Bean: BkHome15DayBean?,
        threeItemBean: BkDaysThreeItemBean?,
        livingItemBean: BkLivingItemBean?,
        chartHolderBean: BkWeatherChartHolderBean?,
        weatherVideoItemBean: BkHomeWeatherVideoItemBean?,
        surroundingBean: BkHomeSurroundingBean?,
        isSuccess: Boolean,
        isCacheData: Boolean
    ) {
        System.currentTimeMillis()
        try {
            var list: ArrayList<Any?> = ArrayList<Any?>()
            // Created on every call, but it is added only when the news switch is on.
            var newsBean = BkNewsItemBean()
            list.run {
                //头部固定
                add(homeBean)
                add(hour24Bean)
                add(days3Bean)
                add(days15Bean)
                add(surroundingBean)

                // The 45-day card is added only when days16Bean is non-null. It is wrapped in a
                // new BkHomeDay45ItemBeanNew that carries only day45List.
                if (days16Bean != null) {
                    var bean = BkHomeDay45ItemBeanNew();
                    bean.day45List = days16Bean.day45List;
                    add(bean)
                }

                //底部生活指数
                if (TsMmkvUtils.getInstance().getBoolean("setting_recommend", true)) {
                    add(livingItemBean)
                }

                var itemAddCallback = createCommonAddItemCallback()
                // The callback object comes after every card; only the news row follows it.
                add(itemAddCallback)

                //资讯
                if (TsAppConfigMgr.getSwitchNewsHome()) {
                    add(newsBean)
                }
            }
            var data = BkResponseData();
            data.list = list;
            data.isSuccess = isSuccess
            // Lets observers tell a list built from cached beans apart from one built from a fresh
            // response.
            data.isCacheData = isCacheData
            responseData?.postValue(data)
        } catch (e: Exception) {
            // Any exception yields a failed result with a null list that is flagged as cache data,
            // so the card list is not updated from this call.
            e.printStackTrace()
            var data = BkResponseData();
            data.list = null;
            data.isSuccess = false
            data.isCacheData = true
            responseData?.postValue(data)
        }

    }


    /**
     * The four calls are suspend functions in one coroutine on viewModelScope's main dispatcher,
     * so they run strictly in order. Each catches its own exceptions, so a failed realtime request
     * still lets the rain, 24-hour and weather requests run.
     */
    fun requestData(activity: Activity?, weatherCity: AttentionCityEntity?) {
        TsLog.w("dkk", "请求天气数据: ${weatherCity?.district}")
        viewModelScope.launch {
            requestRealTimeData(activity, weatherCity)
            requestWaterData(activity, weatherCity, true)
            requestOneDay24HourData(activity, weatherCity)
            requestWeatherData(activity, weatherCity)
        }


    }

    /**
     * flag is passed through as isFirst.
     */
    fun requestMinutelyRain(activity: Activity?, weatherCity: AttentionCityEntity?, flag: Boolean) {
        viewModelScope.launch {
            requestWaterData(activity, weatherCity, flag)
        }
    }

    fun requestRealData(activity: Activity?, weatherCity: AttentionCityEntity?) {
        viewModelScope.launch {
            requestRealDataTask(weatherCity, this@BkWeatherModel, activity)
        }
    }


    /**
     * The district name is preferred when it is non-empty, and the city name is used otherwise.
     * The same rule appears in requestWeatherData.
     */
    suspend fun requestRealTimeData(
        activity: Activity?,
        weatherCity: AttentionCityEntity?
    ) {            // 实时天气
        if (weatherCity == null)
            return

        var areaCode = weatherCity.areaCode
        var cityName = if (!TextUtils.isEmpty(weatherCity.district)) weatherCity.district else weatherCity.cityName

        try {
            // coroutineScope waits for every child the helper starts and rethrows their failures
            // here, which lets the catch fall back to the realtime cache.
            coroutineScope {
                requestRealTimeDataScope(weatherCity, this@BkWeatherModel, activity, areaCode, cityName)
            }
        } catch (e: Exception) {
            // 请求接口失败时使用缓存数据
            doCacheRealTime(activity, areaCode, cityName)
            return
        }

    }

    //雨量数据也需要用经纬度
    private suspend fun requestWaterData(
        activity: Activity?,
        weatherCity: AttentionCityEntity?,
        isFirst: Boolean
    ) {            // 雨量云图
        if (weatherCity == null)
            return

        // The cached description for this area is cleared before the request. If the request then
        // fails or returns early, it stays empty.
        WeatherDescCache.put(weatherCity.areaCode, "")

        var lon = ""
        var lat = ""
        var isPosition = 0
        // Only the positioning city sends coordinates, taken from OsLbsCache with isPosition 1.
        // Other cities send empty lon and lat with isPosition 0.
        if (weatherCity.isPositionCity) {
            lon = OsLbsCache.getLon()
            lat = OsLbsCache.getLat()
            isPosition = 1
        }
        // This check comes after the description reset, so a null activity still clears the cached
        // description.
        if (activity == null)
            return
        try {
            coroutineScope {
                requestWaterDataScope(weatherCity, lon, lat, isPosition, isFirst, this@BkWeatherModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

    }

    /**
     * On any failure this reloads all cached data through doCacheData, which works in the
     * background and does not block the caller.
     */
    internal suspend fun requestWeatherData(
        activity: Activity?,
        weatherCity: AttentionCityEntity?
    ) {
        if (weatherCity == null)
            return
        var areaCode = weatherCity.areaCode
        var cityName = if (!TextUtils.isEmpty(weatherCity.district)) weatherCity.district else weatherCity.cityName

        try {
            coroutineScope {
                requestWeatherDataScope(
                    weatherCity,
                    this@BkWeatherModel,
                    activity,
                    areaCode,
                    cityName
                )
            }
        } catch (e: Exception) {
            Log.e("dkk", "请求天气数据接口失败...");
            doCacheData(activity, areaCode, cityName);
            return
        }
    }

    /**
     * Failures are only printed. Unlike the realtime and weather requests, there is no cache
     * fallback here.
     */
    private suspend fun requestOneDay24HourData(
        activity: Activity?,
        weatherCity: AttentionCityEntity?
    ) {
        if (weatherCity == null) {
            return
        }
        if (activity == null)
            return
        try {
            coroutineScope {
                requestOneDay24HourScope(weatherCity, this@BkWeatherModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private suspend fun requestVideoData() {

        try {
            coroutineScope {

                val request = OsOkHttpWrapper.getInstance()
                    .getRetrofit()!!
                    .create(BkWaterService::class.java)
                val response = request.requestVideoData()
                TsLog.w("dkk", "请求天气视频数据成功...");
                if (response != null && response.isSuccess) {

                    val decrypt = CryptoUtil.decryptData(response.data)
                    try {
                        var bkVideoData = Gson().fromJson<BkVideoData>(decrypt, BkVideoData::class.java)
                        weatherVideoData = bkVideoData.weatherVideo
                        videoData.value = bkVideoData
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Same as doCacheData but public: it starts the background cache read and returns immediately.
     */
    fun initCacheData(activity: Activity?, areaCode: String?, cityName: String?) {
        doCacheData(activity, areaCode, cityName)
    }

    /**
     * If the response has a realTime field, it is parsed, stamped with areaCode, cityName and the
     * local publish time, then stored in RealTimeStore and in TsWeatherDataHelper's memory copy.
     * Without that field, the cached bean is returned. A null response counts as having no field.
     */
    internal fun parseRealTimeData(
        activity: Activity?,
        responseData: BkWeatherBean?,
        areaCode: String?,
        cityName: String?
    ): BkRealTimeWeatherBean? {
        // 实时综合
        var realTimeData1 = responseData?.realTime;
        if (null != realTimeData1) {
            var parseRealTimeData = WeatherDispatcher.parseRealTime(activity, realTimeData1)
            if (null != parseRealTimeData) {
                parseRealTimeData?.run {
                    parseRealTimeData.areaCode = areaCode
                    parseRealTimeData.cityName = cityName
                    parseRealTimeData.publishTime = getPublishTime()
                }
            }

            //缓存实况
            if (!TextUtils.isEmpty(areaCode) ) {
                RealTimeStore.save(areaCode, parseRealTimeData)
                TsWeatherDataHelper.get().saveRealTimeWeatherBeanInMemory(areaCode!!,TsGsonUtils.toJson(parseRealTimeData))
            }

            return parseRealTimeData
        }
        else {
            return RealTimeCache.load(activity, areaCode, cityName)
        }
    }

    /**
     * Uses the device clock and default locale, not a time from the server. Example: at 14:05 this
     * returns "14:05分".
     */
    private fun getPublishTime(): String{
        val date = Date()
        val simpleDateFormat = SimpleDateFormat("HH:mm分")
        return simpleDateFormat.format(Date(date.getTime()))
    }

    /**
     * Returns the realtime AQI from the response and saves it as JSON. Otherwise it uses the saved
     * JSON, returning null when nothing is saved or the JSON does not parse.
     */
    internal fun doAirQuality(
        activity: Activity?,
        responseData: BkWeatherBean?,
        areaCode: String?
    ): BkRealAqiBean? {
        if (activity == null)
            return null
        var realAqi1 = responseData?.getRealAqiBean()
        if (null != realAqi1) {
            WeatherDataCache.saveRealAqi(areaCode, TsGsonUtils.toJson(realAqi1));
            return realAqi1
        }
        var json = WeatherDataCache.loadRealAqiJson(areaCode)
        if (json.isNullOrEmpty())
            return null
        try {
            return TsGsonUtils.fromJson(json, BkRealAqiBean::class.java)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Only a non-empty alert list is saved and returned. A null or empty list returns null and
     * leaves any previously saved alerts as they were.
     */
    internal fun doAlertWarning(responseData: BkWeatherBean?, areaCode: String?):ArrayList<BkWarnWeatherPushEntity>? {
        if (null != responseData?.alertInfo) {
            var alertList = responseData.alertInfo;
            if (!alertList.isNullOrEmpty()) {
                AlertCache.save(areaCode, TsGsonUtils.toJson(responseData.alertInfo))
                return responseData.alertInfo
            }
        }
        return null
    }

    /**
     * Returns null without touching the cache when the context, bean or living list is missing or
     * empty. Otherwise it saves the raw list and returns the parsed entities.
     */
    fun doLiving(context: Context?, bean: BkWeatherBean?, areaCode: String?): List<BkLivingEntity>? {
        if (context == null || bean == null || bean!!.living == null || bean!!.living.size == 0) {
            return null
        } else {
            WeatherDataCache.saveLiving(areaCode, TsGsonUtils.toJson(bean.living))
            return WeatherDispatcher.parseLiving(context, bean.living)
        }
    }

    /**
     * Follows the same pattern as doAirQuality: response first, then the saved JSON, with null
     * returned for a missing or malformed cache.
     */
    private fun do3DaysCompare(
        activity: Activity?,
        responseData: BkWeatherBean?,
        areaCode: String?
    ): TsDay3Compare? {
        if (activity == null)
            return null

        var day3Compare = responseData?.getDay3Compare()
        if (day3Compare != null) {
            WeatherDataCache.saveDay3Compare(areaCode, TsGsonUtils.toJson(day3Compare))
            return day3Compare
        } else {
            var json = WeatherDataCache.loadDay3CompareJson(areaCode)
            if (json.isNullOrEmpty())
                return null
            try {
                return TsGsonUtils.fromJson(json, TsDay3Compare::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                return null
            }
        }
    }

    /**
     * Fresh data is saved through saveDays45, the same store that 45-day data uses. On a cache
     * miss this returns without calling callback, so callers must not wait for it.
     */
    internal fun do15Days(
        activity: Activity?,
        responseData: BkWeatherBean?,
        areaCode: String?,
        realTemperature: String?, callback: Days15Callback?) {
        if (activity == null)
            return

        var d45Weather = responseData?.getD45Weather()
        if (d45Weather != null) {
            var bean = BkDays16Bean()
            bean.days = d45Weather;
            WeatherDataCache.saveDays45(areaCode, bean)
            WeatherDispatcher.dispatchDays15(activity, bean, callback);
        } else {
            var json = WeatherDataCache.loadDays45(areaCode)
            if (json == null) {
                return
            }

            WeatherDispatcher.dispatchDays15(activity, json, callback)
        }
    }

    /**
     * Unlike the 15-day path, this reads and writes its own 3-day store. The callback again goes
     * uncalled on a cache miss.
     */
    internal fun do3Days(
        activity: Activity?,
        responseData: BkWeatherBean?,
        areaCode: String?,
        realTemperature: String?, callback: Days3Callback?) {
        if (activity == null)
            return

        var d45Weather = responseData?.getD45Weather()
        if (d45Weather != null) {
            var bean = BkDays16Bean()
            bean.days = d45Weather;
            WeatherDataCache.saveDays3(areaCode, bean)
            WeatherDispatcher.dispatchDays3(activity, bean, callback)
        } else {
            var json = WeatherDataCache.loadDays3(areaCode)
            if (json == null) {
                return
            }

            WeatherDispatcher.dispatchDays3(activity, json, callback)
        }
    }

    internal fun do45Days(
        activity: Activity?, responseData: BkWeatherBean?,
        areaCode: String?,
        realTemperature: String?,
        callback: Days45Callback?
    ) {
        if (activity == null)
            return

        // The start time is used only by the log below, which reports how long the cache path
        // took.
        var current = System.currentTimeMillis()
        var d45Weather = responseData?.getD45Weather()
        if (d45Weather != null) {
            var bean = BkDays16Bean()
            bean.days = d45Weather;
            WeatherDataCache.saveDays45(areaCode, bean)
            WeatherDispatcher.dispatchDays45(activity, bean, callback)
        } else {
            var json = WeatherDataCache.loadDays45(areaCode)
            if (json == null) {
                return
            }

            WeatherDispatcher.dispatchDays45(activity, json, callback)

            Log.w("###################", "################### d45Weather 4 耗时：" + (System.currentTimeMillis() - current))
        }
    }

    /**
     * Only a non-null trend is saved. Nothing is loaded or dispatched here.
     */
    private fun do45DaysRain(areaCode: String?, rainTrend: D45RainTrend?) {
        if (rainTrend != null) {
            WeatherDataCache.saveDays45Rain(areaCode, rainTrend)
        }
    }

    private fun do45DaysTemp(areaCode: String?, tempTrend: D45RainTrend?) {
        if (tempTrend != null) {
            WeatherDataCache.saveDays45Temp(areaCode, tempTrend)
        }
    }

    /**
     * There is no activity check here. Fresh hours are saved under areaCode as it is, but the
     * fallback loads with "" + areaCode, so a null areaCode looks up the key "null".
     */
    internal fun do72Hours(
        activity: Activity?,
        responseData: BkWeatherBean?,
        realTimeWeatherBean: BkRealTimeWeatherBean?,
        areaCode: String?,
        callback: BkHour72Callback?
    ) {
        if (responseData?.seventyTwoHours != null) {
            var bean = BkHours72Bean()
            bean.hours = responseData.seventyTwoHours
            Hours72Cache.save(areaCode, bean)
            WeatherDispatcher.dispatchHours72(activity, realTimeWeatherBean, bean, callback)
        } else {
            WeatherDispatcher.dispatchHours72(
                activity,
                realTimeWeatherBean,
                Hours72Cache.load("" + areaCode),
                callback
            )
        }
    }

    /**
     * Dispatches only the cached 72 hours. The key is built as "" + areaCode, the same way as in
     * do72Hours.
     */
    internal fun do72HoursCache(
        activity: Activity?,
        areaCode: String?,
        realTimeWeatherBean: BkRealTimeWeatherBean?,
        callback: BkHour72Callback?
    ) {
        WeatherDispatcher.dispatchHours72(
            activity,
            realTimeWeatherBean,
            Hours72Cache.load("" + areaCode),
            callback
        )
    }

    /**
     * Although this is marked suspend, it only launches the parse on Dispatchers.IO and returns
     * before parsing is done.
     */
    internal suspend fun parseWeatherData(
        activity: Activity?,
        responseData: BkWeatherBean?,
        areaCode: String?,
        cityName: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            parseWeatherDataTask(activity, this@BkWeatherModel, responseData, areaCode, cityName)
        }
    }

    /**
     * day45List is filled only if dispatchDays45 invokes the lambda before returning. On a cache
     * miss the lambda never runs, and the returned bean keeps only its areaCode.
     */
    fun refreshDays45Cache(activity: Activity?, areaCode: String?): BkDays45ItemBean? {
        if (activity == null)
            return null

        var bean = BkDays45ItemBean()
        bean.areaCode = areaCode
        doDays45Cache(activity, areaCode) { bean.day45List = it }
        return bean
    }

    /**
     * 播放语音
     */
    fun playVoice(areaCode: String, listener: OsMediaVoicePlayListener) {
        // The playing flag is set before playback starts, and the listener is attached after the
        // play call.
        VoicePlayState.isPlaying = true
        BkVoicePlayDayPlugin.instance!!.playVoiceByAreaCode(areaCode)
        BkVoicePlayDayPlugin.instance!!
            .setVoicePlayListener(areaCode, listener)
    }

    /**
     * 拼装今天天气信息
     * @param todayBean        天气今明信息
     * @param areaCode      areaCode
     * @param autoPlay      自动播放标志
     */
    fun assembleDayInfo(activity: FragmentActivity, todayBean: BkVideoTodayItemBean?, areaCode: String, autoPlay: Boolean, userClick: Boolean = true, permissionCallback: BkVoiceViewModel.PermissionCallback? = null) {
        // A null todayBean is ignored. While the day voice files are downloading, a user click
        // shows a toast and stops here, but an automatic call (userClick false) still goes ahead.
        if (todayBean == null) return

        // The city is read from OsCurrentCity on the calling thread, before the background task
        // starts.
        val attentionCityEntity = getAttentionCityEntity()
        Log.w("dkkk", "=====>>>>> 今明天气下载状态 " + BkOssService.isDayDownloading())

        if (userClick && BkOssService.isDayDownloading()) {
            TsToastUtils.setToastStrLongWithGravity(
                BkMainApp.getContext()
                    .getResources().getString(R.string.speech_file_downloading_hint),
                Gravity.CENTER
            )
            return
        }
        // GlobalScope is not tied to this ViewModel, so the task keeps running after the ViewModel
        // is cleared.
        GlobalScope.launch(Dispatchers.IO) {

            assembleDayInfoTask(
                attentionCityEntity,
                todayBean,
                userClick,
                areaCode,
                autoPlay,
                this@BkWeatherModel
            )
        }//开协程调用

    }

    /**
     * 播放语音
     * @param playType 播放类型
     * @param areaCode 区域码（播放时绑定参数）
     */
    fun checkPlayVoice(activity: FragmentActivity, playType: Int, areaCode: String, permissionCallback: BkVoiceViewModel.PermissionCallback? = null) {
        // Runs on the main thread in GlobalScope, so the check is not cancelled when the ViewModel
        // is cleared.
        GlobalScope.launch(Dispatchers.Main) {

            checkPlayVoiceTask(
                activity,
                areaCode,
                permissionCallback,
                playType,
                this@BkWeatherModel
            )
        }
    }

    /**
     * 拼装月日信息
     * @param monthBean        天气月信息
     * @param areaCode      areaCode
     * @param autoPlay      自动播放标志
     */
    fun assembleMonthInfo(activity: FragmentActivity, monthBean: BkVideo45DayItemBean?, areaCode: String, autoPlay: Boolean, userClick: Boolean = true) {
        // Works like assembleDayInfo, but the download check uses the month voice files.
        if (monthBean == null) return

        val attentionCityEntity = getAttentionCityEntity()
        Log.w("dkkk", "=====>>>>> 15天气下载状态 " + BkOssService.isMonthDownloading())
        if (userClick && BkOssService.isMonthDownloading()) {
            TsToastUtils.setToastStrLongWithGravity(
                BkMainApp.getContext()
                    .getResources().getString(R.string.speech_file_downloading_hint),
                Gravity.CENTER
            )
            return
        }
        GlobalScope.launch(Dispatchers.IO) {

            assembleMonthInfoTask(
                attentionCityEntity,
                monthBean,
                userClick,
                areaCode,
                autoPlay,
                this@BkWeatherModel
            )
        }

    }

    /**
     * The areaCode comes from OsLbsCache, not from a parameter. A null response returns null.
     * Missing data or a failed parse throws inside the try, so every failure ends as a null
     * return.
     */
    suspend fun requestRealTimeData(
        activity: Activity?,
        lat: String?,
        lon: String?
    ): BkRealTimeWeatherBean? {
        try {
            TsLog.d("tslog", "requestRealTimeData lat=$lat lon=$lon")
            val service = OsOkHttpWrapper.getInstance()
                .getRetrofit()!!
                .create(BkWeatherService::class.java)
            val areaCode = OsLbsCache.getAreaCode()
            val response = service.requestWeatherGroupData(areaCode, lon, lat, 1, KEYS_REALTIME)
            if (response == null) {
                return null
            }
            val data = response.data ?: throw RuntimeException("实时天气-获取服务端数据异常")
            // "fake" is a non-empty areaCode, so parseRealTimeData also stamps it on the bean and
            // saves the result under that key. The cityName stamped on the bean is null.
            val bean = parseRealTimeData(activity, data, "fake", null)
                ?: throw RuntimeException("实时天气-解析数据异常")
            return bean
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
