package com.module.core.pay.activity;

import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity;
import com.module.core.user.R;
import com.module.core.user.databinding.BkActivity29PayFailBinding;

/**
 * Shown when a phone-credit payment has failed (the price and extra beans come with it).
 */
public class Bk29PayFailActivity extends BkBaseBusinessActivity<BkActivity29PayFailBinding> {

    @Override
    public void initView() {
        binding.payFailTitle.setBgColor(R.color.transparent).setTitleColor(R.color.app_theme_text_first_level)
                .setTitle(getString(R.string.user_pay_result_title)).getBackImageView().setImageResource(R.mipmap.ts_common_icon_back);
    }
}
