package com.component.modifycity.helper

import com.comm.common_sdk.base.response.TsBaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Location by the caller's IP. data is the encoded, encrypted JSON of a BkIpBean.
 */
interface BkLocationApi {

    @Headers("Domain-Name: weather")
    @GET("/weatapi/ip/v1/location")
    suspend fun getIpData(): TsBaseResponse<String>?
}
