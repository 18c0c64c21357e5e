/*
 * Resolves a device location fix into an area code by sending its longitude and latitude to a
 * remote API, then stores the fix as a positioned attention city and announces it.
 * dealLocationSuccess records the fix time and starts the private requestAreaCode, which reports
 * results through the two LiveData fields. The callback overload of requestAreaCode launches
 * requestAreaCodeData, which reports through the callback instead. Both request paths subscribe on
 * the IO scheduler, retry through RetryWithDelay(1, 1), deliver on the main thread, and pass each
 * valid response to parseAreaCode. parseAreaCode writes the caches, database and key-value store,
 * posts an event and updates locationSuccessData.
 */
package com.dallatro.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dallatro.weather.main.bean.BkWeatherBean
import com.dallatro.main.utils.BkDeskPushPlugin
import com.comm.common_res.entity.event.TsLocationCityChangeEvent
import com.comm.common_sdk.base.response.TsAreaCodeResponse
import com.comm.common_sdk.base.response.TsBaseResponse
import com.comm.common_sdk.cache.OsLbsCache
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.weather.listener.BkMasterAreaCodeCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import org.simple.eventbus.EventBus
import unnamed.AreaCodeApi
import unnamed.CityDbHelper
import unnamed.LbsCacheManager
import unnamed.RxErrorHandlerBuilder

class BkWeatherLbsModel(application: Application) : AndroidViewModel(application) {
    /**
     * Receives the entity built by parseAreaCode; set on the main thread because both request
     * paths call observeOn(AndroidSchedulers.mainThread()) before any callback runs.
     */
    var locationSuccessData: MutableLiveData<AttentionCityEntity> = MutableLiveData()
    /**
     * Only ever set to null, so observers must treat any emission as the failure signal rather
     * than reading the value.
     */
    var locationFailureData: MutableLiveData<String> = MutableLiveData()

    /**
     * 保存定位城市信息并通知
     */
    private fun parseAreaCode(cityInfo: OsLocationCityInfo?, result: TsAreaCodeResponse?) {
        // A null fix returns before anything is saved, so neither LiveData emits and callers hear
        // nothing from this method.
        if (cityInfo == null) {
            return
        }
        LbsCacheManager.getInstance().saveLocationInfo(cityInfo.province, cityInfo.city,
                cityInfo.district)
        var mAttentionCityEntity = AttentionCityEntity()

        // Without a result, the area code fields and city type 4 stay unset and the area code
        // cache is skipped, but the location is still saved; both shown callers check result
        // before calling.
        if (result != null) {
            mAttentionCityEntity.setAreaCode(result.areaCode)
            mAttentionCityEntity.setParentAreaCode(result.areaCodeParent)
            mAttentionCityEntity.setCityType(4)
            LbsCacheManager.getInstance().saveAreaCodeInfo(
                    result.areaCode,
                    result.areaCodeParent)
        }
        mAttentionCityEntity.setInsertFrom(0)
        mAttentionCityEntity.setIsPosition(1)
        mAttentionCityEntity.setDistrict(cityInfo.district)
        mAttentionCityEntity.setCity(cityInfo.city)
        // The district doubles as the display name; for example district "A" in city "B" is saved
        // with cityName "A".
        mAttentionCityEntity.setCityName(cityInfo.district)

        // Picks the most specific non-empty label: aoiName first, then poiName, then street. For
        // example, aoiName "" with poiName "P" yields "P", and both empty yields street, which may
        // itself be null.
        val detailAddress = if (cityInfo.aoiName == null || TextUtils.isEmpty(
                        cityInfo.aoiName)) {
            if (cityInfo.poiName == null || TextUtils.isEmpty(
                            cityInfo.poiName)) {
                cityInfo.street
            } else {
                cityInfo.poiName
            }
        } else {
            cityInfo.aoiName
        }
        mAttentionCityEntity.setDetailAddress(detailAddress)
        CityDbHelper.getInstance().saveAttentionCity(mAttentionCityEntity)

        BkDeskPushPlugin.saveCityInfo()
        //保存AreaCode
        TsMmkvUtils.getInstance().putString("Location_AreaCode_Key",
                mAttentionCityEntity.getAreaCode())

        if (result != null) {
            // cityInfo.city!! throws when the city is null. This happens after the database save,
            // so inside the callers' try blocks that save is followed by the failure path instead
            // of the LiveData update.
            EventBus.getDefault()
                    .post(TsLocationCityChangeEvent(result.areaCode, cityInfo.city!!))
        }
        if (locationSuccessData != null) {
            locationSuccessData.value = mAttentionCityEntity
        }
    }

