/*
 * Group product detail screen. The URL is either the intent's url extra or the group details path
 * with every intent extra appended as a query string. The URL is rebuilt on each resume, when the
 * page is reloaded. Back presses are passed to the page instead of closing the screen, and a page
 * id is recorded on resume.
 */
package com.module.luckdraw.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.http.ServerUrls;
import com.component.statistic.BkPageId;
import com.module.luckdraw.R;
import com.module.luckdraw.databinding.BkActivityProductDetailBinding;

import java.util.ArrayList;

import unnamed.ImmersiveHelper;
import unnamed.StatusBarHelper;

/**
 * 团队商品详情
 */
@Route(path = "/luckdraw/GroupProductDetailActivity")
public class BkGroupProductDetailActivity extends BkBaseLuckdrawActivity<BkActivityProductDetailBinding> {
    private FragmentActivity mActivity;

    @Override
    public void onResume() {
        super.onResume();
        // Set after super.onResume, which reloads the page, so the page id is updated on every
        // return to this screen.
        BkPageId.getInstance().setPageId("choujiang_goods_page");
    }

    @Override
    public void initView() {
        super.initView();
        mActivity = this;
        StatusBarHelper.setColorStatusBar(BkGroupProductDetailActivity.this, getResources().getColor(R.color.transparent), 0);
        ImmersiveHelper.isSetTranslucentStatus(mActivity, true, true);
        addWebView(binding.awardWebviewLlyt);
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder();
        if(getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            String url = bundle.getString("url");
            // A non-empty url extra wins and skips the query built below.
            if(!TextUtils.isEmpty(url)) {
                return url;
            }
            // Otherwise each extra becomes a query parameter, in whatever order keySet returns.
            // For example, extras id=7 and type=a give ?id=7&type=a, or the reverse order.
            ArrayList<String> keys = new ArrayList<String>(bundle.keySet());
            for (int i = 0; i < keys.size(); i++) {
                String key = keys.get(i);
                sb.append(i == 0 ? "?" : "&");
                // Keys and values are percent-encoded. Non-string values go through
                // String.valueOf, so a null value becomes the text null, and an empty url extra is
                // also sent as a parameter.
                sb.append(Uri.encode(key) + "=" +  Uri.encode(String.valueOf(bundle.get(key))));
            }
        }
        // With no extras the query string is empty, and only the base path is returned.
        return ServerUrls.defaultUrl() + "/groupProDetails" + sb.toString();
    }

    @Override
    public void onBackPressed() {
        // The back press goes to the page as clickBackFunction instead of to super, so the
        // activity closes only when the page requests it, for example through onActivityBack.
        jsCallback("clickBackFunction", "");
    }

    @Override
    @Nullable
    public String getPageSource() {
        return "state_product_detail";
    }
}
