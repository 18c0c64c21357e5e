/*
 * Hosts the home screen: a bottom tab bar whose tabs drive a ViewPager of fragments, plus floating
 * and push ad slots, a bottom music-player bar and the back/exit flow. initData builds the home
 * tab and then appends optional tabs, each only when its provider returns a class and its config
 * switch allows it. The music tab is the one tab without a page: tapping it acts on the music
 * player, and every tab position after it is one higher than its page position, which
 * setCurrentItem, the tab listener and onKeyDown convert between. Other screens switch tabs by
 * posting TsHomeTabEvent, which changeTabbyEvent resolves by tab title. Back on the home tab may
 * show a one-time coupon ad, then an exit dialog, then exit the app.
 */
package com.dallatro.main.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dallatro.main.R;
import com.dallatro.main.app.BkMainApp;
import com.dallatro.main.databinding.BkActivityWeatherMainBinding;
import com.dallatro.main.main.adapter.BkBaseFragmentPagerAdapter;
import com.dallatro.main.main.bean.BkBottomTabBean;
import com.dallatro.main.main.helper.BkCouponsExitAdHelper;
import com.dallatro.main.modules.bean.BkAppWidgetShowBean;
import com.dallatro.main.modules.desktoptools.act.BkDispatcherActivity;
import com.dallatro.main.modules.widget.BkBaseMainTabItem;
import com.dallatro.main.modules.widget.BkBottomTab;
import com.dallatro.main.modules.widget.BkCenterBottomTab;
import com.dallatro.main.modules.widget.BkMusicTab;
import com.dallatro.main.music.MusicInit;
import com.dallatro.main.plugs.WeatherForecastPlugin;
import com.dallatro.main.service.BkSettingTabDelegateServiceMain;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.common_res.event.TsHomeVideoGuideEvent;
import com.comm.common_res.event.TsWidgetDialogEvent;
import com.comm.common_res.helper.TsWeatherDataHelper;
import com.comm.common_sdk.base.activity.TsBaseBusinessPresenterActivity;
import com.comm.common_sdk.base.fragment.TsAppBaseFragment;
import com.comm.common_sdk.config.TsAppConfigMgr;
import com.comm.common_sdk.event.TsUpdateAdEvent;
import com.component.music.bean.BaseAudioInfo;
import com.component.music.listener.MusicInitializeCallBack;
import com.component.music.listener.MusicPlayerEventListener;
import com.component.music.manager.MusicPlayerManager;
import com.component.statistic.event.BkMainTabItem;
import com.component.statistic.utils.BkStatisticCacheUtil;
import com.zalrilor.libary.utils.TsActivityCollector;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.service.main.event.BkXtChangeTabEvent;
import com.service.wallpaper.BkWallpaperService;
import com.service.weather.data.BkPlayType;
import com.service.weather.service.BkWeatherServerDelegate;
import com.tencent.mmkv.MMKV;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdLoader;
import unnamed.ApplicationHelper;
import unnamed.AppExitHelper;
import unnamed.AppInitHelper;
import unnamed.DesktopWidgetHelper;
import unnamed.ExcludeManager;
import unnamed.ExitHelper;
import unnamed.EventHelper;
import unnamed.FloatHelper;
import unnamed.GsonHelper;
import unnamed.HotStartHandler;
import unnamed.LaunchHelper;
import unnamed.LoginEvent;
import unnamed.LogoutEvent;
import unnamed.MusicPlayHelper;
import unnamed.NewIntentRecorder;
import unnamed.NoAdEvent;
import unnamed.PerfLogger;
import unnamed.PrefsHelper;
import unnamed.SdkInitHelper;
import unnamed.StartupHelper;
import unnamed.StatusBarHelper;
import unnamed.Switch2345Helper;
import unnamed.TabAnimHelper;
import unnamed.ViewSlideAnimator;
import unnamed.WidgetDialogHelper;

/**
 * 首页
 */
