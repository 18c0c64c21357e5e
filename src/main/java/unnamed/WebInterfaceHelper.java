/*
 * Builds script-enabled WebViews whose pages reach the app through one JsBridge per view,
 * registered under JS_NAME, and answers pages by running a named script function in the view.
 * createWebInterface on the single shared instance makes a WebViewInterface. That object creates
 * the WebView, looks up OsAppJsActionService through ARouter and hands it to a new bridge. Each
 * page start resets the bridge's ownPage flag from isOwnPage, so the bridge's gate follows
 * whatever page is loading. The callback given through setWebAppCallback is state shared with the
 * bridge, which reads it to find the current activity and to send back and close events. onDestroy
 * unregisters the bridge before it destroys the view.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.ComponentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_sdk.base.http.ServerUrls;
import com.common.webviewservice.OsAppJsActionService;
import com.common.webviewservice.listener.OsWebAppCallback;
import com.common.webviewservice.listener.OsWebInterface;

import org.json.JSONObject;

/**
 * Makes the app's web views: Android's WebView with scripts on, whose pages call the app through
 * the script object "android" (JsBridge, handing each call to OsAppJsActionService) and are
 * answered through jsCallback.
 */
public final class WebInterfaceHelper {

    /** The name under which the pages' scripts find the app. */
    public static final String JS_NAME = "android";

    /**
     * Built once when the class loads. The helper holds no state of its own, so one instance
     * serves every caller.
     */
    private static final WebInterfaceHelper INSTANCE = new WebInterfaceHelper();

    private WebInterfaceHelper() {
    }

    public static WebInterfaceHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Each call builds a new WebView and bridge tied to the given activity. The caller owns the
     * result and ends it with onDestroy.
     */
    public OsWebInterface createWebInterface(ComponentActivity activity) {
        return new WebViewInterface(activity);
    }

    /** True for a page of the app's own servers, the only pages whose scripts may call the app. */
    static boolean isOwnPage(String url) {
        // A null url gives a null host, and so false below. A url with no host part, such as a
        // relative path, also gives a null host.
        String host = url == null ? null : Uri.parse(url).getHost();
        for (String server : new String[]{ServerUrls.goodsUrl(), ServerUrls.activitysUrl(), ServerUrls.bokeUrl()}) {
            // The null check comes first because equalsIgnoreCase on a null host would throw.
            if (host != null && host.equalsIgnoreCase(Uri.parse(server).getHost())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A WebView for activity; the script calls go to the OsAppJsActionService found through
     * ARouter.
     */
    private static final class WebViewInterface implements OsWebInterface {

        private final WebView webView;
        /**
         * One bridge per view. The WebViewClient below writes its ownPage flag, and
         * setWebAppCallback writes its callback.
         */
        private final JsBridge bridge;

        @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
        WebViewInterface(ComponentActivity activity) {
            webView = new WebView(activity);
            WebSettings settings = webView.getSettings();
            // Scripts must be on, or pages could never call the bridge registered below.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            // If the lookup yields no service, the bridge gets null and treats every gated call as
            // closed.
            bridge = new JsBridge(ARouter.getInstance().navigation(OsAppJsActionService.class), activity);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Set as each page starts loading. Leaving the app's servers closes the gated
                    // bridge calls, and coming back reopens them.
                    bridge.ownPage = isOwnPage(url);
                }
            });
            webView.setWebChromeClient(new WebChromeClient());
            // Page scripts can then call the bridge's @JavascriptInterface methods as
            // window.android.<name>.
            webView.addJavascriptInterface(bridge, JS_NAME);
        }

        @Override
        public WebView getWebView() {
            return webView;
        }

        @Override
        public void setWebAppCallback(OsWebAppCallback callback) {
            // Set on the caller's thread and read by the bridge when its queued actions run on the
            // main thread.
            bridge.callback = callback;
        }

        @Override
        public void loadUrl(String url) {
            // Null or empty urls are ignored, and the current page stays.
            if (url != null && !url.isEmpty()) {
                webView.loadUrl(url);
            }
        }

        @Override
        public void jsCallback(String methodName, String json) {
            // Builds a call such as javascript:f("{\"a\":1}"). JSONObject.quote wraps the json in
            // double quotes and escapes quotes, backslashes and control characters, so the
            // function gets the json as one string argument, not as an object. The null callback
            // discards the script's return value.
            webView.evaluateJavascript("javascript:" + methodName + "(" + JSONObject.quote(json) + ")", null);
        }

        @Override
        public void onResume() {
            // Forwards the host's lifecycle to the view. It pairs with onPause below.
            webView.onResume();
        }

        @Override
        public void onPause() {
            webView.onPause();
        }

        @Override
        public void onDestroy() {
            // The interface is removed before destroy, so no page call reaches the bridge while
            // the view is torn down.
            webView.removeJavascriptInterface(JS_NAME);
            webView.destroy();
        }
    }

