/*
 * Drives one city's home weather page: a fragment that owns a multi-type list, a pull-to-refresh
 * layout, a floating ad and a refresh timer for the city passed in its arguments. Setup runs in
 * two stages: initData reads the city and registers on the event bus, then lazyData builds the
 * view models, timer, list, listeners and observers before the first refresh. Refreshes either
 * start location for a positioned city or call requestData, and the results return through
 * LiveData observers that replace or patch items and notify the adapter with typed payloads.
 * Scroll position becomes header and footer alpha values pushed to a ChildScrollListener supplied
 * by the host.
 */
package com.dallatro.weather.main.fragment.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dallatro.weather.R;
import com.dallatro.main.app.BkMainApp;
import com.dallatro.weather.business.video.bean.BkWeatherVideoBean;
import com.dallatro.weather.business.voice.vm.BkVoiceViewModel;
import com.dallatro.weather.databinding.BkWeatherFragmentLayoutBinding;
import com.dallatro.weather.entitys.BkRealTimeWeatherBean;
import com.dallatro.weather.helper.BkAdHelper;
import com.dallatro.weather.helper.BkLocationHelper;
import com.dallatro.weather.main.adapter.BkMultiTypeAdapter;
import com.dallatro.weather.main.banner.BkLivingEntity;
import com.dallatro.weather.main.bean.BkHomeWeatherVideoItemBean;
import com.dallatro.weather.main.bean.item.BkDays45ItemBean;
import com.dallatro.weather.main.bean.item.BkHome24HourBean;
import com.dallatro.weather.main.bean.item.BkHomeItemBean;
import com.dallatro.weather.main.bean.item.BkHomeSurroundingBean;
import com.dallatro.weather.main.bean.item.BkVideoTodayItemBean;
import com.dallatro.weather.main.event.BkAlarmEvent;
import com.dallatro.weather.main.event.BkHomeIsShowInfoEvent;
import com.dallatro.weather.main.fragment.BkBaseWeatherFragment;
import com.dallatro.weather.main.fragment.mvvm.vm.BkWeatherLbsModel;
import com.dallatro.weather.main.fragment.mvvm.vm.BkWeatherModel;
import com.dallatro.weather.main.holder.item.BkWeatherComNewsItemHolder;
import com.dallatro.weather.music.MusicPlayerActivity;
import com.dallatro.weather.music.MusicPlayerHelper;
import com.dallatro.weather.music.MusicWeatherDataHelper;
import com.dallatro.weather.plugs.BkMainPlugin;
import com.dallatro.weather.plugs.BkSurroundingPlugin;
import com.dallatro.weather.plugs.BkVoicePlayDayPlugin;
import com.dallatro.weather.plugs.BkVoicePlayMonthPlugin;
import com.dallatro.weather.plugs.BkVoicePlayPlugin;
import com.dallatro.weather.utils.ad.BkAdSelectUtils;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.TsCommItemBean;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.common_res.entity.weather.TsWaterEntity;
import com.comm.common_res.event.TsHomeVideoGuideEvent;
import com.comm.common_res.helper.TsBackStatusHelper;
import com.comm.common_res.resUtils.TsContextUtilKt;
import com.comm.common_sdk.config.TsAppConfig;
import com.comm.common_sdk.config.TsAppConfigMgr;
import com.comm.common_sdk.config.bean.TsConfigEntity;
import com.comm.common_sdk.event.TsUpdateAdEvent;
import com.comm.common_sdk.event.TsUpdateConfigEvent;
import com.comm.common_sdk.helper.TsActivityHelper;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.common_sdk.utils.TsListUtilKt;
import com.comm.widget.dialog.TsBaseCenterDialog;
import com.comm.widget.layout.TsFloatAdLayout;
import com.comm.widget.recyclerview.TsChangeListener;
import com.comm.widget.recyclerview.TsChildRecyclerView;
import com.comm.widget.recyclerview.TsParentRecyclerView;
import com.component.ai.helper.BkAiAssHelper;
import com.component.music.bean.AudioInfo;
import com.component.music.bean.BaseAudioInfo;
import com.component.music.bean.WeatherBean;
import com.component.music.listener.MusicPlayerEventListener;
import com.component.music.manager.MusicPlayerManager;
import com.component.statistic.event.BkMainTabItem;
import com.component.statistic.helper.BkStatisticHelper;
import com.component.statistic.helper.BkYywStatisticHelper;
import com.zalrilor.libary.observe.TsMsgMgr;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.module.voicebroadcast.widget.BkVideoGuidePopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.news.BkNewsServerDelegate;
import com.service.panorama.BkPanoramaService;
import com.service.surrounding.bean.BkSurroundingEntity;
import com.service.video.bean.BkBannerBean;
import com.service.video.bean.BkVideoData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ChildScrollListener;
import unnamed.HomeFloatAnimManager;
import unnamed.StringCallback;
import unnamed.NavigationHelper;
import unnamed.WeatherVideoHelper;
import unnamed.AdDialogHelper;
import unnamed.AlgorithmDialogHelper;
import unnamed.UnNetworkHelper;
import unnamed.WeatherRefreshCallback;
import unnamed.ResponseDataCallback;
import unnamed.PermissionHelper;
import unnamed.VoiceFileHelper;
import unnamed.NetworkUtil;
import unnamed.VoiceUrlBean;
import unnamed.RefreshTimerHelper;
import unnamed.CallbackDispatcher;
import unnamed.WeatherCallback;
import unnamed.ForceRefreshable;
import unnamed.AdLoader;
import unnamed.WeatherDescCache;
import unnamed.AreaDataUtils;
import unnamed.NewsBackgroundHelper;
import unnamed.RefreshFinishCallback;
import unnamed.AdListenerDefaults;
import unnamed.AdConfigLoader;
import unnamed.RefreshView;
import unnamed.LoginEvent;
import unnamed.GsonHelper;
import unnamed.ThemeColors;
import unnamed.MainThreadHelper;
import unnamed.ServiceDialogHelper;

/**
 * Describe : 首页天气
 */
public class BkWeatherFragment extends BkBaseWeatherFragment<BkWeatherFragmentLayoutBinding> implements ForceRefreshable, WeatherRefreshCallback, RefreshTimerHelper.TimerListener, Comparable<BkWeatherFragment> {
    /**
     * Log tag shared by the voice and music logging calls; it is only read, never changed.
     */
    private String TAG = "XtWeatherFragment";
    private BkWeatherFragmentLayoutBinding mBinding;
    private AttentionCityEntity mWeatherCity;
    /**
     * Set from getContext() in initData; several callbacks return early while it is still null, so
     * they do nothing until initData has run.
     */
    public Context mContext;
    /**
     * One-shot completion callback stored by refreshData(callback); onResponseData calls it with
     * the success flag and then clears it, so each stored callback fires at most once.
     */
    public RefreshFinishCallback freshCallback;
    /**
     * Header fade value computed in the scroll listener: 0 while the first item sits at its
     * resting place, rising toward 1 as it scrolls away, and fixed at 1 once the first item is off
     * screen.
     */
    private float mAlpha = 0;
    /**
     * Footer fade value in the range 0 to 1, derived from how close the last visible news holder
     * is to the top of the list; 0 when no such holder is visible.
     */
    private float mBottiomAlpha = 0;
    /**
     * True between onResume and onStop; the alarm-driven minutely rain request is ignored while it
     * is false.
     */
    private boolean mFragmentState = true;
    /**
     * True between onResume and onPause; the ad-update and config-update events only act while it
     * is true.
     */
    private boolean isResume = true;
    /**
     * Set true by autoRefresh and false by userRefresh; when true, onResponseData switches the
     * host listener back to refresh mode 1 after data arrives.
     */
    private boolean mAutoRefresh = false;
    public PermissionHelper mRxPermissions;
    /**
     * isScroll holds whether the list is currently moving, and isCurrentStatus is the last value
     * acted on, so the float toggle fires only when the scrolling state actually changes.
     */
    private boolean isScroll = false;
    private boolean isCurrentStatus = false;
    public int currentTitleColor = ThemeColors.TITLE_COLOR;
    private UnNetworkHelper mUnNetworkHelper = null;
    public BkMultiTypeAdapter mMultiTypeAdapter = null;
    public List<TsCommItemBean> mDataList = new ArrayList<>();
    private List<D45WeatherX> mDays2List = new ArrayList<>();
    private RefreshTimerHelper mTimeHelper = null;
    private TsBaseCenterDialog mLivingDialog = null;
    private BkLocationHelper mLocationHelper = null;
    private BkWeatherModel mWeatherModel = null;
    private BkWeatherLbsModel mLbsModel = null;
    /**
     * Becomes true when the user taps day voice or after the player has been opened automatically
     * once; while true, the auto-play observer does not open the player again.
     */
    private boolean isHandPlay = false;
    private boolean isAlreadyPlay = false;
    /**
     * View type of the first visible item, refreshed on every scroll; 7 marks the news list.
     */
    public int viewType = 0;
    /**
     * Last background animation state sent through updateBackgroudForCache; refreshes reset it to
     * 0 so the next scroll resends the state even if it matches the previous one.
     */
    public int curAnimState = 0;
    /**
     * Lets respondDataCallback fire only for the first non-empty response this fragment receives.
     */
    private boolean firstResponseData = true;
    public ResponseDataCallback respondDataCallback;
    /**
     * True until the floating banner has been requested once; initFloatingOperate(false) only
     * loads while it is true, and updateVisibleItem sets it back to true.
     */
    private boolean isFirstRequestFloatAd = true;
    private BkVideoGuidePopup videoGuidePopup;


    private ChildScrollListener mChildScrollLisener = null;
    private HomeFloatAnimManager mHomeFloatAnimManager;

