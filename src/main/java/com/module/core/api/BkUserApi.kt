/*
 * Retrofit service for user rights, orders, coupons and account actions. Calls with the weather
 * domain header cover rights, orders and coupons. Calls with the user header cover WeChat binding
 * and login, the token check, visitor login, logout and logoff. Every response wraps a raw string
 * payload that callers parse themselves, and the response itself may be null.
 */
package com.module.core.api

import com.comm.common_sdk.base.response.TsBaseResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface BkUserApi {

    //查看权益
    @GET("/weatapi/urs/list")
    @Headers("Domain-Name: weather")
    suspend fun checkRights(): TsBaseResponse<String?>?

    //查看订单
    @GET("/weatapi/od/order-list")
    @Headers("Domain-Name: weather")
    suspend fun getOrderList(
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("orderType") orderType : String?
    ): TsBaseResponse<String?>?


    @GET("/weatapi/mobile/getCouponList")
    @Headers("Domain-Name: weather")
    suspend fun getCouponList(): TsBaseResponse<String?>?

    //主动兑换权益
    @GET("/weatapi/coupon/initCoupon")
    @Headers("Domain-Name: weather")
    suspend fun requestCoupons(): TsBaseResponse<String?>?

    //主动兑换权益(新兑换方式)
    @GET("/weatapi/coupon/getCoupon")
    @Headers("Domain-Name: weather")
    suspend fun receiveCoupons(@Query("id") id: String?): TsBaseResponse<String?>?

    //绑定微信
    @POST("/users/wechat/v1/binding")
    @Headers("Domain-Name: user")
    suspend fun bindWechat(@Body requestBody: RequestBody): TsBaseResponse<String?>?

    //用户信息
    @GET("/users/user/v1/userInfo")
    @Headers("Domain-Name: user")
    suspend fun userInfo(
        @Query("userId") userId: String?,
        @Query("openId") openId: String?,
        @Query("phone") phone: String?,
    ): TsBaseResponse<String?>?

    //微信登陆
    @POST("/users/wechat/v1/login")
    @Headers("Domain-Name: user")
    suspend fun login(@Body requestBody: RequestBody): TsBaseResponse<String?>?

    //验证Token
    @POST("/users/user/v1/checkToken")
    @Headers("Domain-Name: user")
    suspend fun checkToken(): TsBaseResponse<String?>?

    //游客登录
    @GET("/users/user/v1/login")
    @Headers("Domain-Name: user")
    suspend fun visitorLogin(): TsBaseResponse<String?>?


    //退出登陆
    @POST("/users/user/v1/logout")
    @Headers("Domain-Name: user")
    suspend fun logout(@Body requestBody: RequestBody): TsBaseResponse<String?>?

    //退出登陆并注销账号
    @POST("/users/user/v1/logoff")
    @Headers("Domain-Name: user")
    suspend fun logoff(): TsBaseResponse<String?>?

}
