/*
 * Supplies the weather detail screen's hourly forecast for one area and date. It gets the weather
 * service from the repository manager and returns that service's response stream unchanged. The
 * model keeps no data of its own, and onDestroy drops the injected Gson and Application.
 */
package com.dallatro.weather.business.weatherdetail.mvp.fragment.mvp.model;

import android.app.Application;

import com.dallatro.weather.main.bean.BkHours72Bean;
import com.comm.common_sdk.base.response.TsBaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import unnamed.WeatherApiService;
import unnamed.WeatherDetailsContract;

@FragmentScope
public class BkWeatherdetailsModel extends BaseModel implements WeatherDetailsContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public BkWeatherdetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after super.onDestroy means any later code that reads mGson or
        // mApplication gets null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<TsBaseResponse<List<BkHours72Bean.HoursEntity>>> requestOneDay24HourData(String areaCode, String dateStr) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherApiService.class)
                .requestOneDay24HourData(areaCode, dateStr)).flatMap(new Function<Observable<TsBaseResponse<List<BkHours72Bean.HoursEntity>>>, ObservableSource<TsBaseResponse<List<BkHours72Bean.HoursEntity>>>>() {
            @Override
            public ObservableSource<TsBaseResponse<List<BkHours72Bean.HoursEntity>>> apply(@NonNull Observable<TsBaseResponse<List<BkHours72Bean.HoursEntity>>> observable) throws Exception {
                return observable;
            }
        });
    }
}
