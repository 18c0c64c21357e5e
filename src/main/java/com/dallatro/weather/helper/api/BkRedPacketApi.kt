/*
 * Retrofit service for receiving a red packet and fetching red packet info; both are suspend POSTs
 * that take a caller-built RequestBody and return a TsBaseResponse with a raw String payload, or
 * null.
 */
package com.dallatro.weather.helper.api

import com.comm.common_sdk.base.response.TsBaseResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

 interface BkRedPacketApi {

    /**
     * 领取红包
     * @param requestBody RequestBody
     * @return TsBaseResponse<String>?
     */
    @POST("/weatapi/redPacket/receive")
    @Headers("Domain-Name: weather-mock")
    suspend fun receiveRedPacket(@Body requestBody: RequestBody): TsBaseResponse<String>?

    /**
     * 获取红包数据
     * @param requestBody RequestBody
     * @return TsBaseResponse<String>?
     */
    @POST("/weatapi/redPacket/info")
    @Headers("Domain-Name: weather-mock")
    suspend fun getRedPacketInfo(@Body requestBody: RequestBody): TsBaseResponse<String>?
}
