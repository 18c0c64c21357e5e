/*
 * Acts as the native side of a bridge for web pages and is registered with ARouter under a route
 * path. Calls from pages are answered by turning app state (config switches, location, ad status,
 * tab height) into JSON, or by starting navigation, login, payment, ads and statistics. Most
 * actions look up another service through ARouter at call time and skip the work when the lookup
 * returns null. The only instance state is webPageService, which init fills. Login and payment
 * results go back to the page through jsCallback named "loginCallback" or "paymentCallback", sent
 * either through the luck-draw service or directly to an OsWebPageWithoutTitleActivity.
 */
package com.dallatro.weather.ad.provider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dallatro.weather.R;
import com.dallatro.main.app.BkMainApp;
import com.dallatro.weather.business.rank.BkRankingShareActivity;
import com.comm.common_res.entity.event.TsReloadEvent;
import com.comm.common_sdk.cache.OsLbsCache;
import com.comm.common_sdk.config.TsAppConfig;
import com.comm.common_sdk.config.TsAppConfigMgr;
import com.comm.common_sdk.config.bean.TsGlobalEntity;
import com.comm.common_sdk.config.bean.TsSwitchEntity;
import com.comm.common_sdk.utils.TsEventBusUtilKt;
import com.common.webviewservice.OsAppJsActionService;
import com.common.webviewservice.OsWebPageService;
import com.component.modifycity.ad.BkTabInsertAdHelper;
import com.component.statistic.api.BkStatisticApi;
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;
import com.zalrilor.libary.utils.TsGsonUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.integration.AppManager;
import com.service.luckdraw.BkLuckDrawService;
import com.service.main.BkWeatherMainService;
import com.service.user.BkUserService;
import com.service.user.event.BkOsShoppingVipPaySuccessEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdConfigLoader;
import unnamed.AdLoader;
import unnamed.CryptoUtil;
import unnamed.GsonHelper;
import unnamed.HeaderBuilder;
import unnamed.LoginEvent;
import unnamed.NavigationHelper;
import unnamed.NotificationHelper;
import unnamed.PayCallback;

/**
 * ARouter finds this implementation by this path, so callers that look it up by path depend on the
 * exact string.
 */
@Route(path = "/AppMou/webPage/AppJsActionService")
public class BkAppJsActionServiceImpl implements OsAppJsActionService {


    /**
     * Null until init runs.
     */
    public OsWebPageService webPageService;

    @Override
    public void init(Context context) {
        // Whatever the route returns is cast to OsWebPageService; a route that resolves to another
        // type would throw ClassCastException here.
        webPageService = (OsWebPageService) ARouter.getInstance().build("/webPage/webpagenew/WebPageService").navigation();
    }

    @Override
    public void onH5VipEvent() {
    }

    @Override
    public void gotoWxMiniProgram(@Nullable ComponentActivity context, @Nullable String pushDeepLinkPage, @Nullable String moduleId) {
        // Hands the page and moduleId to the user service, which opens a titled web page; nothing
        // happens when the service is not registered.
        BkUserService userService = ARouter.getInstance().navigation(BkUserService.class);
        if (userService != null) {
            userService.openWebPageWithTitle(context, pushDeepLinkPage,
                    moduleId);
        }
    }

    @Override
    public void startH5Location(String param) {

    }

    @Override
    public void rankShare(String param) {
        BkRankingShareActivity.start(param);
    }

    @Override
    public String getHeadersToJsonObject() {
        return HeaderBuilder.headersJson();
    }

    @Override
    @Nullable
    public String getBannerStatusToJsonObject() {
        JsonObject jsonObject = new JsonObject();
        // The value is the string "1" or "0", not a number, so a page with ads shown receives
        // {"bannerStatus":"1"}.
        jsonObject.addProperty("bannerStatus", "" + (AdLoader.getInstance().isShowAd() ? 1 : 0));//banner广告状态
        return jsonObject.toString();
    }

    @Override
    public void goToWebPage(String url) {
        // Opens the page on whichever activity AppManager reports as current, since no context is
        // passed in.
        NavigationHelper.openWebPage(AppManager.getAppManager().getCurrentActivity(), url);
    }

