/*
 * Loads the 24-hour forecast for the weather detail fragment, and requests a floating ad for it.
 * For today's date, the hours come from the cached 72-hour and real-time data, passed through
 * WeatherDispatcher. For any other date, they are fetched through the model on an IO thread and
 * delivered on the main thread while bound to the view's lifecycle. Every result reaches the view
 * through show24HourData, and a null list there marks an error or a non-success response. The
 * injected fields are cleared in onDestroy.
 */
package com.dallatro.weather.business.weatherdetail.mvp.fragment.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.dallatro.weather.entitys.BkRealTimeWeatherBean;
import com.dallatro.weather.main.bean.BkHours72Bean;
import com.dallatro.weather.main.listener.BkHour72Callback;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;
import com.comm.common_sdk.base.response.TsBaseResponse;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AdLoader;
import unnamed.DateTimeParser;
import unnamed.HomeFloatAnimManager;
import unnamed.Hours72Cache;
import unnamed.RealTimeCache;
import unnamed.WeatherDispatcher;
import unnamed.WeatherDetailsContract;

@FragmentScope
public class BkWeatherdetailsPresenter extends BasePresenter<WeatherDetailsContract.Model, WeatherDetailsContract.View> {
    public static final String TAG = "BkWeatherdetailsPresenter ";
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public BkWeatherdetailsPresenter(WeatherDetailsContract.Model model, WeatherDetailsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Requests the ad for position "bk_edweather_icon". Its view is shown through floatManager
     * only when mPushFloatLayout, the returned model and its view are all non-null.
     */
    public void requestFloatPushAd(Activity context, HomeFloatAnimManager floatManager, FrameLayout mPushFloatLayout) {

        OsAdRequestParams params = new OsAdRequestParams()
                .setActivity(context)
                .setAdPosition("bk_edweather_icon");
        AdLoader.getInstance().loadAd(params, new OsAdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel osAdCommModel) {
                if (mPushFloatLayout == null) return;
                if (osAdCommModel == null) return;
                View view = osAdCommModel.getAdView();
                if (view != null) {
                    floatManager.show(view);
                    TsLog.e("txs","首页悬浮请求成功");
                }
            }

            @Override
            public void onAdClose(OsAdCommModel osAdCommModel) {
                // Close and error both hide the float, so a failed load leaves no floating ad on
                // screen.
                if (floatManager != null)
                    floatManager.hide();
            }

            @Override
            public void onAdError(OsAdCommModel osAdCommModel, int code, String msg) {
                if (floatManager != null)
                    floatManager.hide();
            }

            @Override
            public void onAdClicked(OsAdCommModel osAdCommModel) {

            }

            @Override
            public void onAdExposed(OsAdCommModel osAdCommModel) {

            }
        });
    }

    /**
     * 请求24hr 数据信息
     */
    public void requestOneDay24HourData(String areaCode, String dateStr, boolean isUseLastSuccessHomePageRealTime) {
        TsLog.d(TAG, "BkWeatherdetailsPresenter ->requestOneDay24HourData()->areaCode:" + areaCode);
        //校验是否是今日
        boolean isToday = false;
        // dateStr is parsed to epoch millis and turned back into a date only to decide whether the
        // requested day is today.
        Date date = new Date();
        long timeLong = DateTimeParser.parseTimeMillis(dateStr);
        date.setTime(timeLong);

        isToday = TsTimeUtils.isToday(TsTimeUtils.parseYyyyMmDd(date));
        // Today skips the network. The cached 72-hour data and the real-time data for the same
        // area are combined by WeatherDispatcher, and only the hour24Data callback reaches the
        // view, while the 72-hour list is ignored.
        if (isToday) {
            BkHours72Bean hours72Bean = Hours72Cache.load(areaCode + "");
            BkRealTimeWeatherBean realTimeData = RealTimeCache.load(mRootView.getActivity(), areaCode, "");
            WeatherDispatcher.dispatchHours72(mRootView.getActivity(), realTimeData, hours72Bean, new BkHour72Callback() {
                @Override
                public void hour72Data(ArrayList<BkHours72Bean.HoursEntity> list) {

                }

                @Override
                public void hour24Data(ArrayList<BkHours72Bean.HoursEntity> list) {
                    mRootView.show24HourData(list);
                }
            });


            // Returning here keeps the cached path from also starting the remote request, which
            // would call show24HourData a second time.
            return;
        }
        // Work runs on Schedulers.io and results arrive on the main thread, where show24HourData
        // can touch views. bindToLifecycle ends the stream with the view's lifecycle, so callbacks
        // do not reach a view that has gone.
        mModel.requestOneDay24HourData(areaCode, dateStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<TsBaseResponse<List<BkHours72Bean.HoursEntity>>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TsBaseResponse<List<BkHours72Bean.HoursEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the injected RxErrorHandler first,
                        // then the view is told the load failed by receiving null.
                        super.onError(t);
                        TsLog.d(TAG, "BkWeatherdetailsPresenter ->requestOneDay24HourData()->onError()->" + t.getMessage());
                        mRootView.show24HourData(null);
                    }

                    @Override
                    public void onNext(TsBaseResponse<List<BkHours72Bean.HoursEntity>> response) {
                        if (response.isSuccess()) {
                            List<BkHours72Bean.HoursEntity> data = response.getData();
                            // A successful response with a null or empty list returns without
                            // calling the view, so the view keeps what it already shows. Only an
                            // error or a non-success response sends null.
                            if (data == null || data.isEmpty()) {
                                TsLog.d(TAG, "BkWeatherdetailsPresenter ->requestOneDay24HourData()->onNext()," + "data.size=null");
                                return;
                            }
                            TsLog.d(TAG, "BkWeatherdetailsPresenter ->requestOneDay24HourData()->onNext()," + "data.size=" + data.size());
                            mRootView.show24HourData(data);
                        } else {
                            mRootView.show24HourData(null);
                        }
                    }
                });
    }

}
