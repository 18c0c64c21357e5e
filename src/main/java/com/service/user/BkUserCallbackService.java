/*
 * Declares callbacks, obtained as an ARouter provider, that receive clicks on agreement, VIP,
 * payment and web-page actions. Four boolean getters report feature switches: VIP text, protocol,
 * Alipay and WeChat Pay. Only those getters return a value; every other method is void.
 */
package com.service.user;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface BkUserCallbackService extends IProvider {

    //保留弹窗单
    void showRetainDialog(Context bridge);
    //点击了用户协议
    void protocalClick();
    //点击了隐私协议
    void policyClick();
    //点击了完成
    void vipFinishClick();
    //点击了协议
    void contractClick();
    //获取是否显示vip文字
    boolean getSwitchVip();
    //是否打开协议
    boolean getSwitchProtocal();
    //是否支持支付宝支付
    boolean getSwitchSupportAlipay();
    //是否支持微信支付
    boolean getSwitchSupportWeixin();
    //vip启动时 执行的弹窗逻辑
    void vipAgreement();
    //跳转到支付界面
    void paycenterClick(Context bridge);
    //跳转到网页支付
    void gotoWebpageForPay(String url);
    //跳转到网页
    void gotoWebpageActivity(Context bridge, String url);

    void nineClick(Context bridge);

    void nineteenClick(Context bridge);
}
