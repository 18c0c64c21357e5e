/*
 * Presenter for the weather graphic page. The fragment constructs it with itself as the view and
 * has its injected fields filled, then calls loadGraphic with the home city's area code.
 * loadGraphic takes the area's cached real-time weather and passes it, possibly null, straight to
 * showGraphic. onDestroy clears the injected references.
 */
package com.module.meteorogram.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.module.meteorogram.mvp.contract.BkWeatherGraphicContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.RealTimeCache;

/**
 * Presenter of the weather graphic page; WeatherGraphicPresenterMembersInjector fills its
 * injected fields. It reads the weather the home page last loaded, so it has no model.
 */
@FragmentScope
public class BkWeatherGraphicPresenter extends BasePresenter<IModel, BkWeatherGraphicContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public BkWeatherGraphicPresenter(BkWeatherGraphicContract.View rootView) {
        // No model is passed; the data comes from RealTimeCache instead.
        super(null, rootView);
    }

    public void loadGraphic(String areaCode) {
        // Whatever RealTimeCache.load returns for this area code, null included, goes to the view,
        // which ignores null.
        mRootView.showGraphic(RealTimeCache.load(null, areaCode, ""));
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base teardown, so any later use of this
        // presenter sees null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
