/*
 * Retrofit service for orders and commodities: each call posts a body the caller builds, carries
 * the weather-mock domain header, and returns a nullable response whose data is a raw string for
 * the caller to parse.
 */
package com.module.core.api

import com.comm.common_sdk.base.response.TsBaseResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface BkPayApi {

    //服务端 生成订单号
    @POST("/weatapi/od/sao")
    @Headers("Domain-Name: weather-mock")
    suspend fun submitOrder(@Body body: RequestBody): TsBaseResponse<String?>?

    @POST("/weatapi/od/apv")
    @Headers("Domain-Name: weather-mock")
    suspend fun checkOrder(@Body body: RequestBody): TsBaseResponse<String?>?

    //获取商品列表
    @POST("/weatapi/refa/commodity/getList")
    @Headers("Domain-Name: weather-mock")
    suspend fun commodityList(@Body body: RequestBody): TsBaseResponse<String?>?
}
