/*
 * Declares Retrofit suspend calls for air-quality and temperature rankings by area code, each
 * returning a TsBaseResponse that wraps a String.
 */
package com.module.weatherlist.api

import com.comm.common_sdk.base.response.TsBaseResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface BkRankApi {

    @Headers("Domain-Name: weather-mock")
    @GET("/weatherdataapi/rank/air")
    suspend fun getAqiRank(
        @Query("areaCode") areaCode: String,
        @Query("sorted") sorted: String
    ): TsBaseResponse<String>

    /**
     * Here "type" is sent as an integer, whereas the air-quality call takes "sorted" as a string.
     */
    @Headers("Domain-Name: weather-mock")
    @GET("/weatherdataapi/rank/temperature")
    suspend fun getTempRank(
        @Query("areaCode") areaCode: String,
        @Query("type") type: Int
    ): TsBaseResponse<String>
}
