/*
 * Retrofit service that posts a complaint body under the weather domain header and returns a
 * string-payload response, which may itself be null.
 */
package com.module.core.api

import com.comm.common_sdk.base.response.TsBaseResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface BkComplainApi {

    //添加投诉
    @POST("/weatapi/refa/feedback/save")
    @Headers("Domain-Name: weather")
    suspend fun complainSave(@Body body: RequestBody?): TsBaseResponse<String?>?

}
