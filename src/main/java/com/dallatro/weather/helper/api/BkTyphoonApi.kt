/*
 * Retrofit service with one suspend GET that, unlike the other services here, returns a typed
 * BkTyphoonEntityNew payload.
 */
package com.dallatro.weather.helper.api

import com.dallatro.weather.business.typhoon.mvp.entitynew.BkTyphoonEntityNew
import com.comm.common_sdk.base.response.TsBaseResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BkTyphoonApi {

    /**
     * 台风，新API
     */
    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    suspend fun requestTyphoon(
        @Query("keys") key: String?,
        @QueryMap map: Map<String, String>?
    ): TsBaseResponse<BkTyphoonEntityNew?>?
}
