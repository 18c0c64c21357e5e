/*
 * Turns an order result into a payment. With a null result, the original caller gets a failed
 * PayCallback carrying the source. Otherwise a BkPayEventObserver is set up, and WeChat or Alipay
 * is started with the returned order info.
 */
package com.module.core.service;

import com.module.core.util.BkPayEventObserver;

import unnamed.PayCallback;
import unnamed.OrderCallback;
import unnamed.OrderResult;

/**
 * 支付结果的回调
 */
public class PayResultCallback implements OrderCallback {

    public final PayOrderCallback payOrderCallback;

    public PayResultCallback(PayOrderCallback payOrderCallback) {
        this.payOrderCallback = payOrderCallback;
    }

    @Override
    public void onOrderResult(OrderResult payData) {
        if (payData == null) {
            payOrderCallback.resultCallback.doNext(new PayCallback(false, payOrderCallback.source));
        } else {
            new BkPayEventObserver(payOrderCallback.activity, payOrderCallback.resultCallback, payOrderCallback.source);
            payOrderCallback.service.startPayWithTip(payOrderCallback.activity, payOrderCallback.payType, payData.orderInfo, payOrderCallback.source);
        }
    }
}
