package com.comm.ads.config;

import com.comm.common_sdk.base.response.TsBaseResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import unnamed.AdConfig;

/**
 * The ad config server: the positions that are on, each with its config.
 */
public interface OsAdConfigApi {

    /**
     * adPosition null asks for every position.
     */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/adconfig/v1/get")
    Observable<TsBaseResponse<List<AdConfig>>> fetchAdConfig(@Query("adPosition") String adPosition);
}
