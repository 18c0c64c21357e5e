package com.module.core.pay.activity;

import com.service.user.bean.BkPriceBean;
import com.zalrilor.libary.utils.TsToastUtils;

/**
 * The 19.9 member offer with the no-ads right (the current page style).
 */
public class BkPay19Activity extends BkBaseCouponActivity {

    @Override
    public String getCommodityType() {
        return "19";
    }

    @Override
    public void paySuccess(BkPriceBean priceBean) {
        TsToastUtils.setToastStrShortCenter("支付成功");
        finish();
    }

    @Override
    public boolean isNineteenCoupon() {
        return true;
    }
}
