/*
 * Retrofit interface for fetching a channel's news list for an area.
 */
package com.module.weathernews.api

import com.comm.common_sdk.base.http.ApiConstants
import com.comm.common_sdk.base.response.TsBaseResponse
import com.module.weathernews.bean.BkNewsEntry
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The news of a channel for an area.
 */
interface BkNewsApi {

    /**
     * The response itself is nullable; load treats a null response and an unsuccessful one alike
     * as failures.
     */
    @GET(ApiConstants.ApiPaths.rpListPath)
    @Headers("Domain-Name: weather-mock")
    suspend fun getNewsList(@Query("channelId") channelId: String?, @Query("areaCode") areaCode: String?):
            TsBaseResponse<List<BkNewsEntry>>?
}
