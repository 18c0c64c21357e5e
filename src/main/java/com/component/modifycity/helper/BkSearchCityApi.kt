package com.component.modifycity.helper

import com.comm.common_res.entity.TsSearchCityResponseEntity
import com.comm.common_sdk.base.response.TsBaseResponse
import com.component.modifycity.entitys.BkAreaEntity
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * City search and area lists of the weather server.
 */
interface BkSearchCityApi {

    /** The areas whose name, or whose province's name, contains keyword. */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/city/v1/search")
    suspend fun searchCity(@Query("keyword") keyword: String): TsBaseResponse<List<TsSearchCityResponseEntity>>?

    /** The areas of a province (from IP location). */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/city/v1/areas")
    suspend fun getAreaList(@Query("provinceAreaCode") provinceAreaCode: String?): TsBaseResponse<List<BkAreaEntity>>?
}
