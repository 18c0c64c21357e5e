/*
 * Implements the OsCallbackAppService callbacks that the ad module uses to reach back into the
 * weather app, registered with ARouter under a route path. Navigation requests either switch the
 * main-screen tab through an EventBus event, after first routing to the main screen if needed, or
 * hand off to helpers that open web, customer, routed, mini-program or download pages. Several
 * fixed tables of ad-slot ids decide a slot's page id, whether it is limited to once a day and
 * whether it may be closed. The class keeps no fields of its own; each method reads what it needs
 * from application singletons and ARouter services at call time, so no call order is required.
 */
package com.dallatro.weather.ad.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dallatro.main.app.BkMainApp;
import com.comm.ads.callback.OsCallbackAppService;
import com.comm.ads.callback.listener.OsDownloadVideoCallback;
import com.comm.ads.core.commbean.OsCommYywExtra;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.component.statistic.BkPageId;
import com.component.statistic.event.BkMainTabItem;
import com.jalriria.ossservice.listener.OsVideoDownListener;
import com.jalriria.ossservice.service.OssServerDelegate;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.integration.AppManager;
import com.service.user.BkUserService;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.simple.eventbus.EventBus;

import unnamed.NavigationHelper;
import unnamed.HeaderFactory;
import unnamed.VideoDownListenerDefaults;
import unnamed.DownloadRequest;
import unnamed.AppDownloader;
import unnamed.HeaderBuilder;
import unnamed.AdConfigLoader;
import unnamed.AppStartCache;

/**
 * ARouter registers this class under the path, so the ad module gets an instance through ARouter
 * by path or by the OsCallbackAppService interface, never by constructing it directly.
 */
@Route(path = "/weatherServer/callback", name = "回调业务接口")
public class BkCallbackAppServiceImpl implements OsCallbackAppService {

    @Override
    public void init(Context context) {

    }