    /**
     * The script object of the pages. Script calls arrive off the main thread: calls that answer
     * a value are answered at once, the others run on the main thread with the page that shows
     * the web view. Without the service, or from a page of another origin, every call does
     * nothing and answers "".
     */
    public static class JsBridge {

        /**
         * Null when ARouter found no implementation. closed() checks it before any gated call uses
         * it.
         */
        private final OsAppJsActionService service;
        private final ComponentActivity activity;
        /**
         * Bound to the main looper. Bridge methods are invoked on a WebView background thread, and
         * the queued actions work with activities, which need the main thread.
         */
        private final Handler main = new Handler(Looper.getMainLooper());
        /**
         * Package-private so WebViewInterface can set it. It is null until setWebAppCallback runs,
         * and each reader checks it.
         */
        OsWebAppCallback callback;
        /** Cleared while the web view shows a page of another origin. */
        volatile boolean ownPage = true;

        public JsBridge(OsAppJsActionService service, ComponentActivity activity) {
            this.service = service;
            this.activity = activity;
        }

        private boolean closed() {
            // The gate for calls that use the service: true when there is no service or while a
            // page from another origin is shown.
            return service == null || !ownPage;
        }

        /**
         * The gate is checked on the script thread when the call arrives, then the action is
         * queued for the main thread. A call made while closed is dropped, not delayed.
         */
        private void run(Runnable action) {
            if (!closed()) {
                main.post(action);
            }
        }

        private ComponentActivity page() {
            // Uses the activity the callback reports as current. Falls back to the activity the
            // view was built for when there is no callback or it reports null.
            ComponentActivity page = callback != null ? callback.getCurActivity() : null;
            return page != null ? page : activity;
        }

        private static String text(Object value) {
            // A null answer from the service becomes "", the same text a closed bridge gives.
            return value == null ? "" : value.toString();
        }

        @JavascriptInterface
        public void closePage(int type) {
            // Needs only the callback, which is checked when the action runs on the main thread
            // rather than when the script calls.
            main.post(() -> {
                if (callback != null) {
                    callback.onActivityBack(type);
                }
            });
        }

        @JavascriptInterface
        public void goBack() {
            main.post(() -> {
                if (callback != null) {
                    callback.onWebviewBack();
                }
            });
        }

        @JavascriptInterface
        public void onH5VipEvent() {
            // Like the other void service calls below, this is queued through run and executes
            // later on the main thread. The page gets no result.
            run(() -> service.onH5VipEvent());
        }

        @JavascriptInterface
        public void gotoWxMiniProgram(String pushDeepLinkPage, String moduleId) {
            // page() is resolved when the action runs on the main thread, not when the script
            // calls.
            run(() -> service.gotoWxMiniProgram(page(), pushDeepLinkPage, moduleId));
        }

        @JavascriptInterface
        public void startH5Location(String param) {
            run(() -> service.startH5Location(param));
        }

        @JavascriptInterface
        public void rankShare(String param) {
            run(() -> service.rankShare(param));
        }

