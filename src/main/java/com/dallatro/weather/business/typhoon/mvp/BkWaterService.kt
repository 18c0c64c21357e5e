/*
 * Retrofit declarations for weather calls: base weather data as a suspend call and as an RxJava
 * Observable, a video list returned as a string, and one day of hourly data.
 */
package com.dallatro.weather.business.typhoon.mvp

import com.dallatro.weather.main.bean.BkHours72Bean
import com.dallatro.weather.main.bean.BkWeatherBean
import com.comm.common_sdk.base.response.TsBaseResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface BkWaterService {

    /**
     * Retrofit leaves null query values out of the URL, so callers can give areaCode or lon and
     * lat. isGps is always sent and is 0 by default.
     */
    @Headers("Domain-Name: weather-mock")
    @GET("/weatherdataapi/base/v1")
    suspend fun requestWaterData(
        @Query("areaCode") areaCode: String? = null,
        @Query("lon") longitude: String? = null,
        @Query("lat") latitude: String? = null,
        @Query("isGps") isGps: Int = 0,
        @Query("keys") keys: String? = null

    ): TsBaseResponse<BkWeatherBean>

    /**
     * Same path and queries as requestWaterData, but no request is sent until the Observable is
     * subscribed.
     */
    @Headers("Domain-Name: weather-mock")
    @GET("/weatherdataapi/base/v1")
    fun requestWeatherGroupData(
        @Query("areaCode") areaCode: String? = null,
        @Query("lon") longitude: String? = null,
        @Query("lat") latitude: String? = null,
        @Query("isGps") isGps: Int = 0,
        @Query("keys") keys: String? = null
    ): Observable<TsBaseResponse<BkWeatherBean>>?


    @Headers("Domain-Name: weather-mock")
    @GET("/weatapi/video/getList")
    suspend fun requestVideoData(): TsBaseResponse<String>

    @Headers("Domain-Name: weather-mock")
    @GET("/weatherdataapi/base/v1/hourly")
    suspend fun requestOneDay24HourData(
        @Query("areaCode") areaCode: String? = null,
        @Query("timeStamp") timeStamp: String? = null
    ): TsBaseResponse<ArrayList<BkHours72Bean.HoursEntity>>


}
