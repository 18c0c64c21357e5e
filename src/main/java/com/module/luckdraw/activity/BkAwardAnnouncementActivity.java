/*
 * Award announcement screen. It hosts a web page in the awardWebviewLlyt container through the
 * base class's web view. The page comes from the intent's url extra, or from the default server
 * path when none is given.
 */
package com.module.luckdraw.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.http.ServerUrls;
import com.module.luckdraw.R;
import com.module.luckdraw.databinding.BkActivityAnnouncementBinding;

import unnamed.ImmersiveHelper;
import unnamed.StatusBarHelper;

/**
 * 中奖公告 界面
 */
@Route(path = "/luckdraw/AwardActivity")
public class BkAwardAnnouncementActivity extends BkBaseLuckdrawActivity<BkActivityAnnouncementBinding> {
    private FragmentActivity mActivity;

    @Override
    public void initView() {
        // Must run before addWebView, because it creates the web interface that addWebView
        // inserts.
        super.initView();
        mActivity = this;
        StatusBarHelper.setColorStatusBar(BkAwardAnnouncementActivity.this, getResources().getColor(R.color.transparent), 0);
        ImmersiveHelper.isSetTranslucentStatus(mActivity, true, true);
        // Attached after the status bar setup. The base class has already started loading, so the
        // page may be loading before it is visible.
        addWebView(binding.awardWebviewLlyt);
    }

    @Override
    public String getUrl() {
        // A url extra that is null, empty or absent falls through to the default address below.
        if(getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            String url = bundle.getString("url");
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        }
        return ServerUrls.defaultUrl() + "/prizeCode";
    }

    @Override
    public void onResume() {
        // Only the base behaviour runs, which reloads the page from getUrl and resumes the web
        // view.
        super.onResume();
    }

    @Override
    @Nullable
    public String getPageSource() {
        return null;
    }
}