    /**
     * Does nothing at all when no current activity is reported; the list argument is not read,
     * only tabId chooses the tab.
     */
    @Override
    public void changeMainTab(@Nullable List<OsCommYywExtra> list, @Nullable final String tabId) {
        // The current activity comes from the AppManager singleton; a null result means no screen
        // to act on, so neither the route nor the tab event is sent.
        Activity topActivity = AppManager.Companion.getAppManager().getCurrentActivity();
        if (topActivity != null) {
            // The main route is pushed only when the main screen is not in front.
            if (!TextUtils.equals("BkMainActivity", topActivity.getClass().getSimpleName())) {
                // The route is started with the application context rather than an activity, and
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is launched from a
                // non-activity context.
                ARouter.getInstance().build("/main/MainActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(BkMainApp.getContext());
            }
            Log.w("dkkkk", "首页 ===================>>>>>>>>> changeMainTab " + tabId);
            // The tab event is posted later rather than at once, so a main screen just launched by
            // the route above has time to register before the event arrives; a plain EventBus post
            // with no subscriber is simply dropped.
            BkMainApp.postDelay(new Runnable() {
                @Override
                public void run() {
                    // TextUtils.equals treats null safely, so a null or unrecognised tabId matches
                    // none of the branches and no event is posted. For example, a tabId equal to
                    // VIDEO_TAB.elementName posts an event for VIDEO_TAB.
                    if (TextUtils.equals(tabId, BkMainTabItem.HOME_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(BkMainTabItem.HOME_TAB));
                    } else if (TextUtils.equals(tabId, BkMainTabItem.EVERY_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(BkMainTabItem.EVERY_TAB));
                    } else if (TextUtils.equals(tabId, BkMainTabItem.VIDEO_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(BkMainTabItem.VIDEO_TAB));
                    } else if (TextUtils.equals(tabId, BkMainTabItem.LUCK_DRAW_TAB.elementName)) {
                        // Only the lucky-draw branch builds the event separately, because it must
                        // set isDrawYyw before posting; every other tab posts a plain event.
                        TsHomeTabEvent event = new TsHomeTabEvent(BkMainTabItem.LUCK_DRAW_TAB);
                        event.isDrawYyw = true;
                        EventBus.getDefault().post(event);
                    } else if (TextUtils.equals(tabId, BkMainTabItem.SHOPPING_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(BkMainTabItem.SHOPPING_TAB));
                    } else if (TextUtils.equals(tabId, BkMainTabItem.VOICE_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(BkMainTabItem.VOICE_TAB));
                    } else if (TextUtils.equals(tabId, BkMainTabItem.AQI_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(BkMainTabItem.AQI_TAB));
                    } else if (TextUtils.equals(tabId, BkMainTabItem.SET_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(BkMainTabItem.SET_TAB));
                    } else if (TextUtils.equals(tabId, BkMainTabItem.ACTIVITY_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(BkMainTabItem.ACTIVITY_TAB));
                    }
                }
            }, 300);
        }
    }

    /**
     * The callback is invoked only if a download actually starts and completes: with no
     * OssServerDelegate registered, or one already downloading, the method returns silently and
     * downloadCallback is never called.
     */
    @Override
    public void downloadVideo(String videoUrl, @Nullable final OsDownloadVideoCallback downloadCallback) {
        // ARouter returns null when no provider for OssServerDelegate is registered, hence the
        // check that follows.
        @Nullable OssServerDelegate serverDelegate = ARouter.getInstance().navigation(OssServerDelegate.class);
        if (serverDelegate != null) {
            // One download at a time: a request made while another is running is dropped, not
            // queued.
            if (serverDelegate.isVideoDownloading()) {
                return;
            } else {
                serverDelegate.downLoadVideoInfo(videoUrl, new OsVideoDownListener() {
                    @Override
                    public void onComplete(String localPath) {
                        if (downloadCallback != null) {
                            // Success is derived from the path alone; an empty or null localPath
                            // reports false with that path, so a finished download with no file
                            // still reaches the caller as a failure.
                            downloadCallback.onFinish(!TextUtils.isEmpty(localPath), localPath);
                        }
                    }

                    @Override
                    public void onDownloading(String videoId) {
                        // Progress notifications are not forwarded to downloadCallback; they go to
                        // the shared default handling with this listener and the video id.
                        VideoDownListenerDefaults.onDownloading(this, videoId);
                    }
                });
            }
        }
    }

    /**
     * Maps an ad-slot id to the page it belongs to, returning an empty string both for empty input
     * and for any id not listed.
     */
    @Nullable
    @Override
    public String getPageId(@NotNull String adId) {
        // TextUtils.isEmpty is also true for null, so the string switch below never receives null,
        // which would throw NullPointerException.
        if (TextUtils.isEmpty(adId)) {
            return "";
        }
        String pageId = "";
        // Matching is exact and case-sensitive. For example, "bk_info_ad3" falls into the first
        // group and yields "home_page", "bk_weather_calendar" yields "home_page" but
        // "bk_weather_calendartails" yields "date_page", and "bk_weather_24H_insert" and
        // "bk_weather_24h_video" each match only their own spelling.
        switch (adId) {
            case "bk_weather_videoguide":
            case "bk_weather_24h_video":
            case "bk_apply_robot":
            case "bk_apply_title":
            case "bk_apply_video":
            case "bk_weather_float_banner":
            case "bk_weather_float_icon_left":
            case "bk_weather_biginsert_cold":
            case "bk_apply_back":
            case "bk_weather_life_txtlink":
            case "bk_weather_biginsert_hot":
            case "bk_weather_45days":
            case "bk_weather_float_icon_underwarn":
            case "bk_home_2F_bigpig":
            case "bk_weather_map":
            case "bk_apply_bottom_insert":
            case "bk_weather_45day_video":
            case "bk_weather_icon_left_amongsmall":
            case "bk_info_ad1":
            case "bk_info_ad2":
            case "bk_info_ad3":
            case "bk_info_ad4":
            case "bk_info_ad5":
            case "bk_weather_home2":
            case "bk_weather_rain1":
            case "bk_weather_slide":
            case "bk_weather_today":
            case "bk_weather_bottom_card":
            case "bk_weather_icon":
            case "bk_weather_top_push":
            case "bk_weather_weathervideo":
            case "bk_apply_topfixed_banner":
            case "bk_weather_nearday":
            case "bk_weather_life_card":
            case "bk_weather_24H_insert":
            case "bk_weather_banner":
            case "bk_weather_icon_right_amongsmall":
            case "bk_weather_icon_right_amongbig":
            case "bk_weather_icon_left_amongbig":
            case "bk_weather_float_icon_right":
            case "bk_weather_calendar":
            case "bk_weather_45day_txtlink":
            case "bk_weather_45day_fullinsert":
                pageId = "home_page";
                break;
            case "bk_health_music":
            case "bk_health_score":
            case "bk_health_banner":
            case "bk_health_insert":
            case "bk_health_ask":
            case "bk_health_knowledge_card1":
                pageId = "health_page";
                break;
            case "bk_airquality_15day":
            case "bk_airquality_24H":
                pageId = "airquality_page";
                break;
            case "bk_45day_rain":
            case "bk_45day_weatherinfo":
                pageId = "45day_page";
                break;
            case "bk_start_activity_hot_3.0":
            case "bk_start_activity_cold_3.0":
            case "bk_start_hot":
            case "bk_start_cold":
                //开屏页
                pageId = "start_page";
                break;
            case "bk_life_card1":
            case "bk_life_card2":
            case "bk_life_travel_card":
            case "bk_life_health_card":
                pageId = "lifelist_page";
                break;
            case "bk_meteorology_45day_fullinsert":
            case "bk_meteorology_agri":
            case "bk_meteorology_fish":
            case "bk_meteorology_gram":
            case "bk_meteorology_45day_video":
            case "bk_meteorology_banner":
            case "bk_meteorology_insert":
                pageId = "meteorology_page";
                break;
            case "bk_addcity_bottom":
            case "bk_addcity_topbanner":
                pageId = "addcity_page";
                break;
            case "bk_edweather_banner":
            case "bk_edweather_icon":
            case "bk_edweather_info":
            case "bk_edweather_24H":
            case "bk_edweather_lifecard":
            case "bk_edweather_24H_air":
                pageId = "edweather_page";
                break;
            case "bk_weather_calendartails":
                pageId = "date_page";
                break;
            case "bk_fish_title":
            case "bk_fish_fishinfo_AD1":
            case "bk_fish_fishspace":
            case "bk_fish_weather":
                pageId = "fish_page";
                break;
            case "bk_weathervideo_AD1":
            case "bk_weathervideo_AD2":
                pageId = "forecast_video";
                break;
            case "bk_yidiannews_AD1":
            case "bk_yidiannews_AD2":
                pageId = "yidiannews";
                break;
            case "bk_agriculture_soil":
            case "bk_agriculture_agri_info":
            case "bk_agriculture_agri_index":
                pageId = "agriculture_page";
                break;
            case "bk_desktop_alarm":
                pageId = "desktop_alarm";
                break;
            case "bk_editcity_bottom":
                pageId = "editcity_page";
                break;
            case "bk_hot_news_AD1":
            case "bk_hot_news_AD2":
            case "bk_hot_news_AD3":
            case "bk_hot_news_AD4":
            case "bk_hot_topbanner":
                pageId = "hotweather_page";
                break;
            case "bk_set_city":
            case "bk_set_icon":
                pageId = "set_page";
                break;
            // Unknown ids leave pageId at its initial empty value instead of returning null.
            default:
                break;
        }
        return pageId;
    }

    /**
     * Argument order differs between caller and helper: the helper receives title first, then url,
     * then param.
     */
    @Override
    public void startWebPage(@NotNull String url, @NotNull String title, String param) {
        NavigationHelper.openWebPage(title, url, param);
    }

    /**
     * The helper always receives the application context as its first argument; the activity is
     * passed only as an optional FragmentActivity.
     */
    @Override
    public void startCustomerPage(@Nullable Activity context, @Nullable String appName, @Nullable String url, @Nullable List<OsCommYywExtra> list) {
        // A null activity still opens the page, with the activity argument left null.
        if (context == null) {
            AdConfigLoader.getInstance().startCustomerPage(BkMainApp.getContext(), url, null);
            return;
        }
        // A non-null activity that is not a FragmentActivity falls through both branches, so no
        // page is opened.
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            AdConfigLoader.getInstance().startCustomerPage(BkMainApp.getContext(), url, activity);
        }
    }

