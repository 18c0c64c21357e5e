package com.dallatro.weather.business.alertDetail.mvp.presenter;

import android.app.Application;

import com.comm.common_res.entity.weather.BkWarnWeatherPushEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the alert page; AlertWarnDetailPresenterInjector fills its injected fields. The
 * alerts come with the page, so it has no model.
 */
@ActivityScope
public class BkAlertWarnDetailPresenter extends BasePresenter<IModel, IView> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public BkAlertWarnDetailPresenter(IView rootView) {
        super(null, rootView);
    }

    /** The alert at position, or the first one when position is outside the list; null for none. */
    public BkWarnWeatherPushEntity getWarn(List<BkWarnWeatherPushEntity> warnList, int position) {
        if (warnList == null || warnList.isEmpty()) {
            return null;
        }
        return warnList.get(position >= 0 && position < warnList.size() ? position : 0);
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
