package com.dallatro.weather.business.airquality.mvp.presenter;

import android.app.Application;

import com.comm.common_sdk.base.response.TsBaseResponse;
import com.dallatro.weather.main.bean.BkWeatherBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import unnamed.AirQualityContract;

/**
 * Loads the air of the page's area; AirQualityPresenterInjector fills its injected fields.
 */
@FragmentScope
public class BkAirQualityFragmentPresenter extends BasePresenter<AirQualityContract.Model, AirQualityContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public BkAirQualityFragmentPresenter(AirQualityContract.Model model, AirQualityContract.View rootView) {
        super(model, rootView);
    }

    /** Shows the area's air; a failed request shows null. */
    public void requestAirQuality(String areaCode) {
        mModel.requestAirQuality(areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<TsBaseResponse<BkWeatherBean>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TsBaseResponse<BkWeatherBean>>(mErrorHandler) {
                    @Override
                    public void onNext(TsBaseResponse<BkWeatherBean> response) {
                        mRootView.showAirQuality(response.isSuccess() ? response.getData() : null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showAirQuality(null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
