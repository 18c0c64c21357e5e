/*
 * Presenter of the fishing-site page, built on the generic IModel and IView, so it has no
 * page-specific calls. The constructor hands model and view to BasePresenter, and Dagger then
 * fills its four injected fields.
 */
package com.module.fortyfivedays.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the fishing-site page; AnglingSitePresenterMembersInjector fills its injected
 * fields.
 */
public class BkAnglingSitePresenter extends BasePresenter<IModel, IView> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public BkAnglingSitePresenter(IModel model, IView rootView) {
        super(model, rootView);
    }
}
