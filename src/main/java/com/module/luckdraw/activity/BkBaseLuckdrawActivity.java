/*
 * Base for luckdraw screens that each host one web page. initView creates a web interface,
 * registers this activity as its callback and loads the subclass's getUrl, after which a subclass
 * attaches the web view to its own layout with addWebView. Lifecycle events pause, resume and
 * destroy the web interface, and each resume also reloads getUrl. JavaScript calls go out through
 * jsCallback, and a back request from the page closes the activity.
 */
package com.module.luckdraw.activity;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity;
import com.common.webviewservice.listener.OsWebAppCallback;
import com.common.webviewservice.listener.OsWebInterface;

import unnamed.WebInterfaceHelper;

/**
 * 抽奖模块网页界面基类
 */
public abstract class BkBaseLuckdrawActivity<BkT extends ViewDataBinding> extends BkBaseBusinessActivity<BkT>
        implements OsWebAppCallback {
    /**
     * Null until initWebView runs. The null checks in jsCallback and the lifecycle methods make
     * those calls do nothing while it is absent.
     */
    private OsWebInterface mWebInterface = null;

    @Override
    public void initView() {
     initWebView();
    }

    /**
     * Must be called after initWebView, since it reads mWebInterface without a null check. A null
     * group is ignored.
     */
    public void addWebView(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewGroup.addView(mWebInterface.getWebView(), params);
    }

    public abstract String getUrl();

    public void initWebView() {
        // Built with this activity as context. The callback is set before loading, so events from
        // the page are delivered to this class.
        mWebInterface = WebInterfaceHelper.getInstance().createWebInterface(this);
        mWebInterface.setWebAppCallback(this);
        // getUrl is abstract, so each subclass decides which address is loaded here and again on
        // every resume.
        String url = getUrl();
        if(TextUtils.isEmpty(url)) {
            new Throwable("地址不能为空，请检查");
        }
        mWebInterface.loadUrl(url);
    }

    /**
     * js回调
     */
    public void jsCallback(String methodName, String json) {
        if (mWebInterface != null) {
            mWebInterface.jsCallback(methodName, json);
        }
    }

    @Override
    public void onActivityBack(int type) {
        // Any back type from the web page closes the activity. The type value is not examined.
        finish();
    }


    @Override
    public void onWebviewBack() {
    }

    @Override
    @Nullable
    public ComponentActivity getCurActivity() {
        return BkBaseLuckdrawActivity.this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebInterface != null) {
            mWebInterface.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebInterface != null) {
            mWebInterface.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebInterface != null) {
            String url = getUrl();
            // Reloads the page on every resume, so the subclass URL is recomputed and the content
            // is fresh each time the screen returns.
            mWebInterface.loadUrl(url);
            mWebInterface.onResume();
        }
    }

}
