package com.common.webviewservice;

import androidx.activity.ComponentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.google.gson.JsonObject;

/**
 * What the web pages' scripts ask of the app: pages, login, pay, ads, config values and the
 * current location, mostly answered as JSON text. Looked up through ARouter.
 */
public interface OsAppJsActionService extends IProvider {

    void onH5VipEvent();

    void gotoWxMiniProgram(ComponentActivity context, String pushDeepLinkPage, String moduleId);

    void startH5Location(String param);

    void rankShare(String param);

    /**
     * The common request headers as JSON.
     */
    String getHeadersToJsonObject();

    String getBannerStatusToJsonObject();

    void goToWebPage(String url);

    /**
     * Opens the routed page path; data is a JSON list of key/value arguments.
     */
    void startActivity(ComponentActivity context, String path, String url, String data);

    /**
     * The value of the named switch of the app config.
     */
    String getSwitchEntity(String name);

    /**
     * The value of the named global setting of the app config.
     */
    String getGlobalEntity(String name);

    String getCurrentCityData();

    /**
     * The located city as JSON: longitude, latitude, cityName.
     */
    String getLocationCityData();

    void startAlarmClock(ComponentActivity context, String data);

    void startLogin(ComponentActivity context, String pushDeepLinkPage, String moduleId);

    void addPlug(String pushDeepLinkPage, ComponentActivity context);

    void share(String s, String t1);

    /**
     * Decodes an encrypted url; null for an empty one.
     */
    String getPlaintext(String url);

    /**
     * Reports a statistics event the page describes as JSON.
     */
    void dealParams(String params);

    void dealPageTurn(String params);

    void showAd(ComponentActivity context, String data);

    JsonObject getBubbleStatus(String data);

    void refreshNoAd(ComponentActivity context);

    void gotoLikeModule(ComponentActivity context, String moduleName);

    void vipPaySuccess(ComponentActivity context);

    JsonObject getChoujiangDetailsBack(ComponentActivity context);

    /**
     * The height of the main page's bottom tabs.
     */
    JsonObject getTabHeight(ComponentActivity context);

    void reload(ComponentActivity context);

    void shoppingVipPaySuccess(ComponentActivity context);

    void contactCustomer(ComponentActivity context);

    void startCustomerService(ComponentActivity context, String url);

    String getUserInfo();

    void applyPay(ComponentActivity context, String moduleId, String coin, String sourceFlag);

    JsonObject getRecommendPayType(ComponentActivity context);
}
