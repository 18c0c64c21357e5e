package com.dallatro.weather.main.api

import com.comm.common_sdk.base.response.TsBaseResponse
import com.dallatro.weather.main.bean.item.LifeIndexDetailBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Requests of the home page's cards that are not part of the grouped weather data.
 */
interface BkHomeApiService {

    /** The life index code of the area, for today and the next two days. */
    @Headers("Domain-Name: weather")
    @GET("/weatherdataapi/living/detail")
    fun getLifeIndexDetailApi(
        @Query("areaCode") areaCode: String?,
        @Query("code") livingCode: String?
    ): Observable<TsBaseResponse<LifeIndexDetailBean>>?
}
