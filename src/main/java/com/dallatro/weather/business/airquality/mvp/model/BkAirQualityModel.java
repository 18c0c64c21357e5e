package com.dallatro.weather.business.airquality.mvp.model;

import com.comm.common_sdk.base.response.TsBaseResponse;
import com.dallatro.weather.main.bean.BkWeatherBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import unnamed.AirQualityContract;
import unnamed.WeatherApiService;

/**
 * Fetches the air of an area from the weather data endpoint.
 */
@FragmentScope
public class BkAirQualityModel extends BaseModel implements AirQualityContract.Model {

    public static final String KEYS_AIR_QUALITY = "realTime,real_aqi";

    @Inject
    public BkAirQualityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TsBaseResponse<BkWeatherBean>> requestAirQuality(String areaCode) {
        return mRepositoryManager.obtainRetrofitService(WeatherApiService.class)
                .requestWeatherGroupData(areaCode, null, null, 0, KEYS_AIR_QUALITY);
    }
}