    @Override
    public void startActivity(@Nullable ComponentActivity context, @Nullable String path, @Nullable String url, @Nullable String data) {
        // The ranking task path triggers a login instead of a route; when the login callback
        // fires, the calling activity is finished.
        if (TextUtils.equals("/ranking/task", path)) {
            // 登录
            BkUserService userService = ARouter.getInstance().navigation(BkUserService.class);
            if (userService != null && context != null) {
                userService.loginWithCallback(context, loginEvent -> {
                    finishActivity(context, loginEvent);
                }, "I am web.");
            }
        } else {

            // For any other path, url goes under the key "url" and each parsed extra adds its key
            // and value as a string; a repeated key overwrites the earlier value.
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            if (!TextUtils.isEmpty(data)) {
                List<BkWebViewExtra> extraList = GsonHelper.getInstance().fromJsonList(data, BkWebViewExtra.class);
                // A null or empty parse result leaves the url as the only entry.
                if (null != extraList && extraList.size() > 0) {
                    for (BkWebViewExtra model : extraList) {
                        bundle.putString(model.getKey(), model.getValue());
                    }
                }
            }
            ARouter.getInstance().build(path)
                    .with(bundle)
                    .navigation();
        }
    }

    /**
     * Finishes the activity whatever loginEvent reports.
     */
    public static void finishActivity(ComponentActivity context, LoginEvent loginEvent) {
        context.finish();
    }

