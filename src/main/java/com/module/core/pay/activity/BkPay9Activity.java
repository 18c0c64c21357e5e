package com.module.core.pay.activity;

import com.service.user.bean.BkPriceBean;
import com.zalrilor.libary.utils.TsToastUtils;

/**
 * The 9.9 member offer: the commodity of type 9 paid as a coupon page.
 */
public class BkPay9Activity extends BkBaseCouponActivity {

    @Override
    public String getCommodityType() {
        return "9";
    }

    @Override
    public void paySuccess(BkPriceBean priceBean) {
        TsToastUtils.setToastStrShortCenter("支付成功");
        finish();
    }

    @Override
    public boolean isNineteenCoupon() {
        return false;
    }
}
