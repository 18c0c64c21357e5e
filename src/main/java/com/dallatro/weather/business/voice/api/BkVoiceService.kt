/*
 * Coroutine Retrofit calls to the base weather endpoint. One takes arbitrary query pairs and the
 * other takes fixed area, coordinate and GPS parameters, and both send the Domain-Name header.
 */
package com.dallatro.weather.business.voice.api

import com.dallatro.weather.main.bean.BkWeatherBean
import com.comm.common_sdk.base.response.TsBaseResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BkVoiceService {


    /**
     * Entries in map become extra query parameters next to keys, so the caller decides how the
     * location is given.
     */
    @Headers("Domain-Name: weather-mock")
    @GET("/weatherdataapi/base/v1")
    suspend fun requestWeatherData(
        @Query("keys") keys: String? = null,
        @QueryMap map: MutableMap<String, String>? = null)
            : TsBaseResponse<BkWeatherBean>


    @Headers("Domain-Name: weather-mock")
    @GET("/weatherdataapi/base/v1")
    suspend fun requestWeatherGroupData(
        @Query("areaCode") areaCode: String? = null,
        @Query("lon") longitude: String? = null,
        @Query("lat") latitude: String? = null,
        @Query("isGps") isGps: Int = 0,
        @Query("keys") keys: String? = null): TsBaseResponse<BkWeatherBean>

}
