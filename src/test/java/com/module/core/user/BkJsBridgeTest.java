package com.module.core.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.comm.common_sdk.base.http.ServerUrls;
import com.dallatro.weather.ad.provider.BkAppJsActionServiceImpl;
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;
import com.module.core.user.activity.BkLoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ReplacementServer;
import unnamed.MemberState;
import unnamed.WebInterfaceHelper;

/**
 * A page loaded in OsWebPageWithoutTitleActivity calls the app through its script object;
 * BkAppJsActionServiceImpl answers, and its jsCallback comes back to the page's script. The
 * service is handed to the bridge directly (its provider table waits on another module). Pages of
 * other origins reach nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BkJsBridgeTest {

    private static final String PAGE = "https://goods.example/transfer?f=/activity/luck";

    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static OsWebPageWithoutTitleActivity open(String url) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OsWebPageWithoutTitleActivity.class)
                .putExtra(OsWebPageWithoutTitleActivity.KEY_URL, url);
        return Robolectric.buildActivity(OsWebPageWithoutTitleActivity.class, open).setup().get();
    }

    private static WebView webView(Activity page) {
        FrameLayout content = page.findViewById(android.R.id.content);
        return (WebView) ((FrameLayout) content.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void scriptLoginReachesTheServiceAndItsCallbackComesBack() throws Exception {
        UserTestHost.startApp();
        MemberState.getInstance().clear();
        UserTestHost.installWeChat();
        OsWebPageWithoutTitleActivity page = open(PAGE);
        WebView web = webView(page);
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());

        BkAppJsActionServiceImpl service = new BkAppJsActionServiceImpl();
        WebInterfaceHelper.JsBridge bridge = new WebInterfaceHelper.JsBridge(service, page);
        assertTrue(bridge.getHeadersToJsonObject().contains("\"app-version\""));

        // The script asks for a login that answers it (type 3); the login page opens for it.
        bridge.startLogin("luck_page", "3");
        UserTestHost.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Activity login = UserTestHost.openNext(page);
        assertTrue(login instanceof BkLoginActivity);
        UserTestHost.signInWithWeChat(login);
        UserTestHost.waitUntil(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("javascript:loginCallback("));
        assertEquals("javascript:loginCallback(\"{\\\"status\\\":1,\\\"fromSource\\\":\\\"luck_page\\\"}\")",
                shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void onlyThePagesOfTheAppsServersReachTheApp() {
        UserTestHost.startApp();
        String own = ServerUrls.goodsUrl() + "/transfer?f=/activity/luck";
        WebView web = webView(open(own));
        WebInterfaceHelper.JsBridge bridge = (WebInterfaceHelper.JsBridge) shadowOf(web).getJavascriptInterface(WebInterfaceHelper.JS_NAME);

        // As the web view starts the page, then one that a link or a redirect leads to.
        shadowOf(web).getWebViewClient().onPageStarted(web, own, null);
        assertTrue(bridge.getHeadersToJsonObject().contains("\"app-version\""));
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://example.com/offer", null);
        assertEquals("", bridge.getHeadersToJsonObject());
    }
}
