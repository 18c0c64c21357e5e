package com.module.core.pay.activity;

import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity;
import com.module.core.pay.widget.BkCommodityPayList;
import com.module.core.user.R;
import com.module.core.user.databinding.BkActivityPayPaidCardBinding;

/**
 * The paid card page; "from_redpacket" tells whether the red packet opened it.
 */
public class BkPayPaidCardActivity extends BkBaseBusinessActivity<BkActivityPayPaidCardBinding> {

    /** Commodity type of the paid card (the phone-credit card). */
    private static final String PAID_CARD_TYPE = "13";

    @Override
    public void initView() {
        binding.paidCardTitle.setBgColor(R.color.transparent).setTitleColor(R.color.app_theme_text_first_level)
                .setTitle(getString(R.string.user_paid_card_title)).getBackImageView().setImageResource(R.mipmap.ts_common_icon_back);
        new BkCommodityPayList(this, binding.paidCardRecyclerview).requestPayCenter(PAID_CARD_TYPE);
    }
}