@Route(path = "/main/MainActivity")
public class BkMainActivity extends TsBaseBusinessPresenterActivity
        implements SimpleTabItemSelectedListener {
    /*
     * 声明一个 PagerBottomTabStrip 控制器
     */
    private NavigationController navigationController;
    /**
     * Set in getBindingView; onCreate and initData dereference it, so both rely on inflation
     * having happened first.
     */
    private BkActivityWeatherMainBinding mBinding;
    private BkBaseFragmentPagerAdapter mBaseFragmentPagerAdapter;
    /**
     * Each tab bean stays null when its provider returns no class, and the matching show method
     * then adds nothing.
     */
    private BkBottomTabBean voiceTabItem;
    private BkBottomTabBean rainTabItem;
    private BkBottomTabBean videoTabItem;
    private BkBottomTabBean luckDrawTabItem;
    private BkBottomTabBean graphicTabItem;
    private BkBottomTabBean travelTabItem;
    private BkBottomTabBean shoppingTabItem;
    private BkBottomTabBean activityTabItem;
    private BkBottomTabBean musicTabItem;
    private BkBottomTabBean settingTabItem;
    private BkBottomTabBean searchWeatherTabItem;
    private BkBottomTabBean fishingTabItem;
    /**
     * Created in onCreate before loadAd, which needs the four float items below to exist when it
     * fills them with ads.
     */
    private FloatHelper mFloatHelper = null;
    private FloatHelper.FloatItem mLeft1Float;
    private FloatHelper.FloatItem mLeft2Float;
    private FloatHelper.FloatItem mRight1Float;
    private FloatHelper.FloatItem mRight2Float;
    /**
     * Pending voice-tab arguments: changeTabbyEvent stores them, and setCurrentItem hands them to
     * the voice fragment or resets the type to TYPE_STOP_PLAY on any other tab.
     */
    private int curClickType = 0;
    private String curSource = null;
    private static final String TAG = BkMainActivity.class.getSimpleName() + "   ";
    private BkBaseMainTabItem mMainTab;//首页
    private BkBaseMainTabItem mVoiceTab;//语音
    private BkBaseMainTabItem mSettingTab;//设置
    private BkBaseMainTabItem mSearchWeatherTab;//查天气
    public static final String CLICK_NOTIFICATION_DAY15 = "click_notification_day15";
    public static final String CLICK_NOTIFICATION_ENTER = "click_notification_enter";
    public static final String FROM_KEY = "from";
    //跳转抽奖
    public static final String TO_LUCK_DRAW = "to_luck_draw";
    //跳转排行榜
    public static final String TO_RANKING = "to_ranking";
    /**
     * Updated on every tab switch in setCurrentItem from the newly shown fragment;
     * supportShowDialogInFragment reads it.
     */
    public static String currentFragmentPageId;
    public static String currentSelectTab = "home_page";//当前显示的tab  默认首页
    public static boolean mainCreated = false;
    /**
     * Pending video-tab arguments set by changeTabbyEvent; setCurrentItem passes them once to the
     * video fragment and then clears them to empty strings and false.
     */
    public String videoPublishDate;
    public String videoId;
    public boolean videoAutoPlay;
    private ExitHelper mExitHelper;
    /**
     * This is a tab position, not a page position; when it stays -1 no index shifting happens
     * anywhere.
     */
    private int musicTabIndex = -1;//音乐Tab的下标


    /**
     * When the current page is one of these two ids, setCurrentItem skips asking the weather
     * service for its next dialog.
     */
    public static boolean supportShowDialogInFragment() {
        return TextUtils.equals(currentFragmentPageId, "jiangchi_page")
                ||
                TextUtils.equals(currentFragmentPageId, "goods_page");
    }

    /******************************退出***********************************/
    private void exit() {
        // The exit hook runs first, so it runs even when the dialog dismiss or the hot-start exit
        // below throws; on failure the activity is at least finished.
        AppExitHelper.onExit();
        try {
            if (mExitHelper != null) {
                mExitHelper.dismiss();
            }
            HotStartHandler.exitApp(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Decides how back on the home tab ends. The coupon exit ad is tried only when the config
     * switch is on, the "bk_apply_back_huafei" key is open, the weather service is found and has
     * not shown it yet; otherwise the exit dialog is shown if "bk_apply_back" is open, else the
     * app exits at once.
     */
    private void exitDealWith() {
        BkWeatherServerDelegate mainServer = ARouter.getInstance().navigation(BkWeatherServerDelegate.class);
        if (TsAppConfigMgr.getSwitchHomeBackCoupons() && ExcludeManager.getInstance().isOpen("bk_apply_back_huafei") &&
                mainServer != null && !mainServer.getHuafeiFreeShow()) {
            // Marks the ad as shown before loading it, so later back presses skip straight to the
            // dialog-or-exit branch.
            mainServer.setHuafeiFreeShow();
            BkCouponsExitAdHelper.loadAd(this, new
                            BkCouponsExitAdHelper.Companion.ExitAdCallback() {
                                @Override
                                public void toExit() {
                                    exit();
                                }

                                @Override
                                public void toOther() {
                                    // Same dialog-or-exit choice as the else branch below, reached
                                    // when the ad flow hands control back.
                                    if (ExcludeManager.getInstance().isOpen("bk_apply_back")) {
                                        showExit();
                                    } else {
                                        exit();
                                    }
                                }
                            }
            );
        } else {
            if (ExcludeManager.getInstance().isOpen("bk_apply_back")) {
                showExit();
            } else {
                exit();
            }
        }
    }

    /**
     * Does nothing before initData has created the exit helper.
     */
    private void showExit() {
        if (mExitHelper != null) {
            mExitHelper.show();
        }
    }

    /**
     * Confirming the exit dialog runs the same exit path as a direct exit; cancelling leaves the
     * activity as it is.
     */
    private final ExitHelper.Callback mExitCallback = new ExitHelper.Callback() {
        @Override
        public void onConfirm() {
            exit();
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Set in onResume when the application reports a hot start, and consumed on the following
     * onResume to refresh the red dots.
     */
    public Boolean fromHotStartTag = false;//热启动标识

    /**
     * Handles the activity being brought back with a new intent, such as a hot start, a push or a
     * notification click, and routes it to the plugin and to a tab.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that jugeGoto15Days and later getIntent calls see this
        // intent rather than the one the activity was created with.
        setIntent(intent);
        if (intent != null) {
            // An intent carrying a non-empty "type" extra is kept as the pending push intent, to
            // be forwarded in place of a later hot-start intent.
            if (!TextUtils.isEmpty(intent.getStringExtra("type"))) {
                pushIntent = intent;
            }
            TsLog.w("dkk", "########################### onNewIntent #############");
            jugeGoto15Days();
            NewIntentRecorder.record();
            BkStatisticCacheUtil.plusStartTimes();
            loadAd();
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String activity = bundle.getString("start_type", "");
                // On a hot start with no pending push the bottom tab bar is expanded again; with a
                // pending push, that push intent is consumed and passed to the plugin instead of
                // the hot-start intent.
                if ("hot".equals(activity)) {
                    TsLog.w("dkk", "---------------Main热启动--------------------");
                    Intent mPushIntent = pushIntent;
                    if (mPushIntent == null) {
                        if (navigationController != null) {
                            tabViewAnim(true);
                            setBottomTabVisible(true);
                        }
                    } else {
                        //直接跳路由了
                        pushIntent = null;
                        intent = mPushIntent;
                    }
                }
                WeatherForecastPlugin.INSTANCE.onNewIntent(intent);
            } else {
                WeatherForecastPlugin.INSTANCE.onNewIntent(intent);
            }
            // Read from the intent finally chosen above, which may be the forwarded push intent.
            String from = intent.getStringExtra(FROM_KEY);
            if (!TextUtils.isEmpty(from)) {
                if (from.equals(CLICK_NOTIFICATION_ENTER)) {
                    if (navigationController != null) {
                        navigationController.setSelect(0);
                    }
                } else if (from.equals(CLICK_NOTIFICATION_DAY15)) {
                    // The search starts at 1 because position 0 is always the home tab; if no tab
                    // has the title, the selection is left unchanged.
                    if (navigationController != null) {
                        //遍历查找每日tab的位置
                        for (int i = 1; i < navigationController.getItemCount(); i++) {
                            String title = navigationController.getItemTitle(i);
                            if (TextUtils.equals(BkMainTabItem.EVERY_TAB.elementName, title)) {
                                navigationController.setSelect(i);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Runs on every new intent, even a null one.
        requestAppWidgetData();
    }

    /**
     * Writes nothing and skips super, so neither this activity nor its views and fragments store
     * instance state for recreation.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Selecting tab 0 triggers the tab listener, which switches the pager to the home page.
     */
    public void requestSwitchToHomeTab() {
        try {
            if (navigationController != null) {
                navigationController.setSelect(0);
            }
        } catch (Exception e) {
            TsLog.e(TAG, "requestSwitchToHomeTab()->Exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super so the plugin sees every result the activity receives.
        WeatherForecastPlugin.INSTANCE.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Switches the pager to page index and updates the fragment, guide and dialog state for it;
     * index and oldIndex are page positions. Example: with home, rain, music and graphic tabs,
     * music is tab 2 (musicTabIndex 2), so page 2 reads its title from tab 3, the graphic tab.
     */
    public void setCurrentItem(int index, int oldIndex) {
        mBinding.viewPager.setCurrentItem(index, false);
        // index and oldIndex are page positions; the music tab has no page, so the tabs after it
        // are one tab higher.
        String title = navigationController.getItemTitle(musicTabIndex != -1 && index >= musicTabIndex ? index + 1 : index);
        if (mBaseFragmentPagerAdapter != null) {
            // The fragment gets the scroll callback on each switch so the floating ads follow
            // whichever page is visible.
            TsAppBaseFragment fragment = mBaseFragmentPagerAdapter.getPrimaryItem(index);
            fragment.setMainCallback(mMainCallback);
            currentFragmentPageId = fragment.getCurrentPageId();
            // Titles decide which arguments the fragment receives: the voice tab gets the pending
            // click type and source, the video tab the pending video data, every other tab 0.
            if (TextUtils.equals(BkMainTabItem.VOICE_TAB.elementName, title)) {
                fragment.initCurrentData(curClickType, curSource);
                mBinding.bottomTabGuide.setVisibility(View.GONE);
            } else if (TextUtils.equals(BkMainTabItem.VIDEO_TAB.elementName, title)) {
                // Leaving for a non-voice tab drops any pending voice play type, so a later plain
                // switch to the voice tab does not replay it.
                curClickType = BkPlayType.TYPE_STOP_PLAY;
                fragment.initCurrentData(videoPublishDate, videoId, videoAutoPlay);
                videoPublishDate = "";
                videoId = "";
                videoAutoPlay = false;
            } else {
                curClickType = BkPlayType.TYPE_STOP_PLAY;
                fragment.initCurrentData(0);
            }
            // Marks the tab as seen, which cancels a pending delayed red dot and hides a shown
            // one.
            resetTabRedDotState(title);
            TsAppBaseFragment endFragment = mBaseFragmentPagerAdapter.getPrimaryItem
                    (oldIndex);
            // The statistics hand-off runs only when the previous page's fragment is available,
            // passing its page id as the source.
            if (endFragment != null) {
                fragment.onStatisticResume(endFragment.getCurrentPageId(), title + "TAB");
            }
        }
        // Opening the video tab hides the guide for good; the voice tab hides it only while shown;
        // any other tab shows and slides it in while needShowVideoGuide is true.
        if (TextUtils.equals(BkMainTabItem.VIDEO_TAB.elementName, title)) {
            mBinding.bottomTabGuide.setVisibility(View.GONE);
            needShowVideoGuide = false;
        } else if (TextUtils.equals(BkMainTabItem.VOICE_TAB.elementName, title)) {
            mBinding.bottomTabGuide.setVisibility(View.GONE);
        } else if (needShowVideoGuide) {
            mBinding.bottomTabGuide.setVisibility(View.VISIBLE);
            ViewSlideAnimator.slideIn(mBinding.bottomTabGuide);
        }
        Log.w("dkkkk", "首页 ===================>>>>>>>>> setCurrentItem");
        // Fragments with these page ids handle dialogs themselves, so the service's next dialog is
        // not requested for them.
        if (!supportShowDialogInFragment()) {
            BkWeatherServerDelegate mainServer = ARouter.getInstance().navigation(BkWeatherServerDelegate.class);
            mainServer.showNextDialog();
        }
        // Posted after every switch, including ones started by changeTabbyEvent or notifications.
        EventBus.getDefault().post(new BkXtChangeTabEvent());
        Log.w("dkkkk", "首页 ===================>>>>>>>>> post BkXtChangeTabEvent");
    }


    /**
     * tab切换
     *
     * @param index
     * @param old
     */
    @Override
    public void onSelected(int index, int old) {

    }


    @Override
    public void setStatusBar() {
    }

    /**
     * A push intent held back by onNewIntent until a hot start consumes it; null means none is
     * pending.
     */
    private Intent pushIntent = null;

    /**
     * Builds the whole tab structure; the show calls below fix the tab order, and musicTabIndex
     * must be known before later tabs compute their page positions.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; until this runs the Subscriber methods
        // below receive no events.
        EventBus.getDefault().register(this);
        //冷启动时，设置通知栏权限开关状态
        setNotiCheckButton();
        PerfLogger.mark("判断是否有底部导航按键");
        // Stores the navigation-bar check result under "isNavigationBar" for other code to read.
        DeviceUtils.isNavigationBarExist(this, isNavi -> {
                    TsMmkvUtils.getInstance().putBoolean("isNavigationBar", isNavi);
                }
        );
        TsActivityCollector.addActivity(this, this.getClass());//加入Activity栈中
        EventHelper.getInstance().register(this);
        try {
            setHomeStatusBar();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Tag 1 marks the bottom tab bar as expanded; tabViewAnim reads and flips this tag, and
        // parses it as an integer, so it must be set before any animation.
        if (null != mBinding && null != mBinding.relBottomTab) {
            mBinding.relBottomTab.setTag(1);
        }
        initAd();
        WeatherForecastPlugin plugin = WeatherForecastPlugin.INSTANCE;
        //首页
        Class fragment = plugin.getHomeFragment(this);
        // The tab title is passed in the third argument, which is why getTabPosition can find the
        // home tab by HOME_TAB's elementName.
        mMainTab = newItem(R.drawable.bk_tab_main, null, BkMainTabItem.HOME_TAB.elementName, false);
        //娱乐
        Class videoPlayFragment = plugin.getVideoPlayFragment(this);
        // Beans are only prepared here; whether a tab appears is decided by the show calls further
        // down.
        if (videoPlayFragment != null) {
            voiceTabItem = new BkBottomTabBean(videoPlayFragment, BkMainTabItem.VOICE_TAB.elementName,
                    "w_voice", "", R.drawable.bk_tab_voice);
        }
        //水
        Class w_water = plugin.getRainFragment(this);
        if (w_water != null) {
            rainTabItem = new BkBottomTabBean(w_water, BkMainTabItem.RAIN_TAB.elementName,
                    null, "", R.drawable.bk_tab_water);
        }
        //视频
        Class<Fragment> videoTab = MusicPlayHelper.getInstance().getVideoFragment(this);
        if (videoTab != null) {
            videoTabItem = new BkBottomTabBean(videoTab, BkMainTabItem.VIDEO_TAB.elementName,
                    null, "", R.drawable.bk_tab_voice);
        }
        //抽奖
        Class<Fragment> luckDrawTab = MusicPlayHelper.getInstance().getLuckDrawFragment(this);
        if (luckDrawTab != null) {
            luckDrawTabItem = new BkBottomTabBean(luckDrawTab, BkMainTabItem.LUCK_DRAW_TAB.elementName,
                    null, "", R.drawable.bk_tab_voice);
        }
        //购物
        Class<Fragment> shoppingTab = MusicPlayHelper.getInstance().getShoppingFragment(this);
        if (shoppingTab != null) {
            shoppingTabItem = new BkBottomTabBean(shoppingTab, BkMainTabItem.SHOPPING_TAB.elementName,
                    "w_shopping", "", R.drawable.bk_tab_shopping);
        }
        //活动
        Class<Fragment> activityTab = MusicPlayHelper.getInstance().getActivityFragment(this);
        if (activityTab != null) {
            activityTabItem = new BkBottomTabBean(activityTab, BkMainTabItem.ACTIVITY_TAB.elementName,
                    "w_webview", "", R.drawable.bk_tab_webview);
        }
        //查天气
        Class<Fragment> searchWeatherFragment = BkSettingTabDelegateServiceMain.Companion.getInstance().getSearchWeatherFragment(this);
        if (searchWeatherFragment != null) {
            searchWeatherTabItem = new BkBottomTabBean(searchWeatherFragment, BkMainTabItem.SEARCH_WEATHER_TAB.elementName,
                    "w_search", "", R.drawable.bk_tab_search_weather);
        }
        //设置
        Class<Fragment> settingFragment = BkSettingTabDelegateServiceMain.Companion.getInstance().getSettingTabFragment(this);
        if (settingFragment != null) {
            settingTabItem = new BkBottomTabBean(settingFragment, BkMainTabItem.SET_TAB.elementName,
                    null, "", R.drawable.bk_tab_setting);
        }
        //天气图文
        Class<Fragment> graphicTab = MusicPlayHelper.getInstance().getGraphicFragment(this);
        if (graphicTab != null) {
            graphicTabItem = new BkBottomTabBean(graphicTab, BkMainTabItem.WEATHER_GRAPHIC_TAB.elementName,
                    null, "", R.drawable.bk_tab_content);
        }
        //旅游
        Class<Fragment> travelTab = MusicPlayHelper.getInstance().getTravelFragment(this);
        if (travelTab != null) {
            travelTabItem = new BkBottomTabBean(travelTab, BkMainTabItem.TRAVEL_TAB.elementName,
                    null, "", R.drawable.bk_tab_travel);
        }
        //垂钓
        Class<Fragment> fishingTab = MusicPlayHelper.getInstance().getFishingFragment(this);
        if (fishingTab != null) {
            fishingTabItem = new BkBottomTabBean(fishingTab, BkMainTabItem.FISHING_TAB.elementName,
                    "", "", R.drawable.bk_tab_fishing);
        }
        //音乐
        Class<Activity> musicTab = MusicPlayHelper.getInstance().getMusicActivity(this);
        if (musicTab != null) {
            musicTabItem = new BkBottomTabBean(musicTab, BkMainTabItem.MUSIC_TAB.elementName,
                    null, "", R.drawable.bk_tab_travel);
        }
        // The controller starts with only the home tab; every other tab is appended through
        // addOrRemoveFragment.
        navigationController = mBinding.navTab.custom().addItem(mMainTab
        ).build();
        // The adapter's list starts with the home fragment so page 0 lines up with tab 0.
        mBaseFragmentPagerAdapter = new BkBaseFragmentPagerAdapter(this);
        mBaseFragmentPagerAdapter.setList(fragment);
        mBinding.viewPager.setAdapter(mBaseFragmentPagerAdapter);
        //屏幕外资源保留个数，避免切换时重走生命周期
        mBinding.viewPager.setOffscreenPageLimit(10000);
        //禁用ViewPager滑动切换
        mBinding.viewPager.setUserInputEnabled(false);

        // This order is the tab order. Tabs after the music tab get page positions one lower than
        // their tab positions.
        showRainTab();
        showMusicTab();
        showGraphicTab();
        showTravelTab();
        showFinishTab();
        showSettingTab();

        // Must run after the tabs are added, since it sets red dots on mMainTab, mVoiceTab and
        // mSettingTab and reads the selected tab's title.
        setRedDots();
        // Receives tab positions and converts them to page positions before calling
        // setCurrentItem.
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // A tap on the music tab does what a tap on its disc does; the page and the
                // selected tab stay as they were.
                if (index == musicTabIndex) {
                    MusicPlayHelper.getInstance().handleJukeBoxClick(BkMainActivity.this);
                    navigationController.setSelect(old, false);
                    return;
                }
                // Example: with the music tab at 2, tab 3 maps to page 2 while tabs 0 and 1 keep
                // their positions.
                int position = index;
                //音乐Tab没有对应的Fragment，其后的下标需要减一
                if (musicTabIndex != -1 && index > musicTabIndex) {
                    position = index - 1;
                }
                // The old tab is converted the same way so setCurrentItem can find the fragment
                // being left.
                setCurrentItem(position, musicTabIndex != -1 && old > musicTabIndex ? old - 1 : old);
            }

            @Override
            public void onRepeat(int i) {

            }
        });
        // Handles a widget launch that created the activity; later launches go through
        // onNewIntent.
        jugeGoto15Days();
        // The exit dialog exists only from here on; showExit and the lifecycle dismiss calls check
        // for null before this.
        mExitHelper = new ExitHelper(this);
        mExitHelper.setCallback(mExitCallback);
        mExitHelper.init();
        ExcludeManager.getInstance().setEnabled(false);
        AppInitHelper.init(getApplicationContext());
        SdkInitHelper.init();
        //请求桌面插件数据
        requestAppWidgetData();
        // Wires only the click handlers; the play/pause icon is updated by
        // musicPlayerEventListener once the player is initialized in onCreate.
        initBottomMusic();
        // The first page is shown without a tab selection change, so setCurrentItem never runs for
        // it; this gives it the scroll callback as soon as it loads.
        mBaseFragmentPagerAdapter.setOnFirstFragmentLoadFinish(new BkBaseFragmentPagerAdapter.OnFirstFragmentLoadListener() {
            @Override
            public void onFirstFragmentLoad(TsAppBaseFragment fragment) {
                if (fragment != null) {
                    fragment.setMainCallback(mMainCallback);
                }
            }
        });
    }

    /**
     * 请求桌面插件数据
     */
    private void requestAppWidgetData() {
        // Passes null as the second argument; also called from onNewIntent, not only on cold
        // start.
        TsLog.e("snowWidget", "冷启动，调用请求桌面小插件...");
        DesktopWidgetHelper.requestData(this, null);
    }

    /**
     * 初始化底部音乐播放控制
     */
    private void initBottomMusic() {
        // Each control reports the click to the tracker before acting on the shared player.
        mBinding.musicBottom.lyPlay.setOnClickListener(v -> {
            Tracker.onClick(v);
            MusicPlayerManager.getInstance().playOrPause();
        });
        mBinding.musicBottom.ivPrev.setOnClickListener(v -> {
            Tracker.onClick(v);
            MusicPlayerManager.getInstance().playLastMusic();
        });
        mBinding.musicBottom.ivNext.setOnClickListener(v -> {
            Tracker.onClick(v);
            MusicPlayerManager.getInstance().playNextMusic();
        });
    }

    /**
     * Used only for the home tab; the third argument holds the title text, and the lottie padding
     * is applied only when has is true.
     */
    private BkBaseMainTabItem newItem(int drawable, String lottieName, String
            lottieCheckedName, boolean has) {
        BkBottomTab bottomTab = new BkBottomTab(this);
        bottomTab.setupTab(drawable, lottieName, lottieCheckedName);
        bottomTab.setTextDefaultColor(ContextCompat.getColor(this, R.color.home_bottom_tab_default_color));
        bottomTab.setTextCheckedColor(ContextCompat.getColor(this, R.color.home_bottom_tab_checked_color));
        if (has) {
            bottomTab.applyLottiePadding();
        }
        return bottomTab;
    }

    /**
     * Video and luck-draw tabs become center tabs showing just a title (luck draw also an icon),
     * and the music tab becomes a music tab view; the drawable, animations and has flag are
     * ignored for all three.
     */
    private BkBaseMainTabItem newItem(int drawable, String lottieName,
                                      String lottieCheckedName,
                                      String title, boolean has,
                                      String elementName) {
        //视频Tab、抽奖Tab和音乐Tab特殊处理
        if (BkMainTabItem.VIDEO_TAB.elementName.equals(elementName)) {
            BkCenterBottomTab bkCenterBottomTab = new BkCenterBottomTab(this);
            bkCenterBottomTab.setTitle(BkMainTabItem.VIDEO_TAB.elementName);//设置Tab标题
            return bkCenterBottomTab;
        }
        if (BkMainTabItem.LUCK_DRAW_TAB.elementName.equals(elementName)) {
            BkCenterBottomTab bkCenterBottomTab = new BkCenterBottomTab(this);
            bkCenterBottomTab.setTabIcon(R.mipmap.bk_tab_luckdraw);
            bkCenterBottomTab.setTitle(BkMainTabItem.LUCK_DRAW_TAB.elementName);//设置Tab标题
            return bkCenterBottomTab;
        }
        if (BkMainTabItem.MUSIC_TAB.elementName.equals(elementName)) {
            return new BkMusicTab(this);
        }

        // Every other tab gets icon, animations and title with the shared default and checked text
        // colors.
        BkBottomTab bottomTab = new BkBottomTab(this);
        bottomTab.setupTabWithAnims(drawable, lottieName, lottieCheckedName, title);
        bottomTab.setTextDefaultColor(ContextCompat.getColor(this, R.color.home_bottom_tab_default_color));
        bottomTab.setTextCheckedColor(ContextCompat.getColor(this, R.color.home_bottom_tab_checked_color));
        // The callers in this class pass the notifyDataSetChanged flag here, and they all pass
        // false, so the padding is not applied to these tabs.
        if (has) {
            bottomTab.applyLottiePadding();
        }
        return bottomTab;
    }

    /**
     * Each show method adds its tab only when its bean exists; the ones reading TsAppConfigMgr
     * also need their switch on, since a false flag makes addOrRemoveFragment do nothing.
     */
    private void showVoicePlayTab() {
        if (voiceTabItem != null) {
            addOrRemoveFragment(true, voiceTabItem, false);
        }
    }

    private void showSearchWeatherTab() {
        if (searchWeatherTabItem != null) {
            addOrRemoveFragment(true, searchWeatherTabItem, false);
        }

    }

    private void showSettingTab() {
        if (settingTabItem != null) {
            addOrRemoveFragment(true, settingTabItem, false);
        }
    }


    private void showRainTab() {
        if (rainTabItem != null) {
            addOrRemoveFragment(true, rainTabItem, false);
        }
    }

    private void showVideoPlayTab() {
        if (videoTabItem != null) {
            addOrRemoveFragment(TsAppConfigMgr.getSwitchVideoTab(), videoTabItem, false);
        }
    }

    private void showLuckDrawTab() {
        if (luckDrawTabItem != null) {
            addOrRemoveFragment(TsAppConfigMgr.getSwitchLuckDrawTab(), luckDrawTabItem, false);
        }
    }

    private void showShoppingTab() {
        if (shoppingTabItem != null) {
            addOrRemoveFragment(TsAppConfigMgr.getSwitchShoppingTab(), shoppingTabItem, false);
        }
    }

    private void showWebViewTab() {
        if (activityTabItem != null) {
            addOrRemoveFragment(TsAppConfigMgr.getSwitchActivityTab(), activityTabItem, false);
        }
    }

    private void showGraphicTab() {
        if (graphicTabItem != null) {
            addOrRemoveFragment(TsAppConfigMgr.isOpenGraphicTab(), graphicTabItem, false);
        }
    }

    private void showTravelTab() {
        if (travelTabItem != null) {
            addOrRemoveFragment(TsAppConfigMgr.getSwitchTourismTab(), travelTabItem, false);
        }
    }

    private void showFinishTab() {
        if (fishingTabItem != null) {
            addOrRemoveFragment(TsAppConfigMgr.getSwitchYuLin(), fishingTabItem, false);
        }
    }

    private void showMusicTab() {
        if (musicTabItem != null) {
            addOrRemoveFragment(true, musicTabItem, false);
        }
    }


    /**
     * Appends the tab at the end of the bar and, for any tab other than music, its fragment to the
     * pager; with add false nothing happens, so nothing is ever removed here.
     */
    public void addOrRemoveFragment(boolean add, BkBottomTabBean tab, boolean notifyDataSetChanged) {
        if (add) {
            BkBaseMainTabItem item = newItem(tab.tabLogo, tab.animationName, tab.normalAnimationName,
                    tab.tabName, notifyDataSetChanged, tab.tabName);
            // Keeps references to the tabs that setRedDots and resetTabRedDotState address
            // directly.
            if (tab == voiceTabItem) {
                mVoiceTab = item;
            } else if (tab == settingTabItem) {
                mSettingTab = item;
            } else if (tab == searchWeatherTabItem) {
                mSearchWeatherTab = item;
            }
            // The count is read before adding, so it is the new tab's position.
            int itemCount = navigationController.getItemCount();
            navigationController.addCustomItem(itemCount, item);
            if (tab != musicTabItem) {
                // Once the music tab exists, the new page sits one below its tab position.
                // Example: music at 2, next tab added at itemCount 3 becomes page 2.
                int position = musicTabIndex != -1 ? itemCount - 1 : itemCount;
                mBaseFragmentPagerAdapter.appendList(position, tab.currentFragment);
            } else {
                // The music tab gets no page; its tab position is recorded so later tabs and index
                // conversions can skip it.
                musicTabIndex = itemCount;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * On the very first launch only the persisted flag is set and no dots are scheduled; from then
     * on each call schedules red dots for the home, voice and settings tabs as configured.
     */
    private void setRedDots() {
        boolean isFirstShow = TsMmkvUtils.getInstance().getBoolean("HOME_RED_DOT_SHOW", false);
        if (isFirstShow) {
            setRedDot(mMainTab, TsAppConfigMgr.getHomeMainRedDotShow());
            setRedDot(mVoiceTab, TsAppConfigMgr.getVoiceRedDotShow());
            setRedDot(mSettingTab, TsAppConfigMgr.getSettingRedDotShow());
            // Clears the dot state of the tab already selected so it does not get a red dot.
            resetTabRedDotState(navigationController.getItemTitle(navigationController.getSelected()));
        } else {
            TsMmkvUtils.getInstance().putBoolean("HOME_RED_DOT_SHOW", true);
        }
    }

    /**
     * Tabs other than home, voice and settings are ignored.
     */
    private void resetTabRedDotState(String tabName) {
        if (TextUtils.equals(BkMainTabItem.HOME_TAB.elementName, tabName)) {
            mMainTab.setTag(R.id.fragmentHasBeenShowed, true);
            mMainTab.hideRedDot();
        } else if (TextUtils.equals(BkMainTabItem.VOICE_TAB.elementName, tabName)) {
            mVoiceTab.setTag(R.id.fragmentHasBeenShowed, true);
            mVoiceTab.hideRedDot();
        } else if (TextUtils.equals(BkMainTabItem.SET_TAB.elementName, tabName)) {
            mSettingTab.setTag(R.id.fragmentHasBeenShowed, true);
            mSettingTab.hideRedDot();
        }
    }


    /**
     * Marks the tab unseen and checks again after 10 seconds; the dot appears only if
     * resetTabRedDotState has not marked the tab seen in between.
     */
    private void setRedDot(BkBaseMainTabItem tabItem, boolean isShow) {
        if (isShow && tabItem != null) {
            tabItem.setTag(R.id.fragmentHasBeenShowed, false);
            //10秒后该tab仍未展示过才显示红点
            tabItem.postDelayed(() -> {
                // A missing tag, for example one never set, shows no dot.
                Object isShowObj = tabItem.getTag(R.id.fragmentHasBeenShowed);
                if (isShowObj != null && !((boolean) isShowObj)) {
                    tabItem.showRedDot();
                }
            }, 10 * 1000);
        }
    }

    /**
     * Dismisses a leftover exit dialog and handles the hot-start red-dot refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mExitHelper != null && mExitHelper.isShowing()) {
            mExitHelper.dismiss();
        }

        PerfLogger.end(TAG + "首页启动到用户可见");

        // A hot start seen on one resume triggers setRedDots on the next resume, after which the
        // flag is cleared.
        if (fromHotStartTag) {
            fromHotStartTag = false;
            setRedDots();
        }
        if (ApplicationHelper.getInstance().hotStart) {
            fromHotStartTag = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mExitHelper != null) {
            mExitHelper.dismiss();
        }
        // Removes the listener added in onCreate's music init callback so the player no longer
        // updates this activity's views.
        EventBus.getDefault().unregister(this);
        MusicPlayerManager.getInstance().removePlayerListener(musicPlayerEventListener);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public View getBindingView(@Nullable Bundle savedInstanceState) {
        // Inflates the layout this activity uses; the returned root is the content view and
        // initView returns 0.
        mBinding = BkActivityWeatherMainBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    public void setHomeStatusBar() {
        StatusBarHelper.apply(this);
    }

    /**
     * Outside the home tab, back selects the home tab instead of leaving; the listener then
     * switches the page.
     */
    @Override
    public void onBackPressed() {
        if (navigationController.getSelected() == 0) {
            super.onBackPressed();
        } else {
            if (!isFinishing()) {
                navigationController.setSelect(0);
            }
        }
    }

    /**
     * Resets the startup helpers and the exclude manager before super.onCreate; everything after
     * super uses mBinding, so it must have been inflated by then.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set to true here and not reset anywhere in this class.
        mainCreated = true;
        PerfLogger.begin(TAG);
        LaunchHelper.init();
        PerfLogger.mark(TAG + "首页初始化");
        PerfLogger.mark(TAG + "首页启动到用户可见");
        StartupHelper.start();
        WeatherForecastPlugin.INSTANCE.resetDialogManager();
        ExcludeManager.getInstance().reset();
        ExcludeManager.getInstance().init();
        super.onCreate(savedInstanceState);
        getSingInfo();
        //监听跳转抽奖
        if (getIntent().getBooleanExtra(TO_LUCK_DRAW, false)) {
            // Posted now and delivered to changeTabbyEvent only if this activity is registered on
            // the event bus by then.
            EventBus.getDefault().post(new TsHomeTabEvent(BkMainTabItem.LUCK_DRAW_TAB));
        }
        MusicInit.INSTANCE.initConfig(this, new MusicInitializeCallBack() {
            @Override
            public void onSuccess() {
                // Removing before adding keeps the listener registered once even if the success
                // callback runs more than once.
                MusicPlayerManager.getInstance().removePlayerListener(musicPlayerEventListener);
                //完成播放器初始化，并在此添加播放事件监听器
                MusicPlayerManager.getInstance().addOnPlayerEventListener(musicPlayerEventListener);
            }
        });
        // Right-side floats are added with false and left-side ones with true; loadAd fills all
        // four.
        mFloatHelper = new FloatHelper();
        mRight1Float = mFloatHelper.addFloat(mBinding.adRight1, false);
        mRight2Float = mFloatHelper.addFloat(mBinding.adRight2, false);
        mLeft1Float = mFloatHelper.addFloat(mBinding.adLeft1, true);
        mLeft2Float = mFloatHelper.addFloat(mBinding.adLeft2, true);
        //广告填充
        loadAd();
        // The init runs only when this config switch is on.
        if (TsAppConfigMgr.getSwitch2345api()) {
            Switch2345Helper.getInstance().init(this);
        }

        // The skin check is skipped when no wallpaper service is found.
        BkWallpaperService service = ARouter.getInstance().navigation(BkWallpaperService.class);
        if (service != null) {
            service.checkAndChangeSkin(this);
        }
    }

    public void getSingInfo() {

    }


    /**
     * 初始化广告
     */
    private void initAd() {
        WeatherForecastPlugin.INSTANCE.initJdad(this);
    }

    /**
     * Fills the four float slots and the two push slots with their ad positions and hides the
     * bottom tab ad view; called again on new intents, ad update events and no-ad events.
     */
    private void loadAd() {
        AdLoader.loadFloatAd(this, mRight1Float, "bk_weather_icon_right_amongsmall", "右侧中部小icon");
        AdLoader.loadFloatAd(this, mRight2Float, "bk_weather_icon_right_amongbig", "右侧中部大icon");
        AdLoader.loadFloatAd(this, mLeft1Float, "bk_weather_icon_left_amongsmall", "左侧中部小icon");
        AdLoader.loadFloatAd(this, mLeft2Float, "bk_weather_icon_left_amongbig", "左侧中部大icon");
        AdLoader.loadPushAd(this, mBinding.adTopPush, "bk_weather_top_push", "右侧下方");
        AdLoader.loadPushAd(this, mBinding.adBottomPush, "bk_weather_bottom_card", "右侧下方");
        mBinding.tabBottomAd.setVisibility(View.GONE);
    }

    /**
     * A logout always refreshes the exclude manager; a login event refreshes it only when isLogin
     * is true, after notifying the music helper.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(LoginEvent loginOSEvent) {
        if (loginOSEvent.isLogin) {
            MusicPlayHelper.getInstance().onLogin();
            ExcludeManager.getInstance().refresh(this);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLogoutEvent(LogoutEvent logoutOSEvent) {
        ExcludeManager.getInstance().refresh(this);
    }

    /**
     * Reloads all ad slots when another part of the app asks for an ad refresh.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(TsUpdateAdEvent event) {
        loadAd();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void showWidgetDialogEvent(TsWidgetDialogEvent event) {
        WidgetDialogHelper.show(this, event.getAction());
    }

    /**
     * Reloads the ad slots so they reflect the new no-ad state.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(NoAdEvent event) {
        loadAd();
    }

    /**
     * Given to each page fragment; the floating ads are visible only while the reported scroll
     * state is 0 and hidden for any other state.
     */
    private final TsAppBaseFragment.MainCallback mMainCallback = new TsAppBaseFragment.MainCallback() {
        @Override
        public void scrollStateChanged(int state) {
            if (mFloatHelper != null) {
                Log.w("dkkk", "$$$$$$$$$$$$$$$$$$$$$$ = " + state);
                mFloatHelper.setVisible(state == 0);
            }
        }
    };

    /**
     * Swallows the menu key and runs the app's back flow for the first back key press; held-key
     * repeats and every other key go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            //拦截MENU按键
            return true;
        }
        // 对返回键进行监听
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Any exception here falls through to super.onKeyDown, so the default back handling
            // still runs.
            try {
                if (!isFinishing()) {
                    if (navigationController.getSelected() == 0) {//选择首页
                        // On the home tab the plugin handles back first and calls the lambda to
                        // continue with the exit flow.
                        WeatherForecastPlugin.INSTANCE.onBackDownFromActivity(() -> {
                            exitDealWith();
                            return null;
                        });
                    } else {
                        if (navigationController.getSelected() != 0) {
                            try {
                                // Leaving the daily tab by back notifies the music helper first.
                                String title = BkMainTabItem.EVERY_TAB.elementName;
                                if (TextUtils.equals(title, navigationController.getItemTitle
                                        (navigationController.getSelected()))) {
                                    MusicPlayHelper.getInstance().onEveryTabBack();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Example: music at 2 and tab 3 selected gives page 2; the fragment
                            // decides whether back returns to the home tab or stays.
                            int selected = navigationController.getSelected();
                            // The music tab has no page: the tabs after it are one page lower.
                            mBaseFragmentPagerAdapter.getPrimaryItem(musicTabIndex != -1 && selected > musicTabIndex
                                            ? selected - 1 : selected)
                                    .toKeyCodeBack(new TsAppBaseFragment.KeyBackCallback() {
                                        @Override
                                        public void onBack() {
                                            navigationController.setSelect(0);
                                        }

                                        @Override
                                        public void onStay() {
                                        }
                                    });
                        } else {
                            //回到HOME
                            exitDealWith();
                        }
                    }
                    // Back is consumed in every non-finishing case, so the system back action does
                    // not also run.
                    return true;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached for other keys, repeated back presses, a finishing activity or an exception
        // above.
        return super.onKeyDown(keyCode, event);
    }

    //从桌面小组件进入时，延迟跳转到对应日期的详情页
    private void jugeGoto15Days() {
        // Only intents routed from the dispatcher activity are handled, using the day index it put
        // in the extras.
        if (getIntent() != null && getIntent().getExtras() != null
                && TextUtils.equals(getIntent().getExtras().getString(BkDispatcherActivity
                .KEY_SOURCE), BkDispatcherActivity.fromDispatcherActivity)) {
            // Read now from the current intent; a missing key gives 0.
            final int index = getIntent().getExtras().getInt(BkDispatcherActivity.KEY_INDEX);
            // The stored widget data is read only after the 1500 ms delay, and nothing happens if
            // it does not parse to a bean.
            BkMainApp.postDelay(() -> {
                BkAppWidgetShowBean values =
                        GsonHelper.getInstance().fromJson(
                                        PrefsHelper.getString("widget4x2_datainfo_key",
                                        ""),
                                BkAppWidgetShowBean.class);
                if (values != null) {
                    String date = "" + values.getCurrentDate(index);
                    TsWeatherDataHelper.Companion.get().turnToDayInfoPage(this, date, "desk_page");
                }
            }, 1500L);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void showBottomVideoEvent(TsHomeVideoGuideEvent event) {
    }

    private boolean needShowVideoGuide;

    /**
     * An empty key skips the refresh.
     */
    public void refreshTodayWeather(@NonNull String key, @NonNull D45WeatherX weekWeatherData) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        BkSettingTabDelegateServiceMain.Companion.getInstance().refreshLeftViewTodayWeather(key, weekWeatherData);
    }

    public void setBottomTabVisible(boolean isShow) {
    }


    /**
     * 首页tab切换
     *
     * @param event
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void changeTabbyEvent(TsHomeTabEvent event) {
        // Maps the event's tab to a tab position by title and selects it; tabs not in the bar
        // yield -1 and no switch. Any tab not listed falls back to the settings tab.
        try {
            int index = -1;
            if (TextUtils.equals(BkMainTabItem.HOME_TAB.elementName, event.tabItem.elementName)) {
                index = getTabPosition(BkMainTabItem.HOME_TAB.elementName);
            } else if (TextUtils.equals(BkMainTabItem.VOICE_TAB.elementName, event.tabItem.elementName)) {
                // Stored before the selection so setCurrentItem can pass them to the voice
                // fragment.
                curClickType = event.playType;
                curSource = event.source;
                index = getTabPosition(BkMainTabItem.VOICE_TAB.elementName);
            } else if (TextUtils.equals(BkMainTabItem.EVERY_TAB.elementName, event.tabItem.elementName)) {
                index = getTabPosition(BkMainTabItem.EVERY_TAB.elementName);
            } else if (TextUtils.equals(BkMainTabItem.VIDEO_TAB.elementName, event.tabItem.elementName)) {
                // Stored before the selection and consumed once by setCurrentItem when the video
                // tab opens.
                videoPublishDate = event.videoPublishDate;
                videoId = event.videoId;
                videoAutoPlay = event.videoAutoPlay;
                index = getTabPosition(BkMainTabItem.VIDEO_TAB.elementName);
            } else if (TextUtils.equals(BkMainTabItem.AQI_TAB.elementName, event.tabItem.elementName)) {
                index = getTabPosition(BkMainTabItem.AQI_TAB.elementName);
            } else if (TextUtils.equals(BkMainTabItem.LUCK_DRAW_TAB.elementName, event.tabItem.elementName)) {
                index = getTabPosition(BkMainTabItem.LUCK_DRAW_TAB.elementName);
            } else if (TextUtils.equals(BkMainTabItem.SHOPPING_TAB.elementName, event.tabItem
                    .elementName)) {
                index = getTabPosition(BkMainTabItem.SHOPPING_TAB.elementName);
            } else if (TextUtils.equals(BkMainTabItem.ACTIVITY_TAB.elementName, event.tabItem.elementName)) {
                index = getTabPosition(BkMainTabItem.ACTIVITY_TAB.elementName);
            } else if (TextUtils.equals(BkMainTabItem.SEARCH_WEATHER_TAB.elementName, event.tabItem.elementName)) {
                index = getTabPosition(BkMainTabItem.SEARCH_WEATHER_TAB.elementName);
            } else if (TextUtils.equals(BkMainTabItem.WEATHER_GRAPHIC_TAB.elementName, event
                    .tabItem
                    .elementName)) {
                index = getTabPosition(BkMainTabItem.WEATHER_GRAPHIC_TAB.elementName);
            } else if (TextUtils.equals(BkMainTabItem.RAIN_TAB.elementName, event.tabItem
                    .elementName)) {
                index = getTabPosition(BkMainTabItem.RAIN_TAB.elementName);
            } else {
                index = getTabPosition(BkMainTabItem.SET_TAB.elementName);
            }
            if (index != -1) {
                Log.w("dkkkk", "首页 ===================>>>>>>>>> changeTabbyEvent");
                // Selecting by tab position runs the tab listener, which converts it to a page
                // position.
                navigationController.setSelect(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first tab position whose title matches, counting the music tab; -1 when none
     * matches.
     */
    private int getTabPosition(String tabName) {
        for (int i = 0; i < navigationController.getItemCount(); i++) {
            String title = navigationController.getItemTitle(i);
            if (TextUtils.equals(tabName, title)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * @param animate true为展开
     */
    public void tabViewAnim(boolean animate) {
        // Tag 1 means expanded and 0 collapsed; each direction animates only from the opposite
        // state, so repeated calls in the same direction do nothing.
        if (null == mBinding.relBottomTab) {
            return;
        }
        if (!animate) {//收起
            // The tag is set to its new value before the animation starts, so a second call during
            // the animation is ignored.
            if (Integer.parseInt(mBinding.relBottomTab.getTag().toString()) == 1) { //已经展开
                mBinding.relBottomTab.setTag(0);
                TabAnimHelper.animate(mBinding.relBottomTab, false, navigationController);
            }
        } else {//展开
            if (Integer.parseInt(mBinding.relBottomTab.getTag().toString()) == 0) {
                mBinding.relBottomTab.setTag(1);
                TabAnimHelper.animate(mBinding.relBottomTab, true, navigationController);
            }
        }
    }

    /**
     * When the multi-process store holds the switch key set to false, that false value is copied
     * into the app's own store and the key is set back to true, so the copy happens only once per
     * stored false.
     */
    private void setNotiCheckButton() {
        try {
            MMKV instance = MMKV.mmkvWithID("com.dallatro.weather", MMKV.MULTI_PROCESS_MODE);
            boolean isSendPush = instance.containsKey("statusNotifySwitchKey");
            //已保存且为关闭时，同步关闭状态并重置标记
            if (isSendPush && !instance.decodeBool("statusNotifySwitchKey")) {
                TsMmkvUtils.getInstance().putBoolean("statusNotifySwitchKey", false);
                instance.encode("statusNotifySwitchKey", true);
            }
        } catch (Exception ignore) {
            //兼容异常
        }
    }

    /**
     * Only the play state is used: it keeps the bottom bar's play/pause icon in step with the
     * player.
     */
    private final MusicPlayerEventListener musicPlayerEventListener = new MusicPlayerEventListener() {
        @Override
        public void onPlayMusiconInfo(BaseAudioInfo music, int errCode) {

        }

        @Override
        public void onMusicPlayerState(int playState, String errorMsg) {
            //3为播放中，显示暂停图标
            if (playState == 3) {
                mBinding.musicBottom.ivPalyPause.setImageDrawable(getResources().getDrawable(R.mipmap.bk_icon_pause));
            } else {
                // Every other state, including errors, shows the play icon.
                mBinding.musicBottom.ivPalyPause.setImageDrawable(getResources().getDrawable(R.mipmap.bk_icon_play));
            }
        }

        @Override
        public void onTaskRuntime(long state, long trackerId, long openId, int code) {

        }

        @Override
        public void onMusicPathInvalid(BaseAudioInfo music, int errCode) {

        }

        @Override
        public void onPlayerConfig(int trackerId, int status, boolean shouldDownLoad) {

        }

        @Override
        public void onBufferingUpdate(int percent) {

        }

        @Override
        public void onPrepared(long milliSeconds) {

        }

        @Override
        public void onInfo(int what, int milliSeconds) {

        }
    };

}
