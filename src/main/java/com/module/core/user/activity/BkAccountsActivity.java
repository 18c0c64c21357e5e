/*
 * Account page showing the member's nickname, with logout and log-off buttons. Each button logs
 * the click, then sends its request through BkUserRequest with one shared callback. That callback
 * closes the page on success and shows a request-failed toast otherwise.
 */
package com.module.core.user.activity;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity;
import com.module.core.user.R;
import com.module.core.user.databinding.BkActivityAccountLayoutBinding;
import com.module.core.util.BkUserRequest;
import com.zalrilor.libary.utils.TsToastUtils;

import unnamed.ListCallback;
import unnamed.MemberState;

/**
 * Account and security: the member's name, logout and account log-off. Either closes the page
 * once the server has done it.
 */
public class BkAccountsActivity extends BkBaseBusinessActivity<BkActivityAccountLayoutBinding> {

    /**
     * Both requests share this callback, so their outcomes are handled alike. As a field it exists
     * before initView wires any click.
     */
    private final ListCallback closeWhenDone = success -> {
        if (success) {
            finish();
        } else {
            TsToastUtils.setToastStrShortCenter(getString(R.string.user_request_failed));
        }
    };

    @Override
    public void initView() {
        binding.accountTitle.setBgColor(R.color.transparent).setTitleColor(R.color.app_theme_text_first_level)
                .setTitle(getString(R.string.user_account_title)).getBackImageView().setImageResource(R.mipmap.ts_common_icon_back);
        // The nickname is read once when the view is built, so later changes do not show on this
        // page.
        binding.accountNickname.setText(MemberState.getInstance().getNickname());
        binding.accountLogout.setOnClickListener(this::onLogoutClick);
        binding.accountLogoff.setOnClickListener(this::onLogoffClick);
    }

    private void onLogoutClick(View view) {
        Tracker.onClick(view);
        BkUserRequest.logout(closeWhenDone);
    }

    private void onLogoffClick(View view) {
        Tracker.onClick(view);
        BkUserRequest.logoff(closeWhenDone);
    }
}