    /**
     * Callback handed to the adapter in initRecyclerView; list items call these methods for
     * clicks, scrolling and voice or music actions.
     */
    private final WeatherCallback mCallback = new WeatherCallback() {

        @Override
        public void onEmpty() {

        }


        @Override
        public void onScrollToTop() {
            if (mChildScrollLisener != null) {
                mChildScrollLisener.scrollToTop();
            }
        }

        @Override
        public void onLivingClick(BkLivingEntity livingEntity) {
            // Without a context the living-index dialog cannot be built, so the click is dropped.
            if (mContext == null) {
                return;
            }
            // Builds the dialog subtitle from the realtime description plus the first day's
            // temperature range, for example "Sunny" and "12~20" become "Sunny 12~20"; either part
            // is left out when its data is missing.
            StringBuffer weatherDesc = new StringBuffer();
            if (mRealTimeBean != null) {
                weatherDesc.append(mRealTimeBean.getWeatherDesc());
            }
            if (mDays2List != null && mDays2List.size() > 0) {
                D45WeatherX days2WeatherBean = mDays2List.get(0);
                if (days2WeatherBean != null) {
                    weatherDesc.append(" " + days2WeatherBean.getTempScopeValue());
                }
            }

            //生活指数点击
            mLivingDialog = ServiceDialogHelper.showLivingDialog(mContext, livingEntity, getCityName(), weatherDesc.toString(), mWeatherCity.isPositionCity(), livingEntity.backgroundImg);

        }

        @Override
        public void onVoiceDayClick(String type, String des) {
            // Marked as a hand-started play first, so the auto-play observer registered in
            // initObserver will not also open the player for this request.
            isHandPlay = true;
            startPlayVoice(BkVoiceViewModel.TYPE_DAY);

        }

        @Override
        public void onVoiceMonthClick(String type, String des) {
            // 播放月播报
            startPlayVoice(BkVoiceViewModel.TYPE_MONTH);
        }

        @Override
        public void onVideoClick(BkWeatherVideoBean weatherVideoBean, boolean isOpenVoice) {
            if (weatherVideoBean == null) {
                return;
            }
            // When playback finishes, the list jumps to its last item and the click is reported
            // 200 ms later with this city's news flag and type 2.
            WeatherVideoHelper.getInstance().playVideo(getActivity(), new WeatherVideoHelper.Listener() {

                @Override
                public void onFinishListener() {
                    mBinding.weatherFragmentRecyclerview.scrollToPosition(mDataList.size() - 1);
                    MainThreadHelper.postDelayed(() -> {
                        trackVideoClick(weatherVideoBean);
                    }, 200L);
                }

                private void trackVideoClick(BkWeatherVideoBean weatherVideoBean) {
                    BkNewsServerDelegate newsServerDelegate = getNewsServerDelegate();
                    if (newsServerDelegate != null) {
                        newsServerDelegate.trackClick(getCurrentFlag(), 2, weatherVideoBean.videoId);
                    }
                }
            });
        }

        @Override
        public void onOpenPage() {
            // Asks the shared ad-config loader to open page 1 with this fragment's context.
            AdConfigLoader.getInstance().openPage(mContext, 1);
        }

        @Override
        public void onScrollToFirst() {
            // Position 1 is the item right after the header at position 0.
            mBinding.weatherFragmentRecyclerview.smoothScrollToPosition(1);
        }

        @Override
        public void onClickTabForMore() {
            // Returns early when the list view is null. Otherwise it scrolls smoothly to the last
            // item already visible, which only pulls that item fully into view, and does nothing
            // for a layout manager that is not linear.
            if (mBinding.weatherFragmentRecyclerview == null) {
                return;
            }
            RecyclerView.LayoutManager manager = mBinding.weatherFragmentRecyclerview.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
                int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                mBinding.weatherFragmentRecyclerview.smoothScrollToPosition(lastPosition);
            }
        }

        @Override
        public void onAttributeMap(TsConfigEntity.AttributeMapBean attributeMapBean) {
            CallbackDispatcher.dispatchAttributeMap(this, attributeMapBean);
        }

        @Override
        public void onViewClick(View view, int position) {
            CallbackDispatcher.dispatchViewClick(this, view, position);
        }

        @Override
        public void onViewLongClick(View view, int position) {
            CallbackDispatcher.dispatchViewLongClick(this, view, position);
        }

        @Override
        public void onMusicClick() {
            playMusic(true);
        }

        @Override
        public void onPanoramaClick() {
            // The scenic page service is looked up through ARouter each time; when no provider is
            // found, the click does nothing.
            BkPanoramaService provide = ARouter.getInstance().navigation(BkPanoramaService.class);
            if (provide != null) {
                provide.turnToScenicRecommendPage(mContext);
            }
        }

        @Override
        public void onScrollStateChanged(int newState) {
            TsLog.w("dkk", "====>>>>>>><<<<++++ " + newState);
            // State codes follow RecyclerView: idle shows the floating ad, a drag hides it, and a
            // fling (2) leaves it as it is.
            if (mChildScrollLisener != null) {
                mChildScrollLisener.scrollStateChanged(newState);
            }
            //0 静止 1 拖拽，2 惯性
            if (mHomeFloatAnimManager != null) {
                if (newState == 0) {
                    mHomeFloatAnimManager.toggle(true);
                } else if (newState == 1) {
                    mHomeFloatAnimManager.toggle(false);
                }
            }

        }

        @Override
        public void onGraphicClick(String currentTab) {
            // Only posts a tab-switch event; the tab holder reacts to it.
            selectGraphicFragment();
        }

