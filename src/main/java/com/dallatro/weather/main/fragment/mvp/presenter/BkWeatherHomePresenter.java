package com.dallatro.weather.main.fragment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.BkWeatherHomeContract;

/**
 * Presenter of the home tab (BkWeatherHomeFragment): the followed cities whose pages it shows.
 * Its framework fields are set by WeatherHomePresenterMembersInjector.
 */
public class BkWeatherHomePresenter extends BasePresenter<BkWeatherHomeContract.Model, IView> {

    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public BkWeatherHomePresenter(BkWeatherHomeContract.Model model, IView rootView) {
        super(model, rootView);
    }

    /** The followed cities in page order (located city, default city, then latest followed). */
    public List<AttentionCityEntity> getAttentionCities() {
        return mModel.querySortAttentionCityWeatherEntitys();
    }
}
