/*
 * Builds the base URL that each API client calls. Every method first checks server(), which reads
 * the weather.server system property, and answers under that base when the property is set.
 * goodsUrl and activitysUrl then try a URL from TsAppConfigMgr. Each method finally switches on
 * BkAppEnvironment to choose a ProductUrls or TestUrls constant. The override is read again on
 * every call, so a change to the property takes effect on the next lookup.
 */
package com.comm.common_sdk.base.http;

import android.text.TextUtils;

import com.comm.common_sdk.config.TsAppConfigMgr;

public class ServerUrls {

    public static String goodsUrl() {
        // server() runs twice on this path and reads the property each time; an empty or missing
        // value yields null and falls through.
        if (server() != null) return server();
        String serverAddress = TsAppConfigMgr.getGoodsUrl();
        // A non-empty configured address wins over the environment constant; a null or empty one
        // falls through.
        if (!TextUtils.isEmpty(serverAddress)) {
            return serverAddress;
        }

        // resetToProduct stores Product into BkAppEnvironment.env and returns it, so the default
        // branch yields ProductUrls.goodsBaseUrl.
        switch (BkAppEnvironment.resetToProduct()) {
            case Test: {
                return ApiConstants.TestUrls.testGoodsUrl;
            }
            default: {
                return ApiConstants.ProductUrls.goodsBaseUrl;
            }
        }
    }

    public static String bokeUrl() {
        if (server() != null) return server();
        switch (BkAppEnvironment.resetToProduct()) {
            case Test: {
                return ApiConstants.TestUrls.testBokeUrl;
            }
            default: {
                return ApiConstants.ProductUrls.bokeBaseUrl;
            }
        }
    }

    public static String weatherUrl() {
        if (server() != null) return server();
        switch (BkAppEnvironment.resetToProduct()) {
            case Test: {
                return ApiConstants.TestUrls.testWeatherUrl;
            }
            default: {
                return ApiConstants.ProductUrls.weatherBaseUrl;
            }
        }
    }

    public static String apiUrl() {
        if (server() != null) return server() + "/";
        switch (BkAppEnvironment.resetToProduct()) {
            case Test: {
                return ApiConstants.TestUrls.testApiUrl;
            }
            default: {
                return ApiConstants.ProductUrls.apiMainUrl;
            }
        }
    }

    public static String apiBaseUrl() {
        if (server() != null) return server() + "/";
        switch (BkAppEnvironment.resetToProduct()) {
            case Test: {
                return ApiConstants.TestUrls.testApiBaseUrl;
            }
            default: {
                return ApiConstants.ProductUrls.apiBaseUrl;
            }
        }
    }

    public static String apiRootUrl() {
        if (server() != null) return server() + "/";
        switch (BkAppEnvironment.resetToProduct()) {
            case Test: {
                return ApiConstants.TestUrls.testApiRootUrl;
            }
            default: {
                return ApiConstants.ProductUrls.apiRootUrl;
            }
        }
    }

    public static String weatherMirrorUrl() {
        if (server() != null) return server();
        switch (BkAppEnvironment.resetToProduct()) {
            case Test: {
                return ApiConstants.TestUrls.testWeatherHostUrl;
            }
            default: {
                return ApiConstants.ProductUrls.weatherHostUrl;
            }
        }
    }

    public static String agreementUrl() {
        if (server() != null) return server() + "/agreement/activities";
        switch (BkAppEnvironment.resetToProduct()) {
            case Test: {
                return ApiConstants.TestUrls.testAgreementUrl;
            }
            default: {
                return ApiConstants.ProductUrls.agreementActivitiesUrl;
            }
        }
    }

    public static String richUrl() {
        if (server() != null) return server() + "/";
        switch (BkAppEnvironment.resetToProduct()) {
            case Test: {
                return ApiConstants.TestUrls.testRichUrl;
            }
            default: {
                return ApiConstants.ProductUrls.richBaseUrl;
            }
        }
    }

    public static String activitysUrl() {
        if (server() != null) return server();
        String serverAddress = TsAppConfigMgr.getActivitysUrl();
        if (!TextUtils.isEmpty(serverAddress)) {
            return serverAddress;
        }

        switch (BkAppEnvironment.resetToProduct()) {
            case Test: {
                return ApiConstants.TestUrls.testActivitysUrl;
            }
            default: {
                return ApiConstants.ProductUrls.activitysBaseUrl;
            }
        }
    }


    public static String apiHost() {
        if (server() != null) return server().replaceFirst("^[a-z]+://", "");
        switch (BkAppEnvironment.resetToProduct()) {
            case Test: {
                return ApiConstants.TestUrls.testApiHost;
            }
            default: {
                return ApiConstants.ProductUrls.apiHost;
            }
        }
    }

    public static String apiServerUrl() {
        if (server() != null) return server() + "/";
        switch (BkAppEnvironment.resetToProduct()) {
            case Test: {
                return ApiConstants.TestUrls.testApiUrl;
            }
            default: {
                return ApiConstants.ProductUrls.apiMainUrl;
            }
        }
    }

    public static String informationUrl() {
        // Appends /information/ to the override, giving the same shape as informationBaseUrl.
        if (server() != null) return server() + "/information/";
        switch (BkAppEnvironment.resetToProduct()) {
            case Test: {
                return ApiConstants.TestUrls.testInformationUrl;
            }
            default: {
                return ApiConstants.ProductUrls.informationBaseUrl;
            }
        }
    }

    /**
     * Base URL of the server named by the system property weather.server, without its
     * trailing '/', or null when the property is unset; every URL method then answers under it.
     */
    private static String server() {
        // Read on every call rather than cached, so the property can be set or cleared at runtime.
        String url = System.getProperty("weather.server");
        if (TextUtils.isEmpty(url)) return null;
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /**
     * Gives the override base without its trailing slash, or an empty string when weather.server
     * is unset.
     */
    public static String defaultUrl() {
        if (server() != null) return server();
        return "";
    }
}
