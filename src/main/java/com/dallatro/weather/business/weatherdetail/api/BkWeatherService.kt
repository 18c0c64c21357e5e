package com.dallatro.weather.business.weatherdetail.api

import com.comm.common_sdk.base.response.TsBaseResponse
import com.dallatro.weather.main.bean.BkWeatherBean

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The grouped weather data of an area: one request returns the blocks named in keys (a
 * comma-separated list, e.g. "realTime" or "d45_weather,h24_weather,alert").
 */
interface BkWeatherService {

    /**
     * isGps is 1 when lon / lat are the device position of a located city, else 0.
     */
    @Headers("Domain-Name: weather")
    @GET("/weatherdataapi/base/v1")
    suspend fun requestWeatherGroupData(
        @Query("areaCode") areaCode: String?,
        @Query("lon") longitude: String?,
        @Query("lat") latitude: String?,
        @Query("isGps") isGps: Int,
        @Query("keys") keys: String?
    ): TsBaseResponse<BkWeatherBean>?
}
