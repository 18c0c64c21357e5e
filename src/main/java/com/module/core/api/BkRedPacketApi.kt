/*
 * Retrofit service fetching the red-packet config as a string payload under the weather-mock
 * domain header.
 */
package com.module.core.api

import com.comm.common_sdk.base.response.TsBaseResponse

import retrofit2.http.GET
import retrofit2.http.Headers

interface BkRedPacketApi {
    @GET("/weatapi/redPacket/config")
    @Headers("Domain-Name: weather-mock")
    suspend fun getConfig(): TsBaseResponse<String?>?
}
