package com.module.core.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity;
import com.dallatro.weather.wxapi.WeChatFactory;
import com.module.core.user.R;
import com.module.core.user.databinding.BkActivityBindWechatBinding;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.BindWechatEvent;

/**
 * Binds the member's account to WeChat: WeChat's login code is sent to the server's binding
 * request (BindWechatEvent tells the outcome); the page closes once bound.
 */
public class BkBindWechatActivity extends BkBaseBusinessActivity<BkActivityBindWechatBinding> {

    /** The WeChat login state that marks a code as one for binding. */
    public static final String STATE_BIND = "state_bind_wechat";

    public static void startBindWeChatActivity(Context context, boolean isRegisterAccount, String source) {
        startBindWeChatActivity(context, isRegisterAccount, source, 0);
    }

    /** source is the page id of the page that asked; type what that page was doing. */
    public static void startBindWeChatActivity(Context context, boolean isRegisterAccount, String source, int type) {
        context.startActivity(new Intent(context, BkBindWechatActivity.class));
    }

    @Override
    public void initView() {
        binding.bindTitle.setBgColor(R.color.transparent).setTitleColor(R.color.app_theme_text_first_level)
                .setTitle(getString(R.string.user_bind_wechat)).getBackImageView().setImageResource(R.mipmap.ts_common_icon_back);
        binding.bindWechat.setOnClickListener(this::onBindClick);
        EventBus.getDefault().register(this);
    }

    private void onBindClick(View view) {
        Tracker.onClick(view);
        WeChatFactory.login(this, STATE_BIND);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onBindWechat(BindWechatEvent event) {
        if (event.success) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