    @Override
    @NonNull
    public String getSwitchEntity(@NonNull String name) {
        // The whole switch config is serialised with Gson and parsed again with org.json, and one
        // top-level field comes back as a string; optString gives "" when name is absent, and a
        // nested object comes back as its JSON text.
        TsSwitchEntity entity = TsAppConfig.getInstance().getSwitchEntity();
        try {
            String gsonString = GsonHelper.getInstance().toJson(entity);
            JSONObject jsonObject = new JSONObject(gsonString);
            return jsonObject.optString(name);
        } catch (JSONException e) {
            // A JSON parse failure reaches the caller as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }


    @Override
    @NonNull
    public String getGlobalEntity(@NonNull String name) {
        // Works the same way as getSwitchEntity, but reads the global config.
        TsGlobalEntity entity = TsAppConfig.getInstance().getGlobalEntity();
        try {

            String gsonString = GsonHelper.getInstance().toJson(entity);
            JSONObject jsonObject = new JSONObject(gsonString);
            return jsonObject.optString(name);

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getCurrentCityData() {
        return "";
    }

    @Override
    public String getLocationCityData() {
        JsonObject jsonObject = new JsonObject();
        // The three fields are read straight from the location cache on every call.
        jsonObject.addProperty("longitude", OsLbsCache.getLon()); //经度
        jsonObject.addProperty("latitude", OsLbsCache.getLat());//纬度
        jsonObject.addProperty("cityName", OsLbsCache.getCity());//城市名称
        return jsonObject.toString();
    }

    @Override
    public void startAlarmClock(@Nullable ComponentActivity context, @Nullable String data) {
        // setup runs before each show.
        NotificationHelper.instance().setup(context);
        NotificationHelper.instance().show(context.getString(R.string.app_name), "开奖啦，开奖啦，快来看看中奖的名单中有没有你");
    }

    @Override
    public void startLogin(@Nullable ComponentActivity context, @Nullable String pushDeepLinkPage, @Nullable String moduleId) {
        int loginType;
        try {
            // A null or non-numeric moduleId makes parseInt throw, so loginType falls back to 0;
            // "3" gives 3, which selects the direct page callback in onLoginResult.
            loginType = Integer.parseInt(moduleId);
        } catch (Exception e) {
            loginType = 0;
        }
        BkUserService userService = ARouter.getInstance().navigation(BkUserService.class);
        // The lambda needs an effectively final copy, because loginType is assigned in two
        // branches.
        int finalLoginType = loginType;
        if (userService != null && context != null) {
            userService.loginWithCallback(context, (loginEvent) -> {
                onLoginResult(finalLoginType, context, pushDeepLinkPage, loginEvent);
            }, pushDeepLinkPage, loginType);
        }
    }

    public static void onLoginResult(int loginType, ComponentActivity context, String pushDeepLinkPage, LoginEvent loginEvent) {
        // With type 3, the page is answered directly only when the context is an
        // OsWebPageWithoutTitleActivity; every other type goes through the luck-draw service. Both
        // send {"status":1 or 0,"fromSource":page}.
        if (3 == loginType) {
            if (context instanceof OsWebPageWithoutTitleActivity) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("status", loginEvent.success ? 1 : 0);
                jsonObject.addProperty("fromSource", pushDeepLinkPage);
                ((OsWebPageWithoutTitleActivity) context).jsCallback("loginCallback", jsonObject.toString());
            }
        } else {
            BkLuckDrawService luckDrawService = ARouter.getInstance().navigation(BkLuckDrawService.class);
            if (luckDrawService != null) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("status", loginEvent.success ? 1 : 0);
                jsonObject.addProperty("fromSource", pushDeepLinkPage);
                luckDrawService.jsCallback(context, "loginCallback", jsonObject.toString());
            }
        }
    }


    @Override
    public void addPlug(@NonNull String pushDeepLinkPage, @Nullable ComponentActivity context) {
        ARouter.getInstance().navigation(BkWeatherMainService.class).addPlug(pushDeepLinkPage, context);
    }

    @Override
    public void share(@Nullable String s, @Nullable String t1) {

    }

    @Override
    @Nullable
    public String getPlaintext(@Nullable String url) {
        // A null or empty url gives null; otherwise the text is Base64-decoded first and the
        // result is then decrypted.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        String ciphertext = CryptoUtil.decodeBase64(url);
        return CryptoUtil.decryptData(ciphertext);
    }

    @Override
    public void dealParams(String params) {
        // params must be a JSON object: Gson's getAsJsonObject throws IllegalStateException for an
        // array or a primitive.
        JsonObject jsonObject = new JsonParser().parse(params).getAsJsonObject();
        String eventType = "";
        if (jsonObject.has("eventType")) {
            eventType = jsonObject.get("eventType").getAsString();
        }
        String eventCode = "";
        if (jsonObject.has("eventCode")) {
            eventCode = jsonObject.get("eventCode").getAsString();
        }
        // A missing or empty eventType ends the call. Only "show" and "click" are reported, each
        // with the whole params as a map, so {"eventType":"click","eventCode":"x"} calls
        // onClick("x", map); other types are ignored.
        if (TextUtils.isEmpty(eventType)) {
            return;
        }
        switch (eventType) {
            case "show":
                BkStatisticApi.onShow(eventCode, TsGsonUtils.fromJson(params, HashMap.class));
                break;
            case "click":
                BkStatisticApi.onClick(eventCode, TsGsonUtils.fromJson(params, HashMap.class));
                break;
        }
    }

    @Override
    public void dealPageTurn(String params) {

    }

    @Override
    public void showAd(@Nullable ComponentActivity context, @Nullable String data) {
        // The raw data string and the context go to the insert-ad helper.
        BkTabInsertAdHelper.getInstance().loadAd(data, context);
    }

    @Override
    public @NotNull
    JsonObject getBubbleStatus(@NotNull String data) {
        JsonObject jsonObject = new JsonObject();
        // Uses the same "1"/"0" string format as the banner status, for the ad that data names.
        jsonObject.addProperty("bubbleStatus", "" + (AdLoader.getInstance().isAdOpen(data) ? 1 : 0));//气泡广告状态
        return jsonObject;
    }

    @Override
    public void refreshNoAd(@Nullable ComponentActivity context) {
        BkUserService userService = ARouter.getInstance().navigation(BkUserService.class);
        if (userService != null) {
            userService.refreshNoAd(context);
        }
    }

    @Override
    public void gotoLikeModule(@Nullable ComponentActivity context, @NonNull String moduleName) {
        TsLog.i("gff", "gotoLikeModule moduleName=" + moduleName);
        // moduleName is only logged. The main activity is always started from the application
        // context, and Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a
        // non-activity context.
        ARouter.getInstance().build("/main/MainActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(BkMainApp.getContext());
    }

    @Override
    public void vipPaySuccess(@Nullable ComponentActivity context) {
        //购买成功回调
        AdConfigLoader.getInstance().reloadAdConfigs(adConfigList -> {
            onAdListLoaded(adConfigList);

        });
        // After the ad configs reload is requested, the user service refreshes the no-ad state;
        // the toast shows only when a context is given.
        BkUserService userService = ARouter.getInstance().navigation(BkUserService.class);
        if (userService != null) {
            userService.refreshNoAd(context);
        }
        if (context != null) {
            Toast.makeText(context, "广告已全部去除", Toast.LENGTH_SHORT).show();
        }
    }

    public static void onAdListLoaded(ArrayList adConfigList) {
    }

    @Override
    @NonNull
    public JsonObject getChoujiangDetailsBack(@Nullable ComponentActivity context) {
        JsonObject jsonObject = new JsonObject();
        // The count is stored as a string.
        jsonObject.addProperty("count", "" + TsAppConfigMgr.getChoujiangDetailsBack());//详情页是否展示返回键
        return jsonObject;
    }

    @Override
    @NonNull
    public JsonObject getTabHeight(@Nullable ComponentActivity context) {
        // getDimension returns pixels as a float, so the page receives text such as "150.0".
        float loc = context.getResources().getDimension(R.dimen.bg_main_tab_height);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("tabHeight", loc + "");
        return jsonObject;
    }

    @Override
    public void reload(@Nullable ComponentActivity context) {
        // Posts a reload event with true to any subscriber; the context argument is not read.
        EventBus.getDefault().post(new TsReloadEvent(true));
    }

    @Override
    public void shoppingVipPaySuccess(@Nullable ComponentActivity context) {
        EventBus.getDefault().post(new BkOsShoppingVipPaySuccessEvent());
    }

    @Override
    public void contactCustomer(@Nullable ComponentActivity context) {
        //联系客服
        BkUserService userService = ARouter.getInstance().navigation(BkUserService.class);
        if (userService != null) {
            // Contacting customer service here shows the user service's no-ad dialog.
            userService.showNoAdDialog(context);
        }
    }

    @Override
    public void startCustomerService(@Nullable ComponentActivity context, String url) {
        //联系客服
        BkUserService userService = ARouter.getInstance().navigation(BkUserService.class);
        if (userService != null) {
            // An empty or null url falls back to a fixed customer-service address.
            if (!TextUtils.isEmpty(url)) {
                userService.observeUserInfo(context, url,
                        context);
            } else {
                userService.observeUserInfo(context, "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER",
                        context);
            }
        }
    }


    @Override
    public String getUserInfo() {
        // Always returns an empty string.
        return "";
    }

    @Override
    public void applyPay(@Nullable ComponentActivity context, @Nullable String moduleId, @Nullable String coin, @Nullable String sourceFlag) {

        int payType;
        try {
            // A null or non-numeric sourceFlag gives 0. payType is used only after a successful
            // payment, in onPaySuccess.
            payType = Integer.parseInt(sourceFlag);
        } catch (Exception e) {
            payType = 0;
        }
        int finalPayType = payType;

        BkUserService userService = ARouter.getInstance().navigation(BkUserService.class);

        // Returns before any subscriber is registered when either the service or the context is
        // missing.
        if (userService == null || context == null) {
            return;
        }
        // The subscriber is registered before startPayWithTip so that a result event posted during
        // the pay flow reaches it; its callbacks run on the main thread.
        TsEventBusUtilKt.addEventBus(context, new Object() {
            @Subscriber(mode = ThreadMode.MAIN)
            public void onPayEvent(PayCallback event) {

                // Only events with payTag 1 are handled, the same tag passed as the last argument
                // to startPayWithTip; other pay events are ignored.
                if (event.payTag == 1) {
                    // The luck-draw service and, when the context is an
                    // OsWebPageWithoutTitleActivity, the page itself can both receive
                    // paymentCallback for the same event.
                    BkLuckDrawService luckDrawService = ARouter.getInstance().navigation(BkLuckDrawService.class);
                    if (luckDrawService != null) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("status", event.success ? 1 : 0);
                        luckDrawService.jsCallback(context, "paymentCallback", jsonObject.toString());
                    }

                    if (context instanceof OsWebPageWithoutTitleActivity) {

                        // This payload carries __code__ "0" and __message__ "SUCCESS" whatever the
                        // outcome, so only status tells success from failure.
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("status", event.success ? 1 : 0);
                        jsonObject.addProperty("__code__", "0");
                        jsonObject.addProperty("__message__", "SUCCESS");
                        ((OsWebPageWithoutTitleActivity) context).jsCallback("paymentCallback", jsonObject.toString());
                    }


                    if (event.success) {
                        Log.e("AppJsActionServiceImpl", "onPayEvent: 支付成功");
                        //支付成功区分处理
                        BkUserService userService = ARouter.getInstance().navigation(BkUserService.class);
                        if (userService != null) {
                            // Receives the payType parsed from sourceFlag.
                            userService.onPaySuccess(context, finalPayType);
                        }

                    }
                }
            }
        });
        userService.startPayWithTip(context, moduleId, coin, 1);
    }


    @Override
    @NonNull
    public JsonObject getRecommendPayType(@Nullable ComponentActivity context) {
        JsonObject jsonObject = new JsonObject();
        BkUserService userService = ARouter.getInstance().navigation(BkUserService.class);
        if (userService != null) {
            // The pay type goes in as a string; when the service is missing, an empty object {} is
            // returned.
            jsonObject.addProperty("payType", "" + userService.getPayType(context));
        }
        return jsonObject;
    }
}