    @Override
    public void startOpenPage(@Nullable List<OsCommYywExtra> list, @Nullable String url) {
        // The bundle carries the current page id under "lastPageId", followed by every key/value
        // pair from list.
        Bundle data = new Bundle();
        data.putString("lastPageId", BkPageId.Companion.getInstance().getPageId());
        if (list != null && list.size() != 0) {
            // Extras are written after "lastPageId", and Bundle.putString replaces an existing
            // key, so an extra keyed "lastPageId" overrides the current page id; among duplicate
            // extra keys the last one in the list wins.
            for (OsCommYywExtra extra : list) {
                data.putString(extra.getKey(), extra.getValue());
            }
        }
        // The target is whatever route path url names, with the whole bundle attached as its
        // extras.
        ARouter.getInstance().build(url).with(data).navigation();
    }

    /**
     * Forwards the request to the user service's pay task together with the current activity,
     * which also serves as the lifecycle owner; the int argument is passed through unchanged.
     */
    @Override
    public void startWxMiniProgram(@Nullable String path, @Nullable String userName, @Nullable String type, int i) {
        TsLog.e("LfCallbackAppServiceImpl", "startWxMiniProgram: 小程序");
        // Both the user service and a LifecycleOwner activity are required; if either is missing
        // the request is dropped without any callback. A null current activity fails the
        // instanceof test as well.
        @Nullable BkUserService userService = ARouter.getInstance().navigation(BkUserService.class);
        if (userService != null) {
            Activity topActivity = AppManager.Companion.getAppManager().getCurrentActivity();
            if (topActivity instanceof LifecycleOwner) {
                LifecycleOwner owner = (LifecycleOwner) topActivity;
                userService.startPayTask(topActivity, path, userName, type, i, owner);
            }
        }

    }