    /**
     * A null activity returns silently with no LiveData emission, while a null cityInfo throws at
     * the !! below on the caller's thread; dealLocationSuccess checks both before calling.
     */
    private fun requestAreaCode(activity: Activity?, cityInfo: OsLocationCityInfo?) {
        if (activity == null) {
            return
        }
        TsLog.w("dkk", "requestAreaCode    ")
        val longitude = cityInfo!!.longitude
        val latitude = cityInfo.latitude
        val observable = OsOkHttpWrapper.getInstance().retrofit!!
                .create(
                        AreaCodeApi::class.java)
                .getAreaCode(longitude, latitude, "get_area_code_local")
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
        // The handler is built from the activity and handed to ErrorHandleSubscriber, so
        // super.onError lets it process the error before the local failure signal is sent.
        val rxErrorHandler = RxErrorHandlerBuilder(activity).build()

        observable
                .subscribe(
                        object : ErrorHandleSubscriber<TsBaseResponse<BkWeatherBean>>(
                                rxErrorHandler) {
                            override fun onError(t: Throwable) {
                                super.onError(t)
                                Log.e("dkk", "下拉刷新获取异常：$t")
                                if (locationFailureData != null) {
                                    locationFailureData.value = null
                                }
                            }

                            /**
                             * 根据经纬度请求areaCode
                             */
                            override fun onNext(response: TsBaseResponse<BkWeatherBean>) {

                                // Each check throws into the catch below, so a non-success code,
                                // missing data or missing area code info ends the same way as a
                                // transport error: locationFailureData receives null.
                                try {
                                    if (!response.isSuccess) {
                                        throw RuntimeException(
                                                "下拉刷新获取areaCode失败-服务端code异常")
                                    }
                                    val data = response.getData()
                                    if (cityInfo == null || data == null) {
                                        throw RuntimeException("下拉刷新获取areaCode失败-服务端返回数据为空")
                                    }
                                    val result = data.getAreaCodeInfo
                                    TsLog.w("dkk", "requestAreaCode  Result")
                                    if (result == null) {
                                        throw RuntimeException(
                                                "下拉刷新获取areaCode失败-服务端解析数据失败")
                                    }
                                    parseAreaCode(cityInfo, result)
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    if (locationFailureData != null) {
                                        locationFailureData.value = null
                                    }
                                }
                            }
                        })
    }

    /**
     * Performs the same lookup as the private requestAreaCode but reports through the optional
     * callback. It also stores the area code in OsLbsCache, and parseAreaCode still updates
     * locationSuccessData. onFinish(true) is sent only after every step succeeds.
     */
    fun requestAreaCodeData(
            activity: Activity?, cityInfo: OsLocationCityInfo?,
            callback: BkMasterAreaCodeCallback?) {
        if (activity == null) {
            return
        }
        TsLog.w("dkk", "requestAreaCode    ")
        val longitude = cityInfo!!.longitude
        val latitude = cityInfo.latitude
        val observable = OsOkHttpWrapper.getInstance().retrofit!!
                .create(
                        AreaCodeApi::class.java)
                .getAreaCode(longitude, latitude, "get_area_code_local")
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
        val rxErrorHandler = RxErrorHandlerBuilder(activity).build()

        observable
                .subscribe(
                        object : ErrorHandleSubscriber<TsBaseResponse<BkWeatherBean>>(
                                rxErrorHandler) {
                            // Called for errors that remain after the retries; the callback gets
                            // false here, just as for bad responses in onNext.
                            override fun onError(t: Throwable) {
                                super.onError(t)
                                Log.e("dkk", "下拉刷新获取异常：$t")
                                if (callback != null) {
                                    callback.onFinish(false)
                                }
                            }

                            /**
                             * 根据经纬度请求areaCode
                             */
                            override fun onNext(response: TsBaseResponse<BkWeatherBean>) {

                                try {
                                    if (!response.isSuccess) {
                                        throw RuntimeException(
                                                "下拉刷新获取areaCode失败-服务端code异常")
                                    }
                                    val data = response.getData()
                                    if (cityInfo == null || data == null) {
                                        throw RuntimeException("下拉刷新获取areaCode失败-服务端返回数据为空")
                                    }
                                    TsLog.w("dkk", "requestAreaCode  Result")
                                    val result = data.getAreaCodeInfo
                                    if (result == null) {
                                        throw RuntimeException(
                                                "下拉刷新获取areaCode失败-服务端解析数据失败")
                                    }
                                    parseAreaCode(cityInfo, result)
                                    // Runs only after parseAreaCode returns normally; if
                                    // parseAreaCode throws, OsLbsCache is not updated and the
                                    // callback receives false.
                                    OsLbsCache.saveAreaCode(result.areaCode)
                                    if (callback != null) {
                                        callback.onFinish(true)
                                    }
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    if (callback != null) {
                                        callback.onFinish(false)
                                    }
                                }
                            }
                        })
    }

    /**
     * With either argument null, nothing is recorded and no request starts.
     */
    fun dealLocationSuccess(activity: Activity?, locationCityInfo: OsLocationCityInfo?) {
        if (activity == null || locationCityInfo == null) {
            return
        }
        // Stored in epoch milliseconds before the network call, so it marks when the fix arrived,
        // not whether the area code lookup later succeeded.
        TsMmkvUtils.getInstance().putLong("last_location_success_time", System.currentTimeMillis())
        requestAreaCode(activity, locationCityInfo)
    }

    /**
     * Overload that takes a callback; it differs from the private two-argument version only by
     * that parameter.
     */
    fun requestAreaCode(
            activity: Activity?, cityInfo: OsLocationCityInfo?,
            callback: BkMasterAreaCodeCallback?) {
        /*主线程执行*/
        viewModelScope.launch {
            try {
                coroutineScope {
                    // requestAreaCodeData only builds and subscribes the observable, then returns,
                    // so this scope finishes at once. The catch only sees synchronous exceptions
                    // such as the !! failures; in that case the callback never receives onFinish.
                    // Network errors go to the subscriber's onError instead.
                    requestAreaCodeData(activity, cityInfo, callback)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
