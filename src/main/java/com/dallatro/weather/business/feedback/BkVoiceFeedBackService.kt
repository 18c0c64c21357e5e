package com.dallatro.weather.business.feedback

import com.comm.common_sdk.base.response.TsBaseResponse

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface BkVoiceFeedBackService {

    /**
     * Posts a BkFeedBackBean as a JSON body to the weather api.
     */
    @Headers("Domain-Name: weather")
    @POST("/weatapi/refa/feedback/suggest")
    fun feedbackSuggestByService(@Body body: RequestBody): Observable<TsBaseResponse<String>>
}
