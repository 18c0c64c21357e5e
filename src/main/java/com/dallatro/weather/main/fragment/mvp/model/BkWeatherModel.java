/*
 * Supplies data to the weather contract. Each method obtains a Retrofit service from the injected
 * repository manager and returns its Observable for the caller to subscribe to. These cover the
 * area code lookup, paged videos, the Cesuan list, uploads, text-to-audio, flipper news, minutely
 * rain and grouped weather data. Some Observables are wrapped in Observable.just with an identity
 * flatMap, which leaves their emissions unchanged. The injected Gson and Application are released
 * in onDestroy.
 */
package com.dallatro.weather.main.fragment.mvp.model;

import android.app.Application;

import com.dallatro.weather.business.typhoon.mvp.BkWaterService;
import com.dallatro.weather.main.bean.BkWeatherBean;
import com.dallatro.weather.newz.BkFlipperNewsEntity;
import com.comm.common_sdk.base.response.TsBaseResponse;
import com.comm.common_sdk.cache.OsLbsCache;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import okhttp3.RequestBody;

import unnamed.BkWeatherContract;
import unnamed.CommonApiService;
import unnamed.VideoApiService;
import unnamed.WeatherApiService;

@FragmentScope
public class BkWeatherModel extends BaseModel implements BkWeatherContract.Model {

    /**
     * Field-injected after construction and cleared in onDestroy.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public BkWeatherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TsBaseResponse<BkWeatherBean>> getAreaCode(String latitude, String longitude) {

        // just() wraps the service's Observable and the identity flatMap unwraps it, so
        // subscribers receive the service's stream unchanged. The third argument is a fixed
        // request string.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonApiService.class)
                .getAreaCode(latitude, longitude, "get_area_code_local"))
                .flatMap(new Function<Observable<TsBaseResponse<BkWeatherBean>>, Observable<TsBaseResponse<BkWeatherBean>>>() {
                    @Override
                    public Observable<TsBaseResponse<BkWeatherBean>> apply(Observable<TsBaseResponse<BkWeatherBean>> pageListEntityObservable) throws Exception {
                        return pageListEntityObservable;
                    }
                });
    }

    @Override
    public Observable<TsBaseResponse<String>> requestVideoData(int page, int pageSize) {
        // Page and page size go straight to VideoApiService, and no range is checked here.
        return mRepositoryManager.obtainRetrofitService(VideoApiService.class)
                .requestVideoData(page, pageSize);
    }

    @Override
    public Observable<TsBaseResponse<String>> getCesuanList() {
        // Uses the same just-and-identity-flatMap wrapping, so errors and items from getCesuanList
        // pass through untouched.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherApiService.class)
                .getCesuanList())
                .flatMap(new Function<Observable<TsBaseResponse<String>>, ObservableSource<TsBaseResponse<String>>>() {
                    @Override
                    public ObservableSource<TsBaseResponse<String>> apply(@NonNull Observable<TsBaseResponse<String>> tsDbHelperResponseObservable) throws Exception {
                        return tsDbHelperResponseObservable;
                    }
                });
    }

    @Override
    public Observable<TsBaseResponse<String>> uploadPositionCity(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(WeatherApiService.class)
                .uploadPositionCity(requestBody);
    }

    @Override
    public Observable<TsBaseResponse<String>> textToAudio(RequestBody requestBody) {
        // Forwards the caller-built body unchanged, and the response payload is a String.
        return mRepositoryManager.obtainRetrofitService(WeatherApiService.class)
                .textToAudio(requestBody);
    }

    @Override
    public Observable<TsBaseResponse<BkFlipperNewsEntity>> requestFlipperNews() {
        // Returned directly with no wrapping.
        return mRepositoryManager.obtainRetrofitService(WeatherApiService.class)
                .requestFlipperNews();
    }


    /**
     * Uses BkWaterService, which takes the area code first, then lon, lat, loc and the type; the
     * type here is always "minutes_rain".
     */
    @Override
    public Observable<TsBaseResponse<BkWeatherBean>> requestMinutelyRain(String lon, String lat, String areaCode, int loc) {
        // Unlike requestWeatherGroupData below, the coordinates and position flag come from the
        // parameters rather than from OsLbsCache or an entity, and the result is not wrapped.
        return mRepositoryManager.obtainRetrofitService(BkWaterService.class)
                .requestWeatherGroupData(areaCode, lon, lat, loc, "minutes_rain");
    }

    /**
     * 请求天气数据
     */
    @Override
    public Observable<TsBaseResponse<BkWeatherBean>> requestWeatherGroupData(@NonNull AttentionCityEntity attentionCityEntity, String type) {

        // Despite the @NonNull mark, a null entity returns null rather than an Observable, so
        // callers must check before subscribing.
        if (attentionCityEntity == null) return null;
        // Longitude and latitude are read from OsLbsCache at call time. The area code and
        // isPosition flag come from the entity, passed in the order area code, lon, lat, position
        // flag, type.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherApiService.class)
                .requestWeatherGroupData(attentionCityEntity.getAreaCode(), OsLbsCache.getLon(), OsLbsCache.getLat(), attentionCityEntity.getIsPosition(), type))
                .flatMap(new Function<Observable<TsBaseResponse<BkWeatherBean>>, ObservableSource<TsBaseResponse<BkWeatherBean>>>() {
                    @Override
                    public ObservableSource<TsBaseResponse<BkWeatherBean>> apply(@io.reactivex.annotations.NonNull Observable<TsBaseResponse<BkWeatherBean>> weatherBeanObservable) throws Exception {
                        return weatherBeanObservable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