        @JavascriptInterface
        public String getHeadersToJsonObject() {
            // Value calls run on the script's thread and hold the page's script until the service
            // answers, because the result must be returned to the page directly.
            return closed() ? "" : text(service.getHeadersToJsonObject());
        }

        @JavascriptInterface
        public String getBannerStatusToJsonObject() {
            return closed() ? "" : text(service.getBannerStatusToJsonObject());
        }

        @JavascriptInterface
        public void goToWebPage(String url) {
            run(() -> service.goToWebPage(url));
        }

        @JavascriptInterface
        public void startActivity(String path, String url, String data) {
            run(() -> service.startActivity(page(), path, url, data));
        }

        @JavascriptInterface
        public String getSwitchEntity(String name) {
            return closed() ? "" : text(service.getSwitchEntity(name));
        }

        @JavascriptInterface
        public String getGlobalEntity(String name) {
            return closed() ? "" : text(service.getGlobalEntity(name));
        }

        @JavascriptInterface
        public String getCurrentCityData() {
            return closed() ? "" : text(service.getCurrentCityData());
        }

        @JavascriptInterface
        public String getLocationCityData() {
            return closed() ? "" : text(service.getLocationCityData());
        }

        @JavascriptInterface
        public void startAlarmClock(String data) {
            run(() -> service.startAlarmClock(page(), data));
        }

        @JavascriptInterface
        public void startLogin(String pushDeepLinkPage, String moduleId) {
            run(() -> service.startLogin(page(), pushDeepLinkPage, moduleId));
        }

        @JavascriptInterface
        public void addPlug(String pushDeepLinkPage) {
            run(() -> service.addPlug(pushDeepLinkPage, page()));
        }

        @JavascriptInterface
        public void share(String s, String t1) {
            run(() -> service.share(s, t1));
        }

        @JavascriptInterface
        public String getPlaintext(String url) {
            return closed() ? "" : text(service.getPlaintext(url));
        }

        @JavascriptInterface
        public void dealParams(String params) {
            run(() -> service.dealParams(params));
        }

        @JavascriptInterface
        public void dealPageTurn(String params) {
            run(() -> service.dealPageTurn(params));
        }

        @JavascriptInterface
        public void showAd(String data) {
            run(() -> service.showAd(page(), data));
        }

        @JavascriptInterface
        public String getBubbleStatus(String data) {
            return closed() ? "" : text(service.getBubbleStatus(data));
        }

        @JavascriptInterface
        public void refreshNoAd() {
            run(() -> service.refreshNoAd(page()));
        }

        @JavascriptInterface
        public void gotoLikeModule(String moduleName) {
            run(() -> service.gotoLikeModule(page(), moduleName));
        }

        @JavascriptInterface
        public void vipPaySuccess() {
            run(() -> service.vipPaySuccess(page()));
        }

        @JavascriptInterface
        public String getChoujiangDetailsBack() {
            return closed() ? "" : text(service.getChoujiangDetailsBack(page()));
        }

        @JavascriptInterface
        public String getTabHeight() {
            return closed() ? "" : text(service.getTabHeight(page()));
        }

        @JavascriptInterface
        public void reload() {
            run(() -> service.reload(page()));
        }

        @JavascriptInterface
        public void shoppingVipPaySuccess() {
            run(() -> service.shoppingVipPaySuccess(page()));
        }

        @JavascriptInterface
        public void contactCustomer() {
            run(() -> service.contactCustomer(page()));
        }

        @JavascriptInterface
        public void startCustomerService(String url) {
            run(() -> service.startCustomerService(page(), url));
        }

        @JavascriptInterface
        public String getUserInfo() {
            return closed() ? "" : text(service.getUserInfo());
        }

        @JavascriptInterface
        public void applyPay(String moduleId, String coin, String sourceFlag) {
            run(() -> service.applyPay(page(), moduleId, coin, sourceFlag));
        }

        @JavascriptInterface
        public String getRecommendPayType() {
            // The page receives the answer's toString text, so its format depends on the object
            // the service returns.
            return closed() ? "" : text(service.getRecommendPayType(page()));
        }
    }
}
