/*
 * Loads the life indices for the page. requestLifeIndex runs the model's request on an io thread
 * and takes the living list from a successful response. It puts the chosen index first with
 * chosenFirst and hands the result to the view. An unsuccessful response, missing data or missing
 * list, and an error all end in showLifeIndex(null), which the view turns into an empty list.
 */
package com.module.livinindex.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.TsBaseResponse;
import com.dallatro.weather.main.banner.BkLivingEntity;
import com.dallatro.weather.main.bean.BkWeatherBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.module.livinindex.contract.BkLifeIndexTabContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the life indices of the page's area.
 */
@ActivityScope
public class BkLifeIndexTabPresenter extends BasePresenter<BkLifeIndexTabContract.Model, BkLifeIndexTabContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public BkLifeIndexTabPresenter(BkLifeIndexTabContract.Model model, BkLifeIndexTabContract.View rootView) {
        super(model, rootView);
    }

    /** Shows the area's indices with the one of livingCode (when given) first. */
    public void requestLifeIndex(String areaCode, String livingCode) {
        // The network call runs on an io thread and the answer comes back on the main thread,
        // because showLifeIndex updates the adapter; bindToLifecycle ties the subscription to the
        // view's lifecycle.
        mModel.requestLifeIndex(areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<TsBaseResponse<BkWeatherBean>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TsBaseResponse<BkWeatherBean>>(mErrorHandler) {
                    @Override
                    public void onNext(TsBaseResponse<BkWeatherBean> response) {
                        BkWeatherBean data = response.isSuccess() ? response.getData() : null;
                        mRootView.showLifeIndex(data == null || data.living == null ? null : chosenFirst(data.living, livingCode));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the injected RxErrorHandler deal with the error
                        // first; the view is then told there is no data.
                        super.onError(t);
                        mRootView.showLifeIndex(null);
                    }
                });
    }

    /** The list with the entries of livingCode moved to the front, the order kept otherwise. */
    public static List<BkLivingEntity> chosenFirst(List<BkLivingEntity> livingList, String livingCode) {
        // Matches are gathered in result and the rest in others, which are then appended, so codes
        // [a, b, c, b] with livingCode b give [b, b, a, c]. Null entries are dropped. A null or
        // empty livingCode matches nothing, which leaves the order unchanged.
        List<BkLivingEntity> result = new ArrayList<>();
        List<BkLivingEntity> others = new ArrayList<>();
        for (BkLivingEntity entity : livingList) {
            if (entity == null) {
                continue;
            }
            // The isEmpty check also keeps livingCode.equals from being called on null.
            if (!TextUtils.isEmpty(livingCode) && livingCode.equals(entity.code)) {
                result.add(entity);
            } else {
                others.add(entity);
            }
        }
        result.addAll(others);
        return result;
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
