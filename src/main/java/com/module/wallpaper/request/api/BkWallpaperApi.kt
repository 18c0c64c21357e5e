/*
 * Retrofit suspend endpoints fetching the wallpaper and skin lists; both send Domain-Name "user"
 * and return the payload as a raw String.
 */
package com.module.wallpaper.request.api

import com.comm.common_sdk.base.response.TsBaseResponse

import retrofit2.http.GET
import retrofit2.http.Headers

interface BkWallpaperApi {

    @Headers("Domain-Name: user")
    @GET("/weatapi/wallpaper/list")
    suspend fun getWallpaperList():TsBaseResponse<String>

    @Headers("Domain-Name: user")
    @GET("/weatapi/v1/skin/list")
    suspend fun getSkinList():TsBaseResponse<String>
}
