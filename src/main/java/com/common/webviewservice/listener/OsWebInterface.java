package com.common.webviewservice.listener;

import android.webkit.WebView;

/**
 * A web view whose pages can call the app (OsAppJsActionService) from their scripts and be
 * called back.
 */
public interface OsWebInterface {

    WebView getWebView();

    void setWebAppCallback(OsWebAppCallback callback);

    void loadUrl(String url);

    /** Calls the page's script function methodName with json. */
    void jsCallback(String methodName, String json);

    void onResume();

    void onPause();

    void onDestroy();
}
