/*
 * Retrofit service declaring five luck-draw and commodity calls as suspend functions; each carries
 * the same Domain-Name header and returns a TsBaseResponse with a raw String payload, leaving
 * parsing to callers.
 */
package com.dallatro.weather.helper.api

import com.comm.common_sdk.base.response.TsBaseResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface BkLuckDrawApi {

    /**
     * 获取区域
     */
    @GET("/weatapi/luck-draw/area/list")
    @Headers("Domain-Name: weather-mock")
    suspend fun getZone(@Query("id") id: Int?): TsBaseResponse<String>?

    /**
     * 获取随机商品
     */
    @POST("/weatapi/refa/commodity/getRandomCommodity")
    @Headers("Domain-Name: weather-mock")
    suspend fun getProduct(@Body requestBody: RequestBody): TsBaseResponse<String>?

    /**
     * 获取弹幕
     */
    @GET("/weatapi/luck-draw/bullet-chat")
    @Headers("Domain-Name: weather-mock")
    suspend fun getDanmu(): TsBaseResponse<String>?

    /**
     * 获取推荐产品
     */
    @POST("/weatapi/refa/commodity/recommend/list")
    @Headers("Domain-Name: weather-mock")
    suspend fun getProductRecommend(@Body requestBody: RequestBody): TsBaseResponse<String>?

    /**
     * 获取产品盒子推荐
     */
    @POST("/weatapi/commodity-group/recommend/list")
    @Headers("Domain-Name: weather-mock")
    suspend fun getProductGroupRecommend(@Body requestBody: RequestBody): TsBaseResponse<String>?
}
