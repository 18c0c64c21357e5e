/*
 * Styles the title bar, then hands the recycler view to a BkCommodityPayList that requests the
 * commodity named by the intent's "commodityType" extra.
 */
package com.module.core.pay.activity;

import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity;
import com.module.core.pay.widget.BkCommodityPayList;
import com.module.core.user.R;
import com.module.core.user.databinding.BkActivityPayLayoutBinding;

/**
 * The pay page of one commodity type ("commodityType").
 */
public class BkPayActivity extends BkBaseBusinessActivity<BkActivityPayLayoutBinding> {

    @Override
    public void initView() {
        binding.payTitle.setBgColor(R.color.transparent).setTitleColor(R.color.app_theme_text_first_level)
                .setTitle(getString(R.string.user_pay_title)).getBackImageView().setImageResource(R.mipmap.ts_common_icon_back);
        // If the extra is missing, getStringExtra gives null and that null is passed on as the
        // commodity type.
        new BkCommodityPayList(this, binding.payRecyclerview).requestCommodity(getIntent().getStringExtra("commodityType"));
    }
}