        @Override
        public void onRefreshClick() {
            //刷新
            refreshData();
        }
    };

    /**
     * Location result handler for a positioned city. A success goes to the LBS model, which
     * reports back through getLocationSuccessData into updateLocationSuccess. A failure or a
     * permission error falls back to requestData with the stored city, so a refresh still happens
     * without location.
     */
    private final BkLocationHelper.AppLocationListener mLocationListener = new BkLocationHelper.AppLocationListener() {
        @Override
        public void onSelectedCity() {

        }

        @Override
        public void onLocationSuccess(OsLocationCityInfo locationCity) {
            TsLog.e("dkk", "下拉刷新-定位成功...");
            if (mLbsModel != null) {
                mLbsModel.dealLocationSuccess(getActivity(), locationCity);
            }
            // The ad dialog is only offered when location produced a non-empty city name.
            if (locationCity != null && !TextUtils.isEmpty(locationCity.getCity())) {
                AdDialogHelper.getInstance().showDialogIfNeeded();
            }

        }

        @Override
        public void onReLocationSuccess(@Nullable OsLocationCityInfo locationCity) {
            if (locationCity != null && !TextUtils.isEmpty(locationCity.getCity())) {
                AdDialogHelper.getInstance().showDialogIfNeeded();
            }
        }

        @Override
        public void onLocationFailed() {
            requestData();
        }

        @Override
        public void onPermissionError(@org.jetbrains.annotations.Nullable String info) {
            requestData();
        }

        @Override
        public void onPermissionStatus(@org.jetbrains.annotations.Nullable String status) {

        }
    };

    /**
     * Forwards the adapter's ad show and click reports to the statistics helper; the show report
     * gets the whole source string, and the click report gets source and position.
     */
    private StringCallback mStatisticCallback = new StringCallback() {
        @Override
        public void onMessage(String adSources) {
            BkYywStatisticHelper.yywShow(adSources);
        }

        @Override
        public void onPair(String adSource, String adPosition) {
            BkYywStatisticHelper.yywClick(adSource, adPosition);
        }
    };

    private BkNewsServerDelegate newsServerDelegate = null;

    /**
     * Looks up the news service through ARouter on first use and caches it; a null lookup is
     * retried on the next call.
     */
    public BkNewsServerDelegate getNewsServerDelegate() {
        if (newsServerDelegate == null) {
            newsServerDelegate = ARouter.getInstance().navigation(BkNewsServerDelegate.class);
        }
        return newsServerDelegate;
    }

    /**
     * The city is stored under the "city" key, which initIntent reads back when initData runs.
     */
    public static BkWeatherFragment newInstance(AttentionCityEntity weatherCityEntity) {
        BkWeatherFragment fragment = new BkWeatherFragment();
        Bundle args = new Bundle();
        args.putSerializable("city", weatherCityEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // Context and binding are captured before initIntent and the helpers below, because those
        // read mContext and mBinding.
        mContext = getContext();
        mBinding = binding;
        initIntent();
        // Registered here for the @Subscriber methods and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        //动态权限申请
        mRxPermissions = new PermissionHelper(this);

        // The error view calls back into this fragment through retry and updateNetwork.
        mUnNetworkHelper = new UnNetworkHelper(mContext, mBinding.commNetworkErrorview);
        mUnNetworkHelper.setCallback(this);

        mHomeFloatAnimManager = new HomeFloatAnimManager(mBinding.weatherFloatingLlyt);
        showEnvironmentHint();
        // The first action requests the voice video ad, and the second is a no-op.
        videoGuidePopup = new BkVideoGuidePopup(mContext, () -> {
            requestVideoAd();
        }, () -> {

        });

    }

    private String getCityName() {
        // Returns "未知" when no city is set; otherwise the city name, with the detail address
        // appended after a space when one exists, for example "Haidian" and "Zhongguancun" become
        // "Haidian Zhongguancun".
        if (mWeatherCity == null) {
            return "未知";
        }
        return TextUtils.isEmpty(mWeatherCity.getDetailAddress()) ?
                mWeatherCity.getCityName() :
                mWeatherCity.getCityName() + " " + mWeatherCity.getDetailAddress();
    }

    @Override
    public void lazyData() {
        super.lazyData();
        // init must run before autoRefresh, because requestData needs mWeatherModel and the
        // observers must already be attached when results arrive.
        init();


        autoRefresh();
        mWeatherModel.checkPlayVoice(getActivity(), BkVoiceViewModel.TYPE_DAY, getAreaCode(), null);
    }

    private void initFloatingOperate(boolean refreshTime) {
        // Loads only on the first call or when a refresh is forced. The flag is cleared before the
        // context check, so a call made without a context still uses up the first request.
        if (!isFirstRequestFloatAd && !refreshTime) {
            return;
        }
        isFirstRequestFloatAd = false;
        if (mContext == null) {
            return;
        }
        // The context is cast to Activity, so this must only run while mContext is the hosting
        // activity.
        OsAdRequestParams params = new OsAdRequestParams()
                .setActivity((Activity) mContext)
                .setAdPosition("bk_weather_float_banner");
        AdLoader.getInstance().loadAd(params, new OsAdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel adEntity) {
                // The float is shown only when the ad carries a view; otherwise the manager is
                // left unchanged.
                if (mBinding.weatherFloatingLlyt == null || adEntity == null) {
                    return;
                }
                if (adEntity.getAdView() == null) {
                    return;
                }
                mHomeFloatAnimManager.show(adEntity.getAdView());
                TsLog.e("txs", "首页悬浮请求成功");
            }


            @Override
            public void onAdClose(OsAdCommModel adEntity) {
                // Closing or failing both hide the float container, so no empty slot stays on
                // screen.
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.hide();
                }
            }

            @Override
            public void onAdError(OsAdCommModel adEntity, int code, String message) {
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.hide();
                }
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel model) {
                AdListenerDefaults.onAdAnimShowNext(this, model);
            }

            @Override
            public void onAdClicked(OsAdCommModel adEntity) {
            }

            @Override
            public void onAdComplete(OsAdCommModel model) {
                AdListenerDefaults.onAdComplete(this, model);
            }

            @Override
            public void onAdExposed(OsAdCommModel model) {

            }

            @Override
            public void onAdNext(OsAdCommModel model) {
                AdListenerDefaults.onAdNext(this, model);
            }

            @Override
            public void onAdSkipped(OsAdCommModel model) {
                AdListenerDefaults.onAdSkipped(this, model);
            }

            @Override
            public void onAdStatusChanged(OsAdCommModel model) {
                AdListenerDefaults.onAdStatusChanged(this, model);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel model) {
                AdListenerDefaults.onAdVideoComplete(this, model);
            }

            @Override
            public void onBeforeAdShow(OsAdCommModel model) {
                AdListenerDefaults.onBeforeAdShow(this, model);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel model) {
                AdListenerDefaults.onImageLoadEnd(this, model);
            }

            @Override
            public void onStartActivity(OsAdCommModel model, String url, String tag, String method) {
                AdListenerDefaults.onStartActivity(this, model, url, tag, method);
            }
        });
    }

    /**
     * 刷新资讯条目并重置列表
     */
    public void reset() {
        // Asks the visible news holders to refresh before the parent list resets its own
        // nested-scroll state.
        updateNewsItemHolder();
        if (mBinding != null) {
            mBinding.weatherFragmentRecyclerview.reset();
        }

    }

    /**
     * 停止定时
     */
    public void stopTimer() {
        // Stops ticks without removing this fragment as a listener, so startTimer can resume it.
        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }
    }

    /**
     * 首页定时开始刷新
     */
    public void startTimer() {
        // Adds this fragment as a listener again before starting, so the timer reaches
        // onTimeFinish after a stop.
        if (mTimeHelper != null) {
            mTimeHelper.addListener(this);
            mTimeHelper.start();
        }
    }

    @Override
    public void retry() {
        // Reached from the network error view; pull-to-refresh is turned off and the refresh goes
        // through forceUpdate, which may skip it when lazy fetching is active.
        if (mBinding != null) {
            mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
        }
        forceUpdate();
    }

    /**
     * The callback is kept until the next onResponseData, which calls it with the success flag. If
     * another refreshData(callback) comes first, the earlier callback is replaced and never
     * called.
     */
    public void refreshData(RefreshFinishCallback callback) {
        this.freshCallback = callback;
        SmartRefreshLayout refreshLayout = mBinding.weatherFragmentRefreshlayout;
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(false);
        }
        forceUpdate();
    }

    public int getBackgroundResource() {
        // Returns a resolved color value, not a resource id; requireContext throws when the
        // fragment is detached, and that case returns 0.
        try {
            return TsContextUtilKt.color(requireContext(), R.color.color_dbe7f6);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    private void initListener() {
        //是否生效下拉
        mBinding.weatherFragmentRefreshlayout.setDisableContentWhenRefresh(false);
        // Gives the parent list the child list currently shown by the adapter, so nested scrolling
        // can pass between them.
        mBinding.weatherFragmentRecyclerview.setEnableListener(new TsParentRecyclerView.EnableListener() {
            @Override
            public TsChildRecyclerView getCurrentChildRecyclerView() {
                return mMultiTypeAdapter.getCurrentChildRecyclerView();
            }
        });
        // Both the expanded and the collapsed state leave pull-to-refresh disabled.
        mBinding.weatherFragmentRecyclerview.setChangeListener(new TsChangeListener() {
            @Override
            public void onStateChanged(State state) {
                super.onStateChanged(state);
                if (state == State.EXPANDED) {
                    Log.w("dkk", "==> 展开");
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
                } else if (state == State.COLLAPSED) {
                    Log.w("dkk", "==> 折叠");
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
                }
            }
        });

        mBinding.weatherFragmentRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last visible positions already handled, so the load and dialog triggers below fire
            // once per new last position rather than on every scroll pixel.
            private int lastNewsPosition = 0, lastItemPosition = 0;
            private boolean homeSlideReported = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mChildScrollLisener != null) {
                    mChildScrollLisener.scrollStateChanged(newState);
                }

                // Any non-idle state (drag or fling) counts as scrolling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScroll = false;
                } else {
                    isScroll = true;
                }
                // XOR is true only when the state changed since the last call; the float is then
                // shown when idle and hidden while moving.
                if (isCurrentStatus ^ isScroll) {
                    isCurrentStatus = isScroll;
                    mHomeFloatAnimManager.toggle(!isCurrentStatus);
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reported once per listener instance, the first time the vertical offset exceeds
                // 700 pixels.
                if (!homeSlideReported && recyclerView.computeVerticalScrollOffset() > 700) {
                    homeSlideReported = true;
                    BkStatisticHelper.homeSlide();
                }

                if (mChildScrollLisener == null) {
                    return;
                }

                if (mMultiTypeAdapter == null) {
                    return;
                }

                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (lm == null) {
                    return;
                }

                int firstPosition = lm.findFirstVisibleItemPosition();
                if (firstPosition < 0) {
                    return;
                }

                // While the header item is first, fade and float visibility depend on how far it
                // has moved up. Once it is off screen, the else branch sets full alpha, enables
                // the float and requests the floating ad.
                if (firstPosition == 0) {
                    View firstView = lm.findViewByPosition(0);
                    if (firstView == null) {
                        return;
                    }
                    // For a header 1000 px tall, movePosition is 800 and hidePosition is 700;
                    // roundedMoveLength is how much of that 800 px is still left.
                    int movePosition = (int) (firstView.getHeight() * 0.8);
                    int hidePosition = (int) (firstView.getHeight() * 0.7);
                    int roundedMoveLength = movePosition + firstView.getTop();

                    // 根据第一个条目的滑动距离计算渐变透明度
                    if (firstView.getTop() < movePosition) {
                        // With movePosition 800: top 0 gives 1 - 800/800 = 0, and top -400 gives 1
                        // - 400/800 = 0.5.
                        mAlpha = (1 - ((float) (roundedMoveLength) / (float) movePosition));
                    } else {
                        mAlpha = 1;
                    }

                    // With a 1000 px header the float is enabled once top drops below -700, that
                    // is, after 70% of the header has scrolled away.
                    if (firstView.getTop() < -hidePosition) {
                        mHomeFloatAnimManager.enable();
                    } else {
                        mHomeFloatAnimManager.disable();
                    }
                    try {
                        // State 2 is used while the header is the first item and state 1 once it
                        // is gone; updateBackgroudForCache ignores repeats of the current state.
                        updateBackgroudForCache(2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mAlpha = 1;
                    updateBackgroudForCache(1);
                    mHomeFloatAnimManager.enable();
                    // Passes false, so the float ad is requested only if it has not been requested
                    // yet.
                    initFloatingOperate(false);
                }
                try {
                    mChildScrollLisener.onScroll(mAlpha);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Footer fade: when the last visible holder is a news holder whose top is within
                // 100 dp, alpha = 1 - top / 100dp. At density 3 (300 px), top 150 gives 0.5, top 0
                // gives 1, and anything past 300 gives 0.
                int height100 = TsDisplayUtils.dp2px(BkMainApp.getContext(), 100);
                int lastPosition = lm.findLastVisibleItemPosition();
                RecyclerView.ViewHolder lastHolder = recyclerView.findViewHolderForLayoutPosition(lastPosition);
                View lastView = null;
                if (lastHolder instanceof BkWeatherComNewsItemHolder) {
                    lastView = lastHolder.itemView;
                }
                if (lastView == null) {
                    mBottiomAlpha = 0;
                } else {
                    float roundedMoveLength = lastView.getTop();
                    if (roundedMoveLength <= height100) {
                        mBottiomAlpha = 1 - roundedMoveLength / height100;
                    } else {
                        mBottiomAlpha = 0;
                    }
                }
                if (mChildScrollLisener != null) {
                    mChildScrollLisener.updateBottomAlpha(mBottiomAlpha);
                }

                // Type 7 is the news list. The news background helper uses the last visible item's
                // type, while the adapter background and title visibility below use the first
                // visible item's type.
                viewType = mMultiTypeAdapter.getItemViewType(firstPosition);
                int newsViewType = mMultiTypeAdapter.getItemViewType(lastPosition);
                NewsBackgroundHelper.getInstance().setBackground(
                        newsViewType == 7,
                        getCurrentFlag()
                );

                if (viewType == 7) {
                    // 首个可见条目为资讯列表
                    mMultiTypeAdapter.setNewsBackground(true);
                    mChildScrollLisener.onNewsTitleVisible(true);
                    // Both branches report the tab as visible; only the news background and title
                    // flag differ.
                    BkMainPlugin.INSTANCE.onTabVisibility(true);
                } else {
                    mMultiTypeAdapter.setNewsBackground(false);
                    mChildScrollLisener.onNewsTitleVisible(false);
                    BkMainPlugin.INSTANCE.onTabVisibility(true);
                }
                if (mMultiTypeAdapter.getCurrentTabStatus() != null) {
                    mMultiTypeAdapter.getCurrentTabStatus().setNewsVisible(viewType == 7);
                }

                // Triggers keyed on the last visible item's type: 7 loads a news insert ad, 2
                // checks the weather video, and 403 may show the algorithm dialog. Each fires only
                // when the last position differs from the one handled before.
                int lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                if (lastVisibleItemPosition < 0) {
                    return;
                }
                if (lastVisibleItemPosition >= mMultiTypeAdapter.getItemCount()) {
                    return;
                }
                int lastViewType = mMultiTypeAdapter.getItemViewType(lastVisibleItemPosition);
                if (lastViewType == 7) {
                    if (lastNewsPosition != lastVisibleItemPosition) {
                        BkAdHelper.getInstance().toLoadNewsAd(getActivity(), "bk_info_insert");
                    }
                } else if (lastViewType == 2) {
                    if (lastItemPosition != lastVisibleItemPosition) {
                        try {
                            WeatherVideoHelper.getInstance().checkVideo(getActivity(), BkWeatherFragment.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (lastViewType == 403) {
                    //手机对比弹窗
                    if (firstPosition == 0) {
                        return;
                    }
                    if (lastItemPosition != lastVisibleItemPosition) {
                        // Shown only when the remote switch for the phone comparison dialog is on.
                        if (TsAppConfigMgr.getSwitchPhoneDialogContrast()) {
                            try {
                                AlgorithmDialogHelper.getInstance().showDialog(getActivity(), BkWeatherFragment.this, "用于15日天气算法推荐", null, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }
                // Both trackers always get the same value, so either one records the last handled
                // position for every type.
                lastNewsPosition = lastVisibleItemPosition;
                lastItemPosition = lastVisibleItemPosition;
            }
        });

        mBinding.weatherFloatingLlyt.setFloatTouchListener(new TsFloatAdLayout.FloatTouchListener() {
            @Override
            public void onTouchStart() {
                // Pull-to-refresh is disabled both when a touch on the float starts and when it
                // ends.
                if (mBinding.weatherFragmentRefreshlayout != null) {
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
                }
            }

            @Override
            public void onTouchEnd() {
                if (mBinding != null) {
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
                }
            }
        });
    }

    private void initIntent() {
        // Reads the city stored by newInstance. Only a positioned city gets a location helper,
        // with its permission dialog turned off.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mWeatherCity = (AttentionCityEntity) bundle.getSerializable("city");
            if (mWeatherCity != null && mWeatherCity.isPositionCity()) {
                mLocationHelper = new BkLocationHelper(this, mLocationListener);
                mLocationHelper.setShowDialog(false);
            }
            // The early realtime request needs the host listener, a non-zero result from
            // checkRequestState, and a default city. requestRealTimeData itself does nothing until
            // init has created mWeatherModel.
            if (mChildScrollLisener != null && mChildScrollLisener.checkRequestState(this) != 0) {
                if (mWeatherCity.isDefaultCity()) {
                    requestRealTimeData();
                }
            }
        }
    }

    private void init() {
        int refshTime = TsAppConfigMgr.getWeatherRefeshTime();
        // A configured refresh time of zero or below falls back to 300.
        if (refshTime <= 0) {
            refshTime = 300;
        }

        // Both view models are built on the Application, so they do not hold the activity.
        mWeatherModel = new BkWeatherModel(getActivity().getApplication());
        mLbsModel = new BkWeatherLbsModel(getActivity().getApplication());
        TsLog.w("dkk", "天气刷新时间：" + refshTime);
        mTimeHelper = new RefreshTimerHelper(refshTime, 1);
        mTimeHelper.addListener(this);
        // The list and its adapter are created before initListener, because the listeners read
        // mMultiTypeAdapter and mHomeFloatAnimManager; initObserver comes last so results land on
        // a ready adapter.
        initRecyclerView();
        initListener();
        initObserver();
    }

    private void initObserver() {

        //天气实时降雨量数据
        mWeatherModel.getMinutelyData().observe(getActivity(), data -> {
            try {
                showMinutelyRain(data);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        //天气实时数据
        mWeatherModel.getRealtimeData().observeForever(data -> {
            // observeForever delivers realtime data whatever the lifecycle state of the fragment.
            try {
                initRealTimeData(data);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        mWeatherModel.getResponseData().observe(getActivity(), responseData -> {
            try {
                // A null response is handled as a failed cache result with no items, which takes
                // the empty path in onResponseData.
                if (responseData != null) {
                    onResponseData(responseData.getList(), responseData.isSuccess(), responseData.isCacheData());
                } else {
                    onResponseData(null, false, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        mWeatherModel.getVideoData().observe(getActivity(), bkVideoBean -> {
            try {
                showVideoView(bkVideoBean);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        mLbsModel.getLocationSuccessData().observe(getActivity(), locationFragment -> {
            try {
                updateLocationSuccess(locationFragment);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        mLbsModel.getLocationFailureData().observe(getActivity(), data -> {
            //定位失败
            try {
                updateLocationFailure();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // Each month-voice trigger builds and plays the month audio right away, whatever the value
        // of isHandPlay.
        mWeatherModel.getMVoiceMonthPlay().observeForever(data -> {
            TsLog.i(TAG, "startActivity  MusicPlayerActivity isHandPlay=" + isHandPlay);
            playMontherMusic(true);
        });

        // Shows the audio dialog when the music page was opened before and AI auto-play does not
        // apply to this positioned city. Otherwise it registers an observer that opens the player
        // once, unless a play was already started by hand or the player is already the current
        // activity.
        if (MusicPlayerHelper.INSTANCE.isFirstOpenActivity() == false &&
                !(BkAiAssHelper.INSTANCE.isAutoPlay() && isLocationCity())) {
            // 不是首次打开，而且不满足AI助手自动播放就弹框
            ServiceDialogHelper.showAudioDialog(getActivity());
        } else {
            TsLog.i(TAG, "startActivity  MusicPlayerActivity 1");
            mWeatherModel.getMPlayVideo().observeForever(data -> {
                TsLog.i(TAG, "startActivity  MusicPlayerActivity isHandPlay=" + isHandPlay);
                if (!isHandPlay &&
                        !(TsActivityHelper.INSTANCE.getCurrActivity() instanceof MusicPlayerActivity)) {
                    // Set before opening the player, so later emissions of the same LiveData do
                    // not open it again.
                    isHandPlay = true;
                    playMusic(false);
                    Intent intent = new Intent(mContext, MusicPlayerActivity.class);
                    intent.putExtra("is_weather_play", true);
                    mContext.startActivity(intent);
                }
            });
        }
        // Runs on both branches, after isFirstOpenActivity has already been read above.
        MusicPlayerHelper.INSTANCE.setOpenActivity();
    }

    private void onVoiceComplete() {
        // Closes the voice video ad first. When the first-dialog switch is off it shows the ad
        // dialog; when it is on it moves to the next dialog.
        AdLoader.getInstance().close("bk_weather_voice_video");
        TsAppConfig.getInstance().getSwitchEntity().isAudioEndShowAd();
        if (!TsAppConfig.getInstance().getSwitchEntity().isFirstDialog()) {
            AdDialogHelper.getInstance().showDialog(getActivity());
        } else {
            AdDialogHelper.getInstance().showNextDialog();
        }
    }

    /**
     * 获取语音文件的保存路径
     */
    private String getParentFile(String firstFilePath) {
        // Keeps the directory of the first voice file and replaces the file name:
        // "/data/voice/a.mp3" with area code "101" gives "/data/voice/101_day_voice.mp3". A path
        // without "/" makes lastIndexOf return -1, and substring then throws.
        int index = firstFilePath.lastIndexOf("/");
        String dirPath = firstFilePath.substring(0, index);
        return dirPath + "/" + getAreaCode() + "_day_voice.mp3";
    }

    private void preLoadVideoAd() {
        // Uses the same ad position as requestVideoAd, so a later load for that position can pick
        // up the preloaded ad.
        OsAdRequestParams params = new OsAdRequestParams()
                .setActivity(getActivity())
                .setAdPosition("bk_weather_voice_video");
        AdLoader.getInstance().preload(params);
    }

    private void requestVideoAd() {
        OsAdRequestParams params = new OsAdRequestParams()
                .setActivity(getActivity())
                .setAdPosition("bk_weather_voice_video");
        AdLoader.getInstance().loadAd(params, new OsAdListener() {

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> adEntity) {

            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> adEntity) {
                Log.i("weather_voice_video", "onAdClose");
                // Closing and failing both lead to the ad dialog when the first-dialog switch is
                // off; a successful load does nothing here.
                if (!TsAppConfig.getInstance().getSwitchEntity().isFirstDialog()) {
                    AdDialogHelper.getInstance().showDialog(getActivity());
                }
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> adEntity, int code, @Nullable String message) {
                Log.i("weather_voice_video", "onAdError");
                if (!TsAppConfig.getInstance().getSwitchEntity().isFirstDialog()) {
                    AdDialogHelper.getInstance().showDialog(getActivity());
                }
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel model) {
                AdListenerDefaults.onAdAnimShowNext(this, model);
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> adEntity) {

            }

            @Override
            public void onAdComplete(OsAdCommModel model) {
                AdListenerDefaults.onAdComplete(this, model);
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> adEntity) {

            }

            @Override
            public void onAdNext(OsAdCommModel model) {
                AdListenerDefaults.onAdNext(this, model);
            }

            @Override
            public void onAdSkipped(OsAdCommModel model) {
                AdListenerDefaults.onAdSkipped(this, model);
            }

            @Override
            public void onAdStatusChanged(OsAdCommModel model) {
                AdListenerDefaults.onAdStatusChanged(this, model);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel model) {
                AdListenerDefaults.onAdVideoComplete(this, model);
            }

            @Override
            public void onBeforeAdShow(OsAdCommModel model) {
                AdListenerDefaults.onBeforeAdShow(this, model);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel model) {
                AdListenerDefaults.onImageLoadEnd(this, model);
            }

            @Override
            public void onStartActivity(OsAdCommModel model, String url, String tag, String method) {
                AdListenerDefaults.onStartActivity(this, model, url, tag, method);
            }
        });
    }

    @Override
    public void onTimeTick(long curTime) {
    }

    @Override
    public void onTimeFinish() {
        // A timer tick is skipped with no context, no network, or the app in the background;
        // otherwise a known city gets the same auto refresh as the first load.
        if (mContext == null) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            return;
        }
        if (BkMainPlugin.INSTANCE.getBackgroundStatus()) {
            return;
        }
        if (mWeatherCity != null) {
            TsLog.d("dkk", "定时请求天气数据 详细地址 = " + mWeatherCity.getDetailAddress());
            autoRefresh();
        }
    }

    private void onResponseData(List<TsCommItemBean> data, boolean isSuccess, boolean isCacheData) {
        // The callback is told the result before any data check, so it also fires for empty or
        // failed responses.
        if (freshCallback != null) {
            freshCallback.onFinish(isSuccess);
        }
        freshCallback = null;
        // Empty path: it finishes the pull-to-refresh animation and tells the host data is ready,
        // but leaves the current list, realtime bean and timer as they are.
        if (data == null || data.isEmpty()) {
            if (mChildScrollLisener != null) {
                if (mAutoRefresh) {
                    mChildScrollLisener.setRefreshMode(1);
                }
            }
            complete();
            if (mBinding != null) {
                mBinding.weatherFragmentRefreshlayout.finishRefresh(isSuccess);
            }
            mChildScrollLisener.onDataReady(true);
            return;
        }
        if (firstResponseData) {
            if (respondDataCallback != null) {
                respondDataCallback.onDataResponded();
            }
            firstResponseData = false;
        }
        // A successful list resets the countdown, so the next timed refresh is measured from this
        // response.
        if (mTimeHelper != null) {
            mTimeHelper.reset();
        }
        mDataList = data;
        // mDataList now points at the new list handed to the adapter, so later position lookups
        // such as showMinutelyRain and initNearByData search the same items the adapter shows.
        mMultiTypeAdapter.replace(data, isCacheData);
        BkHomeItemBean homeItemBean = mMultiTypeAdapter.getHomeItemBean();
        if (homeItemBean != null) {
            // Realtime and two-day data come from the home item when the adapter has one;
            // otherwise the previous values are kept.
            mRealTimeBean = homeItemBean.realTime;
            mDays2List = homeItemBean.day2List;
        }
        if (mWeatherCity != null && mDays2List != null && !mDays2List.isEmpty()) {
            BkMainPlugin.INSTANCE.refreshTodayWeather(mWeatherCity.getAreaCode(),
                    mDays2List.get(0));
        }
        if (mChildScrollLisener != null) {
            if (mAutoRefresh) {
                mChildScrollLisener.setRefreshMode(1);
            }
            try {
                long delay = 500;
                // The host hears about the finished refresh 500 ms later. onDataReady is told
                // whether the home item came from the network, or false when there is no home
                // item.
                BkMainApp.postDelay(new Runnable() {
                    @Override
                    public void run() {
                        mChildScrollLisener.onRefreshFinished(isSuccess);
                        boolean isNetData = false;
                        if (homeItemBean != null) {
                            isNetData = homeItemBean.isNetData;
                        }
                        mChildScrollLisener.onDataReady(isNetData);
                    }
                }, delay);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        TsLog.e("dkk", "数据刷新完成.....");
        // Uses state 2 to match the header-first state used by the scroll listener.
        updateBackground(2);
        complete();
        SmartRefreshLayout refreshLayout = mBinding.weatherFragmentRefreshlayout;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(isSuccess);
        }
    }

    private void complete() {
        if (mContext == null) {
            return;
        }
        // Without a connection it shows the error state and a toast. With one it shows content,
        // and the isRefresh=false argument keeps updateNetwork from starting another forceUpdate.
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            updateNetwork(false, false);
            TsToastUtils.setToastStrShortCenter(mContext.getResources().getString(R.string.comm_network_error_tips));
        } else {
            updateNetwork(false, true);
            SmartRefreshLayout refreshLayout = mBinding.weatherFragmentRefreshlayout;
            if (refreshLayout != null) {
                // Both values of viewType lead to the same call, so pull-to-refresh stays off here
                // either way.
                if (viewType != 7) {
                    refreshLayout.setEnableRefresh(false);
                } else {
                    refreshLayout.setEnableRefresh(false);
                }
            }
        }
    }

    private void initRecyclerView() {
        mBinding.weatherFragmentRecyclerview.initLayoutManager(getContext());
        // The adapter starts with the field's empty list, and onResponseData later hands it each
        // new list through replace. The news flag ties the adapter to this city's area code.
        mMultiTypeAdapter = new BkMultiTypeAdapter(getActivity(), this, mDataList, getCurrentFlag());
        mMultiTypeAdapter.setFragmentCallback(mCallback);
        mMultiTypeAdapter.setStatisticCallback(mStatisticCallback);
        mBinding.weatherFragmentRecyclerview.setAdapter(mMultiTypeAdapter);
        // Keeps up to three off-screen item views ready for reuse without rebinding.
        mBinding.weatherFragmentRecyclerview.setItemViewCacheSize(3);
    }

    private boolean isCurrentFragment() {
        // With no host listener, this fragment always counts as the current page.
        if (mChildScrollLisener != null) {
            return mChildScrollLisener.isVisibleTo(this);
        }
        return true;
    }

    /**
     * Clears the static permission-request flag after a login, so a permission request can be made
     * again.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onLoginEvent(LoginEvent event) {
        // 重置权限请求状态
        TsBackStatusHelper.isRequestPermission = false;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(TsUpdateAdEvent event) {
        // Ignored while paused; after onResume the next update event refreshes the visible ad
        // slots.
        if (isResume) {
            updateVisibleItem();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateConfig(TsUpdateConfigEvent event) {
        // A config change reloads this city's data, but only while the fragment is resumed.
        if (isResume) {
            requestData();
        }
    }

    public void updateVisibleItem() {
        if (mBinding == null) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        // The layout manager is cast to LinearLayoutManager, so this assumes the list set up by
        // initLayoutManager.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mBinding.weatherFragmentRecyclerview.getLayoutManager();
        if (linearLayoutManager == null) {
            return;
        }
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        // A single visible item is notified directly.
        if (firstPosition == lastPosition) {
            mMultiTypeAdapter.notifyItemChanged(firstPosition, BkMultiTypeAdapter.UpdateType.Ad);
        } else {
            // For first 2 and last 5 the payload reaches positions 2 to 5.
            mMultiTypeAdapter.notifyItemRangeChanged(firstPosition, lastPosition - firstPosition + 1, BkMultiTypeAdapter.UpdateType.Ad);
        }

        // After the visible slots, it rechecks the 45-day ad, then allows a fresh float ad
        // request, which only happens when the float is currently showing.
        BkAdSelectUtils.INSTANCE.checkDays45AdEvent();

        isFirstRequestFloatAd = true;
        if (mHomeFloatAnimManager.isShowing()) {
            initFloatingOperate(true);
        }
    }

    public void updateNewsItemHolder() {
        if (mMultiTypeAdapter == null) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) mBinding.weatherFragmentRecyclerview.getLayoutManager();
        if (lm == null) {
            return;
        }

        // Sends a News payload to every visible position so news holders can update without a full
        // rebind.
        int firstPosition = lm.findFirstVisibleItemPosition();
        int lastPosition = lm.findLastVisibleItemPosition();

        if (firstPosition == lastPosition) {
            mMultiTypeAdapter.notifyItemChanged(firstPosition, BkMultiTypeAdapter.UpdateType.News);
        } else {
            // The same range as updateVisibleItem: every visible position.
            mMultiTypeAdapter.notifyItemRangeChanged(firstPosition, lastPosition - firstPosition + 1, BkMultiTypeAdapter.UpdateType.News);
        }
    }

    public void setIsNewsCollapsed(boolean isCollapsed) {
        // Posted to the main thread so it can be called from any thread. The payload goes to the
        // last item of mDataList, where the news list sits.
        MainThreadHelper.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (mMultiTypeAdapter != null) {
                            BkMultiTypeAdapter.UpdateType updateType = isCollapsed ?
                                    BkMultiTypeAdapter.UpdateType.NewsCollapsed :
                                    BkMultiTypeAdapter.UpdateType.NewsExpanded;

                            mMultiTypeAdapter.notifyItemChanged(
                                    mDataList.size() - 1, updateType);
                        }
                    }
                }
        );
    }

    private void updateLocationFailure() {
        // Falls back to a plain data request with the stored city.
        TsLog.e("dkk", "下拉刷新-定位失败-areaCode 获取异常");
        requestData();
    }

    private void updateLocationSuccess(AttentionCityEntity locationCity) {
        TsLog.w("dkk", "下拉刷新定位城市成功 locationCity = " + locationCity);
        // The located city goes to the host listener, which owns the city list; this fragment does
        // not switch its own city here.
        if (locationCity == null) {
            return;
        }
        if (mChildScrollLisener != null) {
            mChildScrollLisener.updateLocationSuccess(locationCity);
        }
    }

    private void updateBackgroudForCache(int animState) {
        // Repeated scroll events with the same state stop here. The state is recorded before the
        // realtime check, so a skipped send is not retried for that state.
        if (curAnimState == animState) {
            return;
        }
        curAnimState = animState;
        TsLog.w("dkk", "----- weatherfragment 天气页面上下滑动-使用缓存动画开启或关闭 curAnimState = " + curAnimState);
        if (mRealTimeBean == null) {
            return;
        }
        if (mChildScrollLisener != null) {
            mChildScrollLisener.updateAnimState(true, animState);
        }
    }

    private void updateBackground(int animState) {
        // Without realtime data there is no weather to animate, so the host is not told anything.
        if (mRealTimeBean == null) {
            return;
        }
        TsLog.e("dkk", "----- weatherfragment 天气数据请求成功后更新动画： entity.skycon " + mRealTimeBean.skycon);

        if (mChildScrollLisener != null) {
            mChildScrollLisener.updateRealTime(mRealTimeBean);
            // false marks a fresh data update, while updateBackgroudForCache passes true for
            // scroll-driven changes.
            mChildScrollLisener.updateAnimState(false, animState);
        }
    }


    /**
     * 获取到当前滑动的alpha 值
     */
    public float getAlpha() {
        // Read by the host to restore the title bar fade when switching between city pages.
        return mAlpha;
    }

    /**
     * 获取到当前底部的alpha 值
     */
    public float getBottomAlpha() {
        return mBottiomAlpha;
    }

    /**
     * 首个条目可见时才开启背景动画
     */
    public boolean enableBgAnim() {
        // Returns false before the binding exists; otherwise true only while item 0 (the header)
        // is on screen.
        if (mBinding == null) {
            return false;
        }
        return mBinding.weatherFragmentRecyclerview.isVisibleItem(0);
    }


    public String getAreaCode() {
        // Returns an empty string when no city is set, which then flows into voice file names and
        // the news flag.
        if (mWeatherCity != null) {
            return mWeatherCity.getAreaCode();
        }
        return "";
    }


    /**
     * Shared by the realtime observer, onResponseData and the living-dialog text; a null value
     * skips background updates.
     */
    private BkRealTimeWeatherBean mRealTimeBean;

    private void initRealTimeData(BkRealTimeWeatherBean realTimeBean) {
        if (realTimeBean == null) {
            return;
        }

        TsLog.e("dkk", "=====>> 更新实时数据 " + realTimeBean.toString());
        mRealTimeBean = realTimeBean;
        // The realtime bean is broadcast to the rest of the app, but the notification only gets it
        // for the default city; other cities send null.
        TsMsgMgr.getInstance().sendMsg("msg_update_realtimebean", mRealTimeBean);
        NavigationHelper.onRealTimeUpdate();
        if (mWeatherCity != null && mWeatherCity.isDefaultCity()) {
            TsMsgMgr.getInstance().sendMsg("msg_update_notification", mRealTimeBean);
        } else {
            TsMsgMgr.getInstance().sendMsg("msg_update_notification", null);
        }

        if (mMultiTypeAdapter == null) {
            return;
        }
        // Patches position 0 with a RealTime payload, which assumes the home item is the first
        // list item.
        BkHomeItemBean homeItemBean = mMultiTypeAdapter.getHomeItemBean();
        TsLog.e("dkk", "=====>> 更新实时数据 homeItemBean " + homeItemBean);
        if (homeItemBean == null) {
            TsLog.e("dkk", "=====>> 更新实时数据 homeItemBean 为 <<=====");
            return;
        }
        homeItemBean.realTime = mRealTimeBean;
        mMultiTypeAdapter.notifyItemChanged(0, BkMultiTypeAdapter.UpdateType.RealTime);

        // Only the city page on screen updates the shared background animation.
        if (isCurrentFragment()) {
            updateBackground(2);
        }
        TsLog.e("dkk", "实时数据请求完成.....");

    }

    /**
     * 首页降雨量数据显示
     */
    private void showMinutelyRain(TsWaterEntity waterEntity) {
        // Updates are dropped unless the header is visible, and dropped ones are not replayed when
        // it becomes visible again.
        if (waterEntity == null) {
            return;
        }
        if (mWeatherCity == null) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        if (mDataList == null || mDataList.isEmpty()) {
            return;
        }
        if (!mBinding.weatherFragmentRecyclerview.isVisibleItem(0)) {
            return;
        }
        // The description cache remembers the last rain text per area code, so the notification is
        // refreshed only when the text changes for the default city.
        String lastDescription = WeatherDescCache.get(mWeatherCity.getAreaCode());
        WeatherDescCache.put(mWeatherCity.getAreaCode(), waterEntity.getDescription());
        if (mWeatherCity.isDefaultCity() && mRealTimeBean != null && !TextUtils.equals(lastDescription, waterEntity.getDescription())) {
            TsMsgMgr.getInstance().sendMsg("msg_update_notification", mRealTimeBean);
        }

        // Both the type 1 home item and the type 401 24-hour item carry the rain data, and each is
        // patched with a MinutelyRain payload when present.
        int realTimeViewPosition = TsListUtilKt.indexOfFirstKt(mDataList,
                it -> it.getViewType() == 1
        );
        if (realTimeViewPosition != -1) {
            BkHomeItemBean home24HourBean = (BkHomeItemBean) mDataList.get(realTimeViewPosition);
            home24HourBean.waterEntity = waterEntity;
            mMultiTypeAdapter.notifyItemChanged(realTimeViewPosition, BkMultiTypeAdapter.UpdateType.MinutelyRain);
        }

        int home24H_ViewPosition = TsListUtilKt.indexOfFirstKt(mDataList,
                it -> it.getViewType() == 401
        );
        if (home24H_ViewPosition != -1) {
            BkHome24HourBean home24HourBean = (BkHome24HourBean) mDataList.get(home24H_ViewPosition);
            home24HourBean.setWaterEntity(waterEntity);
            mMultiTypeAdapter.notifyItemChanged(home24H_ViewPosition, BkMultiTypeAdapter.UpdateType.MinutelyRain);
        }
    }

    private void showEnvironmentHint() {
        // Always hides the tips view.
        mBinding.weatherFragmentTips.setVisibility(View.GONE);
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Without a city nothing is requested. Nearby weather and the main data request both need
        // the view model, so calls before init do nothing.
        if (mWeatherCity == null) {
            return;
        }
        if (mWeatherModel != null) {
            requestNearbyWeather();
        }
        if (mWeatherModel != null && mWeatherCity != null) {
            mWeatherModel.requestData(getActivity(), mWeatherCity);
        }

    }

    private void requestNearbyWeather() {
        // Nearby weather uses this fragment's city area code.
        BkSurroundingPlugin.instance.requestNearbyWeather(getAreaCode(), it -> {
            try {
                // Nearby results are applied when they arrive; exceptions are caught so a bad
                // callback does not escape.
                initNearByData(it);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 请求天气实时数据
     */
    public void requestRealTimeData() {
        // Realtime data arrives through getRealtimeData into initRealTimeData.
        if (mWeatherModel != null && mWeatherCity != null) {
            mWeatherModel.requestRealData(getActivity(), mWeatherCity);
        }
    }

    /**
     * 分钟降雨 数据请求
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void requestMinutelyRainonEvent(BkAlarmEvent event) {
        Log.d("alarm_receive", "闹铃响了, refershIcononEvent~~");
        // Runs only while started, with a positioned city and a view model; other cities ignore
        // the alarm.
        if (!mFragmentState) {
            return;
        }
        if (mWeatherCity == null || mWeatherModel == null) {
            return;
        }
        if (!mWeatherCity.isPositionCity()) {
            return;
        }
        mWeatherModel.requestMinutelyRain(getActivity(), mWeatherCity, false);
    }

    @Override
    public void forceUpdate() {
        // Returns early when enableLazyFetch() reports true, so refreshData and retry may not
        // refresh at that point.
        if (enableLazyFetch()) {
            return;
        }
        TsLog.e("dkk", "强制刷新....");
        autoRefresh();
    }

    /**
     * 自动刷新：如果使用定位城市，自动定位
     */
    public void autoRefresh() {
        // Marks the refresh as automatic and resets the animation state so the next scroll resends
        // it.
        mAutoRefresh = true;
        curAnimState = 0;
        if (mChildScrollLisener != null) {
            mChildScrollLisener.setRefreshMode(2);
        }
        // While the "zx_permsssion_cold" flag is unset, a positioned city with location permission
        // starts location (unless it is already running) and waits for the location listener.
        // Without permission it falls through to requestData and leaves the flag unset. When the
        // flag is set, it is cleared and data is requested directly.
        if (!TsMmkvUtils.getInstance().getBoolean("zx_permsssion_cold", false) && mWeatherCity != null && mWeatherCity.isPositionCity()) {
            TsLog.e("dkk", "自动刷新-启动定位城市....");
            if (mLocationHelper != null && mLocationHelper.isGrantedLocation(this)) {
                if (!mLocationHelper.isLocationRunning()) {
                    mLocationHelper.startLocation();
                }

                if (mChildScrollLisener != null) {
                    // Mode 1 is also what onResponseData sets after an auto refresh, so the host
                    // is switched back before location finishes.
                    mChildScrollLisener.setRefreshMode(1);
                }
                return;
            }
        } else {
            TsMmkvUtils.getInstance().putBoolean("zx_permsssion_cold", false);
            TsLog.e("dkk", "自动刷新-城市....");
        }
        requestData();
    }

    /**
     * 手动刷新：如果使用定位城市，自动定位
     */
    private void userRefresh() {
        // Same branching as autoRefresh, except location is restarted even if it is already
        // running and the host refresh mode is left alone; mAutoRefresh=false keeps onResponseData
        // from changing it.
        mAutoRefresh = false;
        curAnimState = 0;
        if (!TsMmkvUtils.getInstance().getBoolean("zx_permsssion_cold", false) && mWeatherCity.isPositionCity()) {
            TsLog.e("dkk", "手动刷新-启动定位城市....");
            if (mLocationHelper != null && mLocationHelper.isGrantedLocation(this)) {
                mLocationHelper.startLocation();
                return;
            }
        } else {
            TsMmkvUtils.getInstance().putBoolean("zx_permsssion_cold", false);
            TsLog.w("dkk", "手动 刷新城市....");
        }

        requestData();
    }

    /**
     * 定位成功后，定位城市刷新
     */
    public void locationRefresh() {
        // Skips location and asks for data with the stored city.
        TsLog.w("dkk", "定位成功后，刷新城市....");
        requestData();

    }

    /**
     * 天气主动下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshView refreshLayout) {
        // Pull-to-refresh gestures use the manual path, not autoRefresh.
        TsLog.w("dkk", "手动下拉刷新-请求数据...");
        userRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the fragment as paused before stopping the timer and voice, so events that arrive
        // while paused are ignored.
        isResume = false;
        if (videoGuidePopup != null) {
            videoGuidePopup.onPause();
        }
        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }

        stopVoice();

        if (mMultiTypeAdapter != null) {
            // The banner is stopped for this area code and restarted in onResume.
            mMultiTypeAdapter.stopBanner(getAreaCode());
        }
    }

    private void stopVoice() {
        TsLog.d(TAG, TAG + "->stopVoice()->1111");
        // Stops the shared voice plugin, which also ends voice started by other pages.
        BkVoicePlayPlugin.Companion.get().stopVoice();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared here and set again in onResume, which gates the alarm-driven rain request.
        mFragmentState = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        mFragmentState = true;
        isResume = true;
        if (mTimeHelper != null) {
            // Only the city page on screen resumes the refresh timer.
            if (isCurrentFragment()) {
                mTimeHelper.start();
            }
        }


        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.startBanner(getAreaCode());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The living dialog holds the activity context, so it is closed along with the view.
        if (mLivingDialog != null && mLivingDialog.isShowing()) {
            mLivingDialog.dismiss();
        }
        if (mBinding != null) {
            mBinding.weatherFloatingLlyt.setVisibility(View.GONE);
        }

        // Matches the add in playMusic and playMontherMusic.
        MusicPlayerManager.getInstance().removePlayerListener(musicPlayerEventListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData.
        EventBus.getDefault().unregister(this);
        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.onDestroy();
        }
        if (mWeatherModel != null && mWeatherModel.getRealtimeData() != null) {
            // removeObservers(this) removes observers registered with this fragment as owner.
            mWeatherModel.getRealtimeData().removeObservers(this);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void isShowNews(BkHomeIsShowInfoEvent event) {
        // Shows or hides the news item when the news visibility setting changes.
        mMultiTypeAdapter.notifyNewsItem();
    }

    public void setOnChildScrollLisener(ChildScrollListener listener) {
        // Set by the host before the first load; most listener calls in this class check it for
        // null.
        mChildScrollLisener = listener;
    }

    public void setRespondDataCallback(ResponseDataCallback callback) {
        respondDataCallback = callback;
    }

    public boolean isDefaultCity() {
        return mWeatherCity != null && mWeatherCity.isDefaultCity();
    }


    public boolean isLocationCity() {
        // Returns false when no city is set.
        return mWeatherCity != null ? mWeatherCity.isPositionCity() : false;
    }


    public BkRealTimeWeatherBean getCurrentRealTimeBean() {
        return mRealTimeBean;
    }


    @Override
    public void updateNetwork(boolean isRefresh, boolean isNetwork) {
        if (mBinding.commNetworkErrorview == null) {
            return;
        }
        if (mWeatherCity == null) {
            mBinding.commNetworkErrorview.showContent();
            return;
        }
        if (isNetwork) {
            mBinding.commNetworkErrorview.showContent();
            updateNetworkUI();
            if (isRefresh) {
                forceUpdate();
            }
        } else if (!AreaDataUtils.hasAreaData(mWeatherCity.getAreaCode())) {
            updateNoNetworkUI();
            mBinding.commNetworkErrorview.showError();
        } else {
            updateNetworkUI();
            mBinding.commNetworkErrorview.showContent();
        }
    }

    public void updateNetworkUI() {
        mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
    }

    public void updateNoNetworkUI() {
        mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
    }


    @Override
    public int compareTo(@NonNull BkWeatherFragment weatherFragment) {
        // Sorts a positioned city first, then the default city, then later attention times first.
        // Any null city makes the pair compare equal.
        if (weatherFragment == null) {
            return 0;
        }
        if (weatherFragment.mWeatherCity == null) {
            return 0;
        }
        if (mWeatherCity == null) {
            return 0;
        }

        // other minus this: if this is positioned (1) and the other is not (0), the result is -1,
        // so this fragment sorts earlier.
        int locationSort = weatherFragment.mWeatherCity.getIsPosition() - mWeatherCity.getIsPosition();

        if (locationSort == 0) {
            int defaultSort = weatherFragment.mWeatherCity.getIsDefault() - mWeatherCity.getIsDefault();
            if (defaultSort == 0) {
                if (!TextUtils.isEmpty(weatherFragment.mWeatherCity.getAttentionTime())
                        && !TextUtils.isEmpty(mWeatherCity.getAttentionTime())) {
                    // Reversed string order, so the later attention time comes first when both
                    // have the same format.
                    return weatherFragment.mWeatherCity.getAttentionTime().compareTo(mWeatherCity.getAttentionTime());
                } else {
                    // An empty attention time sorts after a non-empty one. Two empty times
                    // compare as equal.
                    return Boolean.compare(TextUtils.isEmpty(mWeatherCity.getAttentionTime()),
                            TextUtils.isEmpty(weatherFragment.mWeatherCity.getAttentionTime()));
                }
            } else {
                return weatherFragment.mWeatherCity.getIsDefault() - mWeatherCity.getIsDefault();
            }
        } else {
            return weatherFragment.mWeatherCity.getIsPosition() - mWeatherCity.getIsPosition();
        }
    }


    private void showVideoView(BkVideoData info) {
        // The tip is considered only when the stored "can show" flag and the video banner switch
        // are both on. The flag is cleared right away, so each time it is set the tip is
        // considered once.
        boolean canShow = TsMmkvUtils.getInstance().getBoolean("HOME_VIDEO_TIPS_CAN_SHOW_KEY", false)
                && TsAppConfigMgr.getSwitchVideoBanner();
        if (canShow) {
            TsMmkvUtils.getInstance().putBoolean("HOME_VIDEO_TIPS_CAN_SHOW_KEY", false);
            long savedTime = TsMmkvUtils.getInstance().getLong("home_video_tip_time_key", 0);
            long time = info.getBanner().getTimestamp();
            // A banner whose timestamp was already shown is skipped. On the same day the tip is
            // limited to the configured count; on a new day the count starts again at 0.
            if (savedTime != time) {
                // When no show time is stored, the banner timestamp is used as the default for the
                // same-day check.
                long showTime = TsMmkvUtils.getInstance().getLong("home_video_tip_show_time_key", time);
                if (TsTimeUtils.isSameDate(new Date(showTime), new Date())) {
                    int showTimes = TsMmkvUtils.getInstance().getInt("home_video_tip_show_times_key", 0);
                    if (showTimes < TsAppConfigMgr.getVideoFloatShowNumber()) {
                        showVideoTips(showTimes, info.getBanner());
                    }
                } else {
                    showVideoTips(0, info.getBanner());
                }


            }
        }

        if (mDataList == null || mDataList.isEmpty()) {
            return;
        }
        // Reads index 7 directly, so the list needs at least eight items; the video is applied
        // only if that item is the weather video item.
        TsCommItemBean videoBean = mDataList.get(7);
        if (videoBean == null) {
            return;
        }
        if (videoBean instanceof BkHomeWeatherVideoItemBean) {
            ((BkHomeWeatherVideoItemBean) videoBean).setVideoWeatherBean(info.getWeatherVideo());
            mMultiTypeAdapter.notifyItemChanged(7, BkMultiTypeAdapter.UpdateType.WeatherVideo);
        }
    }

    private void showVideoTips(int showTimes, BkBannerBean banner) {
        // Posts the banner as JSON for the guide popup, then records the banner timestamp, the
        // current time and the show count plus one for the next check.
        EventBus
                .getDefault()
                .post(new TsHomeVideoGuideEvent(GsonHelper.getInstance().toJson(banner), true));
        TsMmkvUtils.getInstance().putLong("home_video_tip_time_key", banner.getTimestamp());
        TsMmkvUtils.getInstance().putLong("home_video_tip_show_time_key", System.currentTimeMillis());
        TsMmkvUtils.getInstance().putInt("home_video_tip_show_times_key", showTimes + 1);
    }

    public TsParentRecyclerView getRecyclerView() {
        return mBinding.weatherFragmentRecyclerview;
    }

    /**
     * 跳转到图表
     */
    public void selectGraphicFragment() {
        // The host tab holder switches to the graphic tab when it receives this event.
        EventBus.getDefault().post(new TsHomeTabEvent(BkMainTabItem.WEATHER_GRAPHIC_TAB));
    }

    public void initNearByData(List<BkSurroundingEntity> nearByList) {
        // An empty or null list keeps the current nearby item unchanged.
        if (nearByList == null || nearByList.size() == 0) {
            return;
        }
        if (mMultiTypeAdapter == null) {
            return;
        }
        int nearbyPosition = TsListUtilKt.indexOfFirstKt(mDataList,
                it -> it.getViewType() == 22);
        if (nearbyPosition != -1) {
            BkHomeSurroundingBean surroundingBean = (BkHomeSurroundingBean) mDataList.get(nearbyPosition);
            TsLog.e("dkk", "=====>> 更新周边天气数据 nearbyBean " + surroundingBean);
            if (surroundingBean == null) {
                TsLog.e("dkk", "=====>> 更新周边天气数据 nearbyBean 为 <<=====");
                return;
            }
            // Sets the list on the type 22 item, sends a NearbyWeather payload, then also notifies
            // the whole data set.
            surroundingBean.setSurroundingList(nearByList);
            mMultiTypeAdapter.notifyItemChanged(nearbyPosition, BkMultiTypeAdapter.UpdateType.NearbyWeather);
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    public void refreshData() {
        // Unlike refreshData(callback), this does not touch freshCallback, so a callback stored
        // earlier still fires on the next response.
        SmartRefreshLayout refreshLayout = mBinding.weatherFragmentRefreshlayout;
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(false);
        }
        forceUpdate();
    }

    public void updateWeatherData() {
        // Runs when the date changes, reloading the 45-day item from the view model's cache for
        // this area code and pushing it into the adapter when it exists.
        if (mWeatherCity == null || mWeatherModel == null || mMultiTypeAdapter == null) {
            TsLog.w("dkk", "日期发生变更更新..." + (mWeatherCity != null ? mWeatherCity.getCity() : null));
            return;
        }
        String cityCode = mWeatherCity.getAreaCode();
        BkDays45ItemBean days45Bean = mWeatherModel.refreshDays45Cache(getActivity(), cityCode);
        if (days45Bean != null) {
            mMultiTypeAdapter.updateItemBeanData(days45Bean);
        }
    }

    public void isAddPlayMusic() {
        boolean isAddPlay = true;
        // Weather entries queued for other area codes are removed from the player list. If an
        // entry for this area is already queued, no new day audio is added; the player page opens
        // either way.
        if (MusicPlayerManager.getInstance().getCurrentPlayList() != null) {
            for (BaseAudioInfo info : (List<BaseAudioInfo>) (List) MusicPlayerManager.getInstance().getCurrentPlayList()) {
                if (info.getWeatherBean() != null) {
                    String aracode = info.getWeatherBean().getAreaCode();
                    Log.i("dongssss", "aracode=" + aracode + "  curAreacode=" + getAreaCode());
                    if (!TextUtils.equals(aracode, getAreaCode())) {
                        MusicPlayerManager.getInstance().removeAudioInfo(info);
                    } else {
                        isAddPlay = false;
                    }
                }
            }
        }
        if (isAddPlay) {
            playMusic(false);
        }
        startActivity(new Intent(getActivity(), MusicPlayerActivity.class));
    }

    /**
     * 播放月天气语音
     */
    public void playMontherMusic(boolean isPlay) {
        // Reads the 45-day item from the view model. The voice list must have at least one entry,
        // because its first URL gives the output directory.
        WeatherBean weatherBean = MusicWeatherDataHelper.INSTANCE.saveMonthWeatherData(mWeatherModel.getMTsVideo45DayItemBean().getValue(), getActivity());
        List<VoiceUrlBean> filePaths = BkVoicePlayMonthPlugin.instance.getPlayVoiceUrl(getAreaCode());
        List<AudioInfo> list = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (VoiceUrlBean str : filePaths) {
            urls.add(str.url);
        }

        // Month playback writes to "<areaCode>_month_voice.mp3", next to the day voice file.
        String newFileName = getParentFile(urls.get(0)).replace("_day_voice.mp3", "_month_voice.mp3");
        // The month voice parts are merged into one file; the last entry of the returned list is
        // stored as the audio's add time, and the whole list becomes the weather bean's time list.
        List<Long> durations = VoiceFileHelper.mergeVoiceFiles(urls, newFileName, true);
        AudioInfo info = new AudioInfo();
        info.setTitle(OsCurrentCity.getInstance().getCityName());
        info.setAudioName(OsCurrentCity.getInstance().getCityName());
        info.setAudioId(1L);
        info.setNickname("monther");
        info.setAreaCode(getAreaCode());
        info.setWeatherVoice(true);
        info.setAddtime(durations.get(durations.size() - 1));
        info.setAudioPath(newFileName);
        weatherBean.setTimeList(durations);
        info.setWeatherBean(weatherBean);
        list.add(info);
        MusicPlayerManager.getInstance().setPlayerAlarmModel(5);
        // isPlay true replaces the queue with this item and starts it; false only puts it at the
        // head of the current queue.
        if (isPlay) {
            MusicPlayerManager.getInstance().startPlayMusic(list, 0);
        } else {
            MusicPlayerManager.getInstance().addMusicToTop(info);
        }
        // Removing before adding keeps repeated plays from registering the same listener more than
        // once.
        MusicPlayerManager.getInstance().removePlayerListener(musicPlayerEventListener);
        MusicPlayerManager.getInstance().addOnPlayerEventListener(musicPlayerEventListener);
    }

    /**
     * 播放天气语音
     */
    public void playMusic(boolean isPlay) {
        // With no downloaded day voice files it shows a "still downloading" toast and builds no
        // audio entry.
        BkVideoTodayItemBean todayItemBean = mWeatherModel.getMTsVideoTodayItemBean().getValue();
        WeatherBean weatherBean = MusicWeatherDataHelper.INSTANCE.saveTodayWeatherData(todayItemBean, getAreaCode(), getActivity());
        List<VoiceUrlBean> filePaths = BkVoicePlayDayPlugin.instance.getPlayVoiceUrl(getAreaCode());
        if (filePaths != null && filePaths.size() > 0) {
            List<AudioInfo> list = new ArrayList<>();
            List<String> urls = new ArrayList<>();
            for (VoiceUrlBean str : filePaths) {
                urls.add(str.url);
            }

            // The merged file goes next to the first voice file as "<areaCode>_day_voice.mp3", so
            // each play of a city rewrites the same file.
            String newFileName = getParentFile(urls.get(0));
            List<Long> durations = VoiceFileHelper.mergeVoiceFiles(urls, newFileName, true);
            AudioInfo info = new AudioInfo();
            info.setTitle(OsCurrentCity.getInstance().getCityName());
            info.setAudioName(OsCurrentCity.getInstance().getCityName());
            info.setAudioId(1L);
            info.setNickname("today");
            info.setAreaCode(getAreaCode());
            info.setWeatherVoice(true);
            info.setAddtime(durations.get(durations.size() - 1));
            info.setAudioPath(newFileName);
            weatherBean.setTimeList(durations);
            info.setWeatherBean(weatherBean);
            list.add(info);
            // Same player mode and listener handling as the month audio, so both kinds of voice
            // get the background music sync below.
            MusicPlayerManager.getInstance().setPlayerAlarmModel(5);
            if (isPlay) {
                MusicPlayerManager.getInstance().startPlayMusic(list, 0);
            } else {
                MusicPlayerManager.getInstance().addMusicToTop(info);
            }
            MusicPlayerManager.getInstance().removePlayerListener(musicPlayerEventListener);
            MusicPlayerManager.getInstance().addOnPlayerEventListener(musicPlayerEventListener);
        } else {
            TsToastUtils.setToastStrLongWithGravity(getActivity().getResources().getString(R.string.speech_file_downloading_hint), Gravity.CENTER);
        }
    }

    public void startPlayVoice(@Nullable int type) {
        // Only asks the view model to check the voice; playback starts later from the LiveData
        // observers in initObserver.
        mWeatherModel.checkPlayVoice(getActivity(), type, getAreaCode(), null);
    }

    private MusicPlayerEventListener musicPlayerEventListener = new MusicPlayerEventListener() {
        @Override
        public void onMusicPlayerState(int state, String info) {
            // Background music follows the player: state 3 with weather voice starts it, and every
            // other case stops it.
            BaseAudioInfo info2 = MusicPlayerManager.getInstance().getCurrentPlayerMusic();

            // 播放天气语音时同步播放背景音，其余状态停止背景音
            if (state == 3) {
                // Reads the current track without a null check, so state 3 assumes a track is
                // loaded.
                if (info2.isWeatherVoice()) {
                    // When background music is already playing, the start is skipped and it
                    // keeps playing.
                    if (!MusicPlayerHelper.INSTANCE.isBgPlaying()) {
                        // The background player is created only when it does not exist yet, then
                        // started.
                        if (MusicPlayerHelper.mBackMusicMediaPlayer == null) {
                            MusicPlayerHelper.INSTANCE.playBackgroundVoice();
                        }
                        MusicPlayerHelper.INSTANCE.onStart();
                    }
                    return;
                }
                MusicPlayerHelper.INSTANCE.onStop();
            } else {
                MusicPlayerHelper.INSTANCE.onStop();
            }
        }

        @Override
        public void onPrepared(long duration) {

        }

        @Override
        public void onBufferingUpdate(int percent) {

        }

        @Override
        public void onInfo(int code, int extra) {

        }

        @Override
        public void onTaskRuntime(long max, long min, long avg, int count) {

        }

        @Override
        public void onMusicPathInvalid(BaseAudioInfo file, int index) {

        }

        @Override
        public void onPlayMusiconInfo(BaseAudioInfo file, int state) {

        }

        @Override
        public void onPlayerConfig(int aplayer_buffer_key, int aplayer_buffer_number, boolean apaly_cache_debug) {

        }
    };

    private String getCurrentFlag() {
        // Gives a per-city news flag, for example "news_home_main_101"; with no city it becomes
        // "news_home_main_".
        return "news_home_main_" + getAreaCode();
    }
}
