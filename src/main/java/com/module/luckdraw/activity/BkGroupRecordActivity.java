/*
 * Group record screen. It hosts a web page in the recordWebviewLlyt container through the base
 * class's web view. The page comes from the intent's url extra, or from the record list path when
 * none is given. Opening the screen stores the current time.
 */
package com.module.luckdraw.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.http.ServerUrls;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.module.luckdraw.R;
import com.module.luckdraw.databinding.BkActivityRecordBinding;

import unnamed.ImmersiveHelper;
import unnamed.StatusBarHelper;

/**
 * 团队抽奖 我的记录
 */
@Route(path = "/luckdraw/GroupRecordActivity")
public class BkGroupRecordActivity extends BkBaseLuckdrawActivity<BkActivityRecordBinding> {
    private FragmentActivity mActivity;

    @Override
    public void initView() {
        // Creates and loads the web interface before addWebView inserts it below.
        super.initView();
        mActivity = this;
        StatusBarHelper.setColorStatusBar(BkGroupRecordActivity.this, getResources().getColor(R.color.transparent), 0);
        ImmersiveHelper.isSetTranslucentStatus(mActivity, true, true);
        addWebView(binding.recordWebviewLlyt);
        // Stores when this screen was opened, in milliseconds, under goto_record_time.
        // BkLuckDrawActivity writes the same key, so the value reflects whichever of the two
        // opened last.
        TsMmkvUtils.getInstance().putLong("goto_record_time", System.currentTimeMillis());
    }

    @Override
    public String getUrl() {
        if(getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            String url = bundle.getString("url");
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        }
        // Used when there is no url extra, or when it is empty.
        return ServerUrls.defaultUrl() + "/recordList";
    }

    @Override
    public void onResume() {
        // Only the base behaviour runs, which reloads the record page on each return.
        super.onResume();
    }

    @Override
    @Nullable
    public String getPageSource() {
        return null;
    }
}
