/*
 * Supplies data to the home weather contract. Most methods obtain a Retrofit service from the
 * injected repository manager and return its Observable, some after wrapping it in Observable.just
 * and flattening it back. Two methods read and write the attention-city list through
 * AttentionCityDbHelper. No method here subscribes, so callers do that. The injected Gson and
 * Application are released in onDestroy.
 */
package com.dallatro.weather.main.fragment.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dallatro.weather.business.video.bean.BkWeatherVideoBean;
import com.dallatro.weather.main.bean.BkWeatherBean;
import com.comm.common_sdk.base.response.TsAttentionResponse;
import com.comm.common_sdk.base.response.TsBaseResponse;
import com.comm.common_sdk.cache.OsLbsCache;
import com.zalrilor.libary.utils.log.TsLog;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import unnamed.AttentionCityDbHelper;
import unnamed.BkWeatherHomeContract;
import unnamed.CommonApiService;
import unnamed.WeatherApiService;

@FragmentScope
public class BkWeatherHomeModel extends BaseModel implements BkWeatherHomeContract.Model {
    /**
     * Log tag used by the attention-city query messages below.
     */
    private static final String TAG = "WeatherModel";
    /**
     * Field-injected after construction and cleared to null in onDestroy.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    /**
     * The repository manager handed to BaseModel provides mRepositoryManager. Every network method
     * here obtains its Retrofit service from it.
     */
    @Inject
    public BkWeatherHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TsBaseResponse<BkWeatherBean>> getAreaCode(String latitude, String longitude) {

        // The service call builds its Observable right away. Observable.just wraps it and the
        // identity flatMap unwraps it, so subscribers see exactly the service's emissions and
        // errors. The third argument is a fixed request string sent with the coordinates.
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
    public Observable<TsBaseResponse<TsAttentionResponse>> getAttentionCityInfo(String cityName) {
        // 计算中文编码
        cityName = URLEncoder.encode(cityName);
        // cityName was encoded above with the one-argument URLEncoder.encode, which uses the
        // platform default charset. Spaces become '+' and non-ASCII characters become percent
        // escapes, so "a b" is sent as "a+b".
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonApiService.class)
                .getAttentionCityInfo(cityName))
                .flatMap(new Function<Observable<TsBaseResponse<TsAttentionResponse>>, Observable<TsBaseResponse<TsAttentionResponse>>>() {
                    @Override
                    public Observable<TsBaseResponse<TsAttentionResponse>> apply(Observable<TsBaseResponse<TsAttentionResponse>> pageListEntityObservable) {
                        return pageListEntityObservable;
                    }
                });
    }

    /**
     * Returned directly with no wrapping. The forecast video, upload, operate-config and
     * calendar-background methods below follow the same pass-through shape.
     */
    @Override
    public Observable<TsBaseResponse<String>> getVoiceInfo() {
        return mRepositoryManager.obtainRetrofitService(WeatherApiService.class)
                .getVoiceInfo();
    }

    @Override
    public Observable<TsBaseResponse<BkWeatherBean>> requestWeatherGroupData(@NonNull AttentionCityEntity attentionCityEntity, String type) {

        // Despite the @NonNull mark, a null entity returns null instead of an Observable, so a
        // caller that chains on the result must check it first.
        if (attentionCityEntity == null) return null;
        // Longitude and latitude come from OsLbsCache at call time, while the area code and
        // isPosition flag come from the entity. Arguments go in the order area code, lon, lat,
        // position flag, type.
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
    public Observable<TsBaseResponse<BkWeatherVideoBean>> requestWeatherForecastInfo() {
        return mRepositoryManager.obtainRetrofitService(WeatherApiService.class)
                .getWeatherVideoInfo();
    }

    @Override
    public Observable<TsBaseResponse<String>> requestHistoryToday() {
        // Same just-and-flatten pass-through as getAreaCode, written as a lambda.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonApiService.class)
                .requestHistoryToday())
                .flatMap(weatherBeanObservable -> weatherBeanObservable);
    }

    @Override
    public Observable<TsBaseResponse<String>> uploadPositionCity(RequestBody requestBody) {
        // The request body is forwarded unchanged, so building it is the caller's job.
        return mRepositoryManager.obtainRetrofitService(WeatherApiService.class)
                .uploadPositionCity(requestBody);
    }

    @Override
    public List<AttentionCityEntity> querySortAttentionCityWeatherEntitys() {
        TsLog.d(TAG, "querySortAttentionCityWeatherEntitys: ");
        // Stays null if the query throws, so callers may get null as well as a list.
        List<AttentionCityEntity> attentionCityEntityList = null;
        try {
            attentionCityEntityList = AttentionCityDbHelper.getInstance().queryAttentionCities();
            // Sorting needs at least two entries. It sorts in place by AttentionCityEntity's
            // natural ordering, so the list the helper returned is itself reordered. For example,
            // three cities are sorted and logged with count 3, while one city is returned as is.
            if (attentionCityEntityList != null && !attentionCityEntityList.isEmpty() && attentionCityEntityList.size() > 1) {
                Collections.sort(attentionCityEntityList);
                TsLog.d(TAG, "querySortAttentionCityWeatherEntitys排序后集合个数: " + attentionCityEntityList.size());
            }
        } catch (Exception e) {
            TsLog.d(TAG, "WeatherModel->" + e.getMessage());
            e.printStackTrace();
        }

        return attentionCityEntityList;
    }

    @Override
    public void saveOrUpdateAttentionCityWeather(List<AttentionCityEntity> attentionCityEntityList) {
        // A null or empty list is ignored and the helper is not called.
        if (attentionCityEntityList != null && !attentionCityEntityList.isEmpty()) {
            AttentionCityDbHelper.getInstance().saveAttentionCities(attentionCityEntityList);
        }
    }


    @Override
    public Observable<TsBaseResponse<String>> requestOperateConfigData(String type) {
        return mRepositoryManager.obtainRetrofitService(WeatherApiService.class)
                .requestOperateConfigData( type);
    }

    @Override
    public Observable<TsBaseResponse<String>> requestCalendarBackground() {
        return mRepositoryManager.obtainRetrofitService(WeatherApiService.class)
                .requestCalendarBackground();
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are dropped so the model no
        // longer holds the Application or Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
