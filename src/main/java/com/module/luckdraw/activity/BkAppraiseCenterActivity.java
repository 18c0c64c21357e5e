/*
 * Shows a web page in the appraiseWebviewLlyt container, using the web view that the base class
 * creates during initView. The page address is the url extra of the launching intent when present,
 * otherwise the server default plus a fixed path. A statistic event is reported on every resume.
 */
package com.module.luckdraw.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.http.ServerUrls;
import com.component.statistic.helper.BkLuckDrawStatisticHelper;
import com.module.luckdraw.R;
import com.module.luckdraw.databinding.BkActivityAppraiseCenterBinding;

import unnamed.ImmersiveHelper;
import unnamed.StatusBarHelper;

@Route(path = "/luckdraw/AppraiseCenterActivity")
public class BkAppraiseCenterActivity extends BkBaseLuckdrawActivity<BkActivityAppraiseCenterBinding> {
    private FragmentActivity mActivity;

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, which also reloads the page, so the event fires on every
        // return to this screen and not only the first.
        BkLuckDrawStatisticHelper.chouJiangShaiDanShow();
    }

    @Override
    public void initView() {
        // super.initView creates the web interface and starts loading. addWebView below depends on
        // that object already existing.
        super.initView();
        mActivity = this;
        // A transparent status bar plus translucent mode lets the web content draw beneath the
        // status bar.
        StatusBarHelper.setColorStatusBar(BkAppraiseCenterActivity.this, getResources().getColor(R.color.transparent), 0);
        ImmersiveHelper.isSetTranslucentStatus(mActivity, true, true);
        addWebView(binding.appraiseWebviewLlyt);
    }

    @Override
    public String getUrl() {
        // getUrl is called at creation and again on each resume, so the extra is read each time.
        // An empty or absent url falls back to the default path.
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
    @Nullable
    public String getPageSource() {
        return null;
    }

}
