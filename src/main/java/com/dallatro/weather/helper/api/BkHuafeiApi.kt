/*
 * Retrofit service with one suspend POST that sends the caller-built request body and returns the
 * list response with a String payload, or null.
 */
package com.dallatro.weather.helper.api

import com.comm.common_sdk.base.response.TsBaseResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface BkHuafeiApi {
    /**
     * 获取话费列表
     */
    @Headers("Domain-Name: weather-mock")
    @POST("/weatapi/refa/commodity/getList")
    suspend fun getList(@Body requestBody: RequestBody): TsBaseResponse<String>?
}
