/*
 * Retrofit service for the pay center, with every call carrying the weather-mock domain header.
 * The commodity list and phone check post bodies, while both coupon calls are GETs. The phone
 * check takes a FormBody, so it is sent form-encoded.
 */
package com.module.core.api

import com.comm.common_sdk.base.response.TsBaseResponse

import okhttp3.FormBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface BkPayCenterApi {
    //获取商品列表
    @POST("/weatapi/refa/commodity/getList")
    @Headers("Domain-Name: weather-mock")
    suspend fun payCenter(@Body body: RequestBody): TsBaseResponse<String?>?

    // 获取兑换码
    @GET("/weatapi/coupon/initCoupon")
    @Headers("Domain-Name: weather-mock")
    suspend fun initCoupon(): TsBaseResponse<String?>

    //获取兑换码列表
    @GET("/weatapi/coupon/getCouponList")
    @Headers("Domain-Name: weather-mock")
    suspend fun getCouponList(@Query("couponType") couponType: String?): TsBaseResponse<String?>?

    // 检测手机号是否可以参与
    @POST("/weatapi/mobile/check")
    @Headers("Domain-Name: weather-mock")
    suspend fun checkPhoneNum(@Body body: FormBody): TsBaseResponse<String?>?
}
