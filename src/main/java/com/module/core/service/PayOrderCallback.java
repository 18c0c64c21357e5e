/*
 * Holds one payment's arguments until login finishes. A successful LoginEvent submits the order
 * through BkPayRequest, with a PayResultCallback that points back to this object. A failed login
 * does nothing, and resultCallback is never called.
 */
package com.module.core.service;

import androidx.activity.ComponentActivity;

import com.module.core.util.BkPayRequest;
import com.service.user.bean.BkPayExtraBean;
import com.service.user.bean.BkPriceBean;

import unnamed.LoginEvent;
import unnamed.PayDialog;

/**
 * 支付订单的回调
 */
public class PayOrderCallback implements PayDialog {

    public final BkUserServiceImpl service;
    public final String payType;
    public final BkPriceBean priceBean;
    public final BkPayExtraBean payExtraBean;
    public final unnamed.PayResultCallback resultCallback;
    public final int source;
    public final ComponentActivity activity;

    public PayOrderCallback(BkUserServiceImpl service, String payType, BkPriceBean priceBean, BkPayExtraBean payExtraBean, unnamed.PayResultCallback resultCallback, int source, ComponentActivity activity) {
        this.service = service;
        this.payType = payType;
        this.priceBean = priceBean;
        this.payExtraBean = payExtraBean;
        this.resultCallback = resultCallback;
        this.source = source;
        this.activity = activity;
    }

    @Override
    public void onLoginResult(LoginEvent loginEvent) {
        if (loginEvent.success) {
            // priceBean must be non-null here, which payWithCallback checks. The gift name is null
            // when there is no extra bean.
            BkPayRequest.submitOrder(payType, priceBean.id, priceBean.commodityInfoId, payExtraBean, new PayResultCallback(this),
                    payExtraBean != null ? payExtraBean.getGiftName() : null);
        }
    }
}