    /**
     * This overload differs from the three-string one by carrying an id, a channel and a share
     * flag, and it goes to the sharable web page helper; the helper receives id before url.
     */
    @Override
    public void startWebPage(@NonNull String url, @NonNull String id, @NonNull String channel, boolean isShare) {
        NavigationHelper.openSharableWebPage(id, url, channel, isShare);
    }

    /**
     * Builds a download request for url on the application context and starts it with no listener,
     * so the caller gets no progress or result; isForce and isDel are passed through unchanged.
     */
    @Override
    public void startDownloadPage(@NotNull String url, boolean isForce, boolean isDel) {
        DownloadRequest params = new DownloadRequest.Builder(BkMainApp.getContext(), url).build();
        AppDownloader.getInstance().startDownload(params, null, isForce, isDel);
    }

    /**
     * Common request parameters for the ad module come from HeaderBuilder; the result is typed
     * only as Object.
     */
    @Nullable
    @Override
    public Object getParams() {
        return HeaderBuilder.buildParams();
    }

    /**
     * Headers are always built under the fixed key "weather" combined with the requested path.
     */
    @Nullable
    @Override
    public Object getHeaders(String path) {
        return HeaderFactory.getInstance().buildHeaders("weather", path);
    }

    @Override
    public void startWishWebPage(@NonNull String appName, @NonNull String url, List<String> extensions, List<OsCommYywExtra> keyValueList) {

    }

