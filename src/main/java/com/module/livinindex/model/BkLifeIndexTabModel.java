/*
 * Asks the weather group endpoint for one area's data, limited to the living_list key, and returns
 * the Observable without subscribing to it. The presenter subscribes and picks the living list
 * out. The repository manager comes in through the injected constructor, and the injected Gson and
 * Application are dropped on destroy.
 */
package com.module.livinindex.model;

import android.app.Application;

import com.comm.common_sdk.base.response.TsBaseResponse;
import com.dallatro.weather.main.bean.BkWeatherBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.module.livinindex.contract.BkLifeIndexTabContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import unnamed.WeatherApiService;

/**
 * Fetches the life indices of an area from the weather data endpoint.
 */
@ActivityScope
public class BkLifeIndexTabModel extends BaseModel implements BkLifeIndexTabContract.Model {

    public static final String KEYS_LIVING = "living_list";

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public BkLifeIndexTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TsBaseResponse<BkWeatherBean>> requestLifeIndex(String areaCode) {
        // Only the area code and the key name the request; the other arguments are passed as null,
        // null and zero.
        return mRepositoryManager.obtainRetrofitService(WeatherApiService.class)
                .requestWeatherGroupData(areaCode, null, null, 0, KEYS_LIVING);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
