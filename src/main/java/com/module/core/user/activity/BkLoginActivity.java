/*
 * Starts WeChat sign-in using the intent's source as the state, and listens on EventBus for
 * LoginEvent. Only events whose source matches this page's are handled: success closes the page
 * and failure shows a toast. The subscription runs from initView to onDestroy.
 */
package com.module.core.user.activity;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity;
import com.dallatro.weather.wxapi.WeChatFactory;
import com.module.core.user.R;
import com.module.core.user.databinding.BkActivityLoginLayoutBinding;
import com.zalrilor.libary.utils.TsToastUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.LoginEvent;

/**
 * The login page: signs in with WeChat. The page that opened it names itself in
 * "login_form_source"; the sign-in's LoginEvent carries that source, and the page closes once
 * signed in.
 */
public class BkLoginActivity extends BkBaseBusinessActivity<BkActivityLoginLayoutBinding> {

    public static final String KEY_SOURCE = "login_form_source";
    public static final String KEY_SHOW_TYPE = "show_type";

    private String source = "";

    @Override
    public void initView() {
        String from = getIntent().getStringExtra(KEY_SOURCE);
        // A missing extra becomes an empty string. TextUtils.equals then fails against an event
        // whose source is null, so such an event is ignored.
        source = from == null ? "" : from;
        binding.loginTitle.setBgColor(R.color.transparent).setTitleColor(R.color.app_theme_text_first_level)
                .setTitle(getString(R.string.user_login_title)).getBackImageView().setImageResource(R.mipmap.ts_common_icon_back);
        binding.loginWechat.setOnClickListener(this::onWechatClick);
        EventBus.getDefault().register(this);
    }

    private void onWechatClick(View view) {
        Tracker.onClick(view);
        WeChatFactory.login(this, source);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Filtering by source keeps another sign-in's result from closing this page or toasting
        // here. For example, source "a" ignores an event for "b".
        if (!TextUtils.equals(source, event.source)) {
            return;
        }
        if (event.success) {
            finish();
        } else {
            TsToastUtils.setToastStrShortCenter(getString(R.string.user_login_failed));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register in initView, so a destroyed page receives no more events.
        EventBus.getDefault().unregister(this);
    }
}