    @Override
    public void uploadXmData(int event, @NotNull String tag, @NotNull String data) {

    }

    /**
     * 是否支持展示一天一次广告位
     */
    @Override
    public boolean isShowIntervalDay(@NotNull String adId) {
        return "bk_weather_biginsert_cold".equals(adId)
                || "bk_weather_biginsert_hot".equals(adId)
                || "bk_meteorology_insert".equals(adId)
                || "bk_apply_bottom_insert".equals(adId)
                || "bk_weather_slide".equals(adId)
                || "bk_home_2F_bigpig".equals(adId)
                || "bk_health_insert".equals(adId)
                || "bk_weather_voice_insert1".equals(adId)
                || "bk_weather_voice_insert2".equals(adId)
                || "bk_weather_voice_insert3".equals(adId)
                || "bk_weather_voice_play_insert".equals(adId)
                || "bk_weather_voice_play_insert1".equals(adId)
                || "bk_info_insert".equals(adId)
                || "bk_edweather_backinsert".equals(adId)
                || "bk_start_fullscreen_coldinsert_change".equals(adId)
                || "bk_start_fullscreen_activity_cold_3.0".equals(adId)
                || "bk_start_fullscreen_hotinsert_change".equals(adId)
                || "bk_start_fullscreen_activity_hot_3.0".equals(adId)
                || "bk_weather_voice_backinsert".equals(adId)
                || "bk_edweather_info_insert".equals(adId);
    }

    /**
     * 是否支持一天展示的最大次数
     *
     * @return 默认为true
     */
    @Override
    public boolean isSupportShowMaxTimesDay(@NotNull String adId) {
        return true;
    }

    /**
     * 根据广告位id是否支持最大显示的次数
     *
     * @return 默认为true; 具有限制最大展示次数功能
     */
    @Override
    public boolean isSupportShowMaxTimesDayByZyy(@NotNull String adId) {
        return true;
    }

