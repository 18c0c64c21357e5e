/*
 * Opens the URL from its intent in a full-screen web view built by WebInterfaceHelper, and serves
 * as that web interface's app callback. Back navigation first steps through the page's history and
 * closes the activity only when there is none left. The activity's resume, pause and destroy are
 * forwarded so the web view follows the activity's lifecycle.
 */
package com.jalriria.webview.web.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.common.webviewservice.listener.OsWebAppCallback;
import com.common.webviewservice.listener.OsWebInterface;

import unnamed.WebInterfaceHelper;

/**
 * A web page filling the screen, without a title bar. Its scripts reach the app through
 * OsAppJsActionService, and jsCallback answers them.
 */
public class OsWebPageWithoutTitleActivity extends AppCompatActivity implements OsWebAppCallback {

    public static final String KEY_URL = "url";

    private OsWebInterface webInterface;

    /** Opens url; an empty url opens nothing. */
    public static void start(Context context, String url) {
        // A null context is ignored in the same way as an empty url.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, OsWebPageWithoutTitleActivity.class);
        intent.putExtra(KEY_URL, url);
        // A context that is not an activity, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        // Created in onCreate so that onResume, onPause and onDestroy, which run after it, find it
        // set.
        webInterface = WebInterfaceHelper.getInstance().createWebInterface(this);
        // Registering this activity lets the web interface call onActivityBack, onWebviewBack and
        // getCurActivity.
        webInterface.setWebAppCallback(this);
        root.addView(webInterface.getWebView(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webInterface.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    /** Calls the page's script function methodName with json. */
    public void jsCallback(String methodName, String json) {
        if (webInterface != null) {
            webInterface.jsCallback(methodName, json);
        }
    }

    @Override
    public void onActivityBack(int type) {
        // type is not read; every back request of this kind closes the page.
        finish();
    }

    @Override
    public void onWebviewBack() {
        // Steps back in page history when possible, otherwise closes, in the same way as
        // onBackPressed.
        if (webInterface.getWebView().canGoBack()) {
            webInterface.getWebView().goBack();
        } else {
            finish();
        }
    }

    @Override
    public ComponentActivity getCurActivity() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // The system back key first walks web history; the activity's default back handling runs
        // only when there is none left.
        if (webInterface != null && webInterface.getWebView().canGoBack()) {
            webInterface.getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        webInterface.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webInterface.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webInterface.onDestroy();
    }
}
