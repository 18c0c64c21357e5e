package com.module.core.pay.activity;

import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity;
import com.module.core.user.R;
import com.module.core.user.databinding.BkActivityPayCenterLayoutBinding;

/**
 * The pay centre, opened on a page ("key_pay_page") or a commodity ("key_pay_commodity").
 */
public class BkPayCenterActivity extends BkBaseBusinessActivity<BkActivityPayCenterLayoutBinding> {

    @Override
    public void initView() {
        binding.payCenterTitle.setBgColor(R.color.transparent).setTitleColor(R.color.app_theme_text_first_level)
                .setTitle(getString(R.string.user_pay_center_title)).getBackImageView().setImageResource(R.mipmap.ts_common_icon_back);
    }
}