    /**
     * 广告位是否支持关闭
     *
     * @return 列表中的广告位为false, 其余为true
     */
    @Override
    public boolean isSupportClose(@NotNull String adId) {
        // TextUtils.equals with a null adId is false for every entry, so every negated test holds
        // and a null id is reported as closable.
        if (!TextUtils.equals("bk_start_cold", adId)
                && !TextUtils.equals("bk_start_activity_cold_3.0", adId)
                && !TextUtils.equals("bk_start_hot", adId)
                && !TextUtils.equals("bk_start_activity_hot_3.0", adId)
                && !TextUtils.equals("bk_weather_biginsert_cold", adId)
                && !TextUtils.equals("bk_weather_biginsert_hot", adId)
                && !TextUtils.equals("bk_edweather_insert", adId)
                && !TextUtils.equals("bk_weather_voice_insert", adId)
                && !TextUtils.equals("bk_airquality_insert", adId)
                && !TextUtils.equals("bk_set_insert", adId)
                && !TextUtils.equals("bk_apply_bottom_insert", adId)
                && !TextUtils.equals("bk_weather_45day_video", adId)
                && !TextUtils.equals("bk_weather_24h_video", adId)
                && !TextUtils.equals("bk_weather_24H_insert", adId)
                && !TextUtils.equals("bk_home_2F_bigpig", adId)
                && !TextUtils.equals("bk_weather_slide", adId)
                && !TextUtils.equals("bk_weather_icon_video", adId)
                && !TextUtils.equals("bk_set_icon_video", adId)
                && !TextUtils.equals("bk_weather_voice_video", adId)
                && !TextUtils.equals("bk_info_insert", adId)
                && !TextUtils.equals("bk_edweather_backinsert", adId)
                && !TextUtils.equals("bk_weather_voice_backinsert", adId)
                && !TextUtils.equals("bk_weather_voice_insert1", adId)
                && !TextUtils.equals("bk_weather_voice_insert2", adId)
                && !TextUtils.equals("bk_weather_voice_insert3", adId)
                && !TextUtils.equals("bk_edweather_info_insert", adId)
                && !TextUtils.equals("bk_weather_voice_play_insert", adId)
                && !TextUtils.equals("bk_weather_voice_play_insert1", adId)
                && !TextUtils.equals("bk_weather_voice_finish_insert", adId)
                && !TextUtils.equals("bk_video_insert", adId)
                && !TextUtils.equals("bk_video_backinsert", adId)
                && !TextUtils.equals("bk_video_videoview_insert", adId)
                && !TextUtils.equals("bk_video_videoview_video", adId)
                && !TextUtils.equals("bk_video_videoview_fullscreen", adId)
                && !TextUtils.equals("bk_edweather_icon_video", adId)
                && !TextUtils.equals("bk_start_fullscreen_coldinsert_change", adId)
                && !TextUtils.equals("bk_start_fullscreen_activity_cold_3.0", adId)
                && !TextUtils.equals("bk_start_fullscreen_hotinsert_change", adId)
                && !TextUtils.equals("bk_start_fullscreen_activity_hot_3.0", adId)
                && !TextUtils.equals("bk_3Dmap_insert", adId)
                && !TextUtils.equals("bk_3Dmap_fullscreen_insert", adId)
                && !TextUtils.equals("bk_3Dmap_backinsert", adId)
                && !TextUtils.equals("bk_3Dmap_fullscreen_backinsert", adId)
                && !TextUtils.equals("bk_huafei_entry_double_video", adId)
                && !TextUtils.equals("bk_huafei_back_double_video", adId)
                && !TextUtils.equals("bk_huafei_free", adId)
                && !TextUtils.equals("bk_huafei_9.9", adId)
                && !TextUtils.equals("bk_huafei_free_back", adId)
                && !TextUtils.equals("bk_huafei_back", adId)
                && !TextUtils.equals("bk_huafei_back_double_success", adId)
                && !TextUtils.equals("bk_8888_popup", adId)
                && !TextUtils.equals("bk_8888_task_signin_video", adId)
                && !TextUtils.equals("bk_8888_task_drink_video", adId)
                && !TextUtils.equals("bk_8888_task_walk_video", adId)
                && !TextUtils.equals("bk_8888_task_getup_video", adId)
                && !TextUtils.equals("bk_8888_task_sleep_video", adId)
                && !TextUtils.equals("bk_apply_back_huafei_video", adId)
                && !TextUtils.equals("bk_apply_back_huafei", adId)
                && !TextUtils.equals("bk_huafei_free_video", adId)
                && !TextUtils.equals("bk_huafei_pay_video", adId)
                && !TextUtils.equals("bk_huafei_free_receive", adId)
                && !TextUtils.equals("bk_hb_weather_video", adId)
                && !TextUtils.equals("bk_hongbao_popup_kai", adId)
                && !TextUtils.equals("bk_hongbao_popup_ling", adId)
                && !TextUtils.equals("bk_huafei_19.9", adId)
                && !TextUtils.equals("bk_huafei_9.9", adId)
                && !TextUtils.equals("bk_huafei_5", adId)
                && !TextUtils.equals("bk_huafei_3", adId)
                && !TextUtils.equals("bk_huafei_1", adId)
                && !TextUtils.equals("bk_huafei_19.9_pay", adId)
                && !TextUtils.equals("bk_huafei_9.9_pay", adId)
                && !TextUtils.equals("bk_huafei_free_pay", adId)
                && !TextUtils.equals("bk_hongbao_popup_kai", adId)
                && !TextUtils.equals("bk_hongbao_popup_ling", adId)
                && !TextUtils.equals("bk_huafei_entryback_double_video", adId)
                && !TextUtils.equals("bk_3Dmap_video", adId)
                && !TextUtils.equals("bk_wish_shouye_banner_video", adId)
                && !TextUtils.equals("bk_hongbao_popup_2ndpage", adId)
                && !TextUtils.equals("bk_hb_2ndpage_video", adId)
                && !TextUtils.equals("bk_choujiang_refund_video", adId)
                && !TextUtils.equals("bk_choujiang_get_video", adId)
                && !TextUtils.equals("bk_choujiang_popup", adId)
                && !TextUtils.equals("bk_choujiang_product", adId)
                && !TextUtils.equals("bk_v2.8_choujiang_popup", adId)
                && !TextUtils.equals("bk_v2.8_choujiang_product", adId)
                && !TextUtils.equals("bk_choujiang_popup_3.0", adId)
                && !TextUtils.equals("bk_choujiang_product_3.0", adId)
                && !TextUtils.equals("bk_hb_pass_video", adId)
                && !TextUtils.equals("bk_hb_stay_video", adId)
                && !TextUtils.equals("bk_huafei_29.9_receive", adId)
                && !TextUtils.equals("bk_huafei_29.9", adId)
                && !TextUtils.equals("bk_29.9_insert", adId)
                && !TextUtils.equals("bk_order_insert", adId)
                && !TextUtils.equals("bk_huafei_29.9_direct", adId)
                && !TextUtils.equals("bk_huafei_29.9_insert", adId)
                && !TextUtils.equals("bk_huodong_popup", adId)
                && !TextUtils.equals("bk_huafei_back_sale_3.0", adId)
                && !TextUtils.equals("bk_huafei_payback_sale", adId)
                && !TextUtils.equals("bk_goods_activity_popup", adId)
                && !TextUtils.equals("bk_goods_introduction_popup", adId)
                && !TextUtils.equals("bk_goods_nonmember_popup", adId)
                && !TextUtils.equals("bk_goods_member_popup", adId)
                && !TextUtils.equals("bk_goods_popup_detain", adId)
                && !TextUtils.equals("bk_wb_video", adId)
                && !TextUtils.equals("bk_wb_insert", adId)
                && !TextUtils.equals("bk_hongbao_member_retain", adId)
                && !TextUtils.equals("bk_weather_top_push", adId)
                && !TextUtils.equals("bk_weather_bottom_card", adId)
                && !TextUtils.equals("bk_selfad_pic1", adId)
                && !TextUtils.equals("bk_selfad_pic2", adId)
                && !TextUtils.equals("bk_selfad_pic3", adId)
                && !TextUtils.equals("bk_selfad_pic4", adId)
                && !TextUtils.equals("bk_selfad_pic5", adId)
                && !TextUtils.equals("bk_selfad_pic6", adId)
                && !TextUtils.equals("bk_selfad_pic7", adId)
                && !TextUtils.equals("bk_selfad_pic8", adId)
                && !TextUtils.equals("bk_weather_insert_2pic", adId)
                && !TextUtils.equals("bk_weather_insert_3pic", adId)
                && !TextUtils.equals("bk_set_service", adId)
                && !TextUtils.equals("bk_tab_bottom_nr", adId)
        ) {
            // Both outcomes are logged with the id under the same tag, which makes it possible to
            // see which slots were refused closing.
            TsLog.i("OsCallbackAppServiceImpl", adId + "，isSupportClosetrue");
            return true;
        }
        TsLog.i("OsCallbackAppServiceImpl", adId + "，isSupportClose false");
        return false;
    }

    @Override
    public int getStartNum() {
        // The start count is read from AppStartCache on each call rather than stored here.
        return AppStartCache.getStartNum();
    }

    @Nullable
    @Override
    public Context getTmpContext() {
        // Always the application-wide context from BkMainApp, never an activity, so it suits work
        // that must not hold a screen.
        return BkMainApp.getContext();
    }
}
