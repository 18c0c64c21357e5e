package com.module.core.pay.activity;

import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity;
import com.module.core.user.R;
import com.module.core.user.databinding.BkActivityPayPaidCardBinding;

/**
 * The paid card page; "from_redpacket" tells whether the red packet opened it.
 */
public class BkPayPaidCardActivity extends BkBaseBusinessActivity<BkActivityPayPaidCardBinding> {

    @Override
    public void initView() {
        binding.paidCardTitle.setBgColor(R.color.transparent).setTitleColor(R.color.app_theme_text_first_level)
                .setTitle(getString(R.string.user_paid_card_title)).getBackImageView().setImageResource(R.mipmap.ts_common_icon_back);
    }
}
