package com.dallatro.weather.main.api

import com.comm.common_sdk.base.response.TsBaseResponse
import com.dallatro.weather.main.bean.item.LifeIndexDetailBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Requests of the home page's cards.
 */
interface BkHomeApiService {

    /** One life index (code) of an area for today and the coming days, a row each. */
    @Headers("Domain-Name: weather")
    @GET("/weatherdataapi/base/v1/living")
    fun getLifeIndexDetailApi(
        @Query("areaCode") areaCode: String?,
        @Query("code") code: String?
    ): Observable<TsBaseResponse<LifeIndexDetailBean>>?
}
