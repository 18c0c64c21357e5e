/*
 * Declares the account and VIP payment service, obtained as an ARouter IProvider, covering login
 * and logout, user info, web pages, VIP and ad dialogs, and payment. Payment has several entry
 * points: createPayTask returns a PayTask, startPay reports to a PayCallback, payWithCallback
 * reports to a PayResultCallback and takes an autoRenew int, startPayTask works from a
 * commodityInfoId, and startPayWithTip takes tip text. Listeners for actions, refresh, lists,
 * checks and login are added through add methods. Only the AccountCallback listener has a matching
 * remove method in this interface.
 */
package com.service.user;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.user.bean.BkCommodityBean;
import com.service.user.bean.BkPayExtraBean;
import com.service.user.bean.BkPriceBean;

import unnamed.ActionCallback;
import unnamed.AccountCallback;
import unnamed.AdConfig;
import unnamed.CheckCallback;
import unnamed.DialogCallback;
import unnamed.ListCallback;
import unnamed.PayCallback;
import unnamed.PayDialog;
import unnamed.PayResultCallback;
import unnamed.PayTask;
import unnamed.ProgressListener;
import unnamed.RefreshCallback;

public interface BkUserService extends IProvider {
    /**
     * Overrides IProvider.init, which ARouter calls once when it creates the provider; initSdk is
     * declared as a separate call.
     */
    @Override
    void init(Context bridge);

    //初始化
    void initSdk(Context bridge);

    //跳转到登录页面
    void openLogin(Context bridge);

    //打开 WebView
    void openWebPage(Context bridge, String url);

    //打开商品服务条款
    void openAgreement(Context bridge, String s);

    //打开商品详情WebView
    void openCommodity(Context bridge, BkCommodityBean child);

    //打开隐私权益
    void openPrivacy(Context bridge);

    /**
     * Takes a Context, a String and an int; the interface sets no further contract for the two
     * values.
     */
    void recordEvent(Context bridge, String agreement, int i);

    //退出登录
    void logoutUser(Context bridge);

    //更新用户登录状态
    void updateLoginState(Context context, boolean b, String name);

    //获取用户ID
    String getUserId(Context bridge);

    //刷新广告显示状态
    void refreshNoAd(ComponentActivity bridge);

    //显示协议
    void showProtocol(Context bridge);

    //显示vip浮层
    void showVipDialog(@NonNull ComponentActivity activity, @NonNull PayDialog dialog, String adResult);

    //保存token
    void saveToken(Context bridge, String token);

    //打开带标题的 WebView
    void openWebPageWithTitle(Context bridge, String url, String title);

    //清除缓存
    void clearCache(Context bridge);

    /**
     * Registers an ActionCallback. Unlike addLoginListener, it has no remove counterpart here.
     */
    void addActionListener(ActionCallback actionCallback);

    //跳转到VIP中心
    void showVipPage(FragmentActivity bridge);

    //刷新用户信息
    void refreshUserInfo(Context bridge);

    //跳转到VIP中心
    void openVipCenter(Context bridge);

    //代理方式跳转固定页面
    void openPayPage(Context bridge, int agreement);

    //查询是否登录
    boolean isLoggedIn(Context bridge);

    //跳转到增值权益
    void openVipRights(Context bridge);

    //跳转到我的
    void openUserCenter(Context bridge);

    /**
     * Registers a RefreshCallback. As with the list and check listeners, the interface offers no
     * way to remove it again.
     */
    void addRefreshListener(RefreshCallback inserterView);

    //注册订阅回调
    void addListListener(ListCallback refreshCallback);

    //注册实名认证回调
    void addCheckListener(CheckCallback refreshCallback);

    //监听用户登录状态
    void observeLogin(Context bridge, LifecycleOwner lifecycleOwner);

    //监听用户信息
    void observeUserInfo(Context bridge, String lifecycleOwner, LifecycleOwner o);

    //通用弹窗
    void showDialog(ComponentActivity activity, String title, DialogCallback callback);

    //跳转到订单列表
    void openOrderList(Context bridge, int position);

    //自动续费
    void setAutoRenew(Context bridge,boolean autoRenew);

    //VIP提示弹窗
    void showVipTipDialog(@NonNull ComponentActivity activity, @NonNull PayDialog dialog, String adResult, int code);

    //启动商品支付
    void startPayTask(Context bridge, String commodityInfoId, String couponId, String commodityName, int autoRenew, LifecycleOwner owner);

    //免广告弹窗
    void showNoAdDialog(ComponentActivity activity);

    //显示广告代替View
    View showAdConfigView(ComponentActivity activity, String width, AdConfig config, int height);

    //生成支付
    PayTask createPayTask(String commodityInfoId, ComponentActivity fragmentActivity, String memberCenter, AdConfig memberPopupAdConfig);

    //商品支付
    void startPay(ComponentActivity bridge, PayCallback callback, BkPriceBean profit, BkPayExtraBean extra);

    //支付
    void payWithCallback(ComponentActivity bridge, @Nullable String vip, @NonNull BkPriceBean priceBean, @Nullable BkPayExtraBean extra, int autoRenew, PayResultCallback callback);

    //支付
    void startPayWithTip(ComponentActivity bridge, @Nullable String vip, @Nullable String vipTips, int autoRenew);

    /**
     * Shares its parameter list with showVipTipDialog and showVipDialogWithType: an activity, a
     * non-null PayDialog, an adResult string and an int code.
     */
    void showAdDialog(@NonNull ComponentActivity activity, @NonNull PayDialog dialog, String adResult, int code);
    //支付结果回调
    void onVipChanged(int changed);

    //注册登录回调监听
    void addLoginListener(AccountCallback accountCallback);

    //移除登录回调监听
    void removeLoginListener(AccountCallback accountCallback);

    /**
     * The binding reports through the ProgressListener passed in, since the method returns
     * nothing.
     */
    void bindChannel(ComponentActivity bridge, ProgressListener progressListener);

    //显示活动直接功能VIP的弹窗
    void showVipDialogWithType(@NonNull ComponentActivity activity, @NonNull PayDialog dialog, String adResult, int code);

    /**
     * Same arguments as showVipDialog, without the int code that the tip, ad and typed dialog
     * variants take.
     */
    void showLoginDialog(@NonNull ComponentActivity activity, @NonNull PayDialog dialog, String adResult);

    /**
     * Same three-argument form as showLoginDialog and showVipDialog.
     */
    void showPayDialog(@NonNull ComponentActivity activity, @NonNull PayDialog dialog, String adResult);

    //打开登录页，登录结果交给 callback（source 随 LoginEvent 返回）
    void loginWithCallback(ComponentActivity bridge, PayDialog callback, String source);

    /**
     * Overload of loginWithCallback that adds an int showType, which the three-argument form
     * lacks.
     */
    void loginWithCallback(ComponentActivity bridge, PayDialog callback, String source, int showType);

    //支付成功后刷新权益和免广告状态
    void onPaySuccess(ComponentActivity bridge, int payType);

    //推荐的支付方式："1" 微信，"2" 支付宝
    String getPayType(Context bridge);

    //退出登录（服务端和本机）
    void logout(Context bridge);
}
