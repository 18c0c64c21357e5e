/*
 * Opens the pay centre on a commodity, either one handed in directly or one fetched by page
 * number. A parcelable commodity in the extras is shown at once without a request. Otherwise the
 * int page number is turned into a commodity type string and the pay centre is requested.
 */
package com.module.core.pay.activity;

import android.os.Bundle;

import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity;
import com.module.core.pay.widget.BkCommodityPayList;
import com.module.core.user.R;
import com.module.core.user.databinding.BkActivityPayCenterLayoutBinding;
import com.service.user.bean.BkCommodityBean;

/**
 * The pay centre, opened on a page ("key_pay_page") or a commodity ("key_pay_commodity").
 */
public class BkPayCenterActivity extends BkBaseBusinessActivity<BkActivityPayCenterLayoutBinding> {

    @Override
    public void initView() {
        binding.payCenterTitle.setBgColor(R.color.transparent).setTitleColor(R.color.app_theme_text_first_level)
                .setTitle(getString(R.string.user_pay_center_title)).getBackImageView().setImageResource(R.mipmap.ts_common_icon_back);
        BkCommodityPayList payList = new BkCommodityPayList(this, binding.payCenterRecyclerview);
        Bundle extras = getIntent().getExtras();
        // The intent may carry no extras at all, so both this lookup and the page lookup below
        // guard against a null Bundle. With no extras the page falls back to 0, which is requested
        // as "0".
        BkCommodityBean commodity = extras == null ? null : extras.getParcelable("key_pay_commodity");
        if (commodity != null) {
            payList.show(commodity);
        } else {
            // The page is the commodity type of its offer: 9 (9.9) or 19 (19.9).
            payList.requestPayCenter(String.valueOf(extras == null ? 0 : extras.getInt("key_pay_page")));
        }
    }
}
