package com.module.core.pay.activity;

import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity;
import com.module.core.user.R;
import com.module.core.user.databinding.BkActivityCouponBinding;

/**
 * The member's coupons page.
 */
public class BkCouponActivity extends BkBaseBusinessActivity<BkActivityCouponBinding> {

    @Override
    public void initView() {
        binding.couponTitle.setBgColor(R.color.transparent).setTitleColor(R.color.app_theme_text_first_level)
                .setTitle(getString(R.string.user_coupon_title)).getBackImageView().setImageResource(R.mipmap.ts_common_icon_back);
    }
}
