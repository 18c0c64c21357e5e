/*
 * Retrofit endpoint called by BkOsShareModel.getShareContent; the suspend function returns the
 * wrapped BkOsShareResponse, or null.
 */
package com.jalriria.component.share.api

import com.comm.common_sdk.base.response.TsBaseResponse
import com.jalriria.component.share.entity.BkOsShareResponse

import retrofit2.http.GET
import retrofit2.http.Headers

interface BkOsShareApi {

    /**
     * 分享页内容：活动图片和提示文案
     */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/share/content")
    suspend fun getShareContent(): TsBaseResponse<BkOsShareResponse>?
}
