/*
 * Routed by ARouter at "/user/service", this class connects the user-service interface to login,
 * payment, coupon, order and WeChat screens. Most methods start one activity or run one request.
 * Several methods first check the MemberState token; if it is empty they open the login page
 * instead. Paying runs payWithCallback, then showLoginDialog, then showVipTipDialog. That path
 * either reports a login at once from the stored customer-id or opens BkLoginActivity through
 * showAdDialog and recordEvent. Afterwards PayOrderCallback submits the order. initSdk must run
 * before addRefreshListener, because that method reads the context that initSdk stores in
 * AppContextHolder.
 */
package com.module.core.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dallatro.weather.wxapi.WeChatFactory;
import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.config.listener.OsAdConfigListener;
import com.comm.common_sdk.base.http.ServerUrls;
import com.comm.common_sdk.config.TsAppConfigMgr;
import com.component.statistic.BkPageId;
import com.component.statistic.helper.BkStatisticHelper;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.module.core.helper.BkCouponsHelper;
import com.module.core.helper.BkHuafeiHelper;
import com.module.core.helper.BkUserRequestHelper;
import com.module.core.pay.activity.Bk29PayFailActivity;
import com.module.core.pay.activity.Bk29PaySuccessActivity;
import com.module.core.pay.activity.BkCouponActivity;
import com.module.core.pay.activity.BkFeedbackActivity;
import com.module.core.pay.activity.BkOrderListActivity;
import com.module.core.pay.activity.BkPay19Activity;
import com.module.core.pay.activity.BkPay19ActivityOld;
import com.module.core.pay.activity.BkPay9Activity;
import com.module.core.pay.activity.BkPayActivity;
import com.module.core.pay.activity.BkPayCenterActivity;
import com.module.core.pay.activity.BkPayPaidCardActivity;
import com.module.core.pay.widget.BkRankingPayView;
import com.module.core.pay.widget.dialog.BkSafetyVerificationFirstDialog;
import com.module.core.user.R;
import com.module.core.user.activity.BkAccountsActivity;
import com.module.core.user.activity.BkBindWechatActivity;
import com.module.core.user.activity.BkLoginActivity;
import com.module.core.util.BkLoginEventObserver;
import com.module.core.util.BkNavUtil;
import com.module.core.util.BkUserRequest;
import com.service.user.BkUserService;
import com.service.user.bean.BkCommodityBean;
import com.service.user.bean.BkPayExtraBean;
import com.service.user.bean.BkPriceBean;
import com.service.user.event.BkOs29PayEndEvent;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

import unnamed.AccountCallback;
import unnamed.ActionCallback;
import unnamed.CheckCallback;
import unnamed.ListCallback;
import unnamed.LoginEvent;
import unnamed.MemberState;
import unnamed.PayCallback;
import unnamed.PayDialog;
import unnamed.PayResultCallback;
import unnamed.PayTask;
import unnamed.ProgressListener;
import unnamed.RefreshCallback;
import unnamed.AdConfig;
import unnamed.DialogCallback;
import unnamed.UserConstants;
import unnamed.PayHelper;
import unnamed.AppContextHolder;
import unnamed.PayViewTask;
import unnamed.AdConfigRefreshEvent;
import unnamed.LoginHelper;

@Route(path = "/user/service")
public class BkUserServiceImpl implements BkUserService {

    // 按 hashCode 缓存的支付视图
    public Map<String, PayViewTask> payViews = new HashMap<>();

    @Override
    public void onVipChanged(int vipState) {

    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void openLogin(Context context) {
        LoginHelper.open(context);
    }

    @Override
    public void payWithCallback(final ComponentActivity activity,
                                @Nullable final String payType,
                                @NonNull final BkPriceBean priceBean,
                                @Nullable final BkPayExtraBean payExtraBean,
                                final int source,
                                final PayResultCallback payResultCallback) {
        // A null priceBean returns here without calling payResultCallback, so the caller gets no
        // result at all.
        if (priceBean == null) {
            return;
        }
        // The PayOrderCallback holds every argument until a login result arrives. Only then does
        // it submit the order.
        final PayDialog payDialog = new PayOrderCallback(this, payType, priceBean, payExtraBean, payResultCallback, source, activity);
        // The literal is passed as the login payType. It can end up as login_form_source on
        // BkLoginActivity, or as the payType in the LoginEvent built by loginWithCustomerId.
        // PayOrderCallback still orders with its own payType.
        showLoginDialog(activity, payDialog, "I am startPay");
    }

    @Override
    public void updateLoginState(Context fromActivity, boolean isRegisterAccount, String wxOrAliPay) {
        BkBindWechatActivity.startBindWeChatActivity(fromActivity, isRegisterAccount, wxOrAliPay);
    }


    @Override
    public void openWebPage(Context activity, String pageUrl) {
        // pageUrl is not loaded as a page. recordEvent starts BkLoginActivity with pageUrl as
        // login_form_source and show_type 0.
        recordEvent(activity, pageUrl, 0);
    }


    @Override
    public void openPayPage(Context fromActivity, int use) {
        // Goes to the pay center with an int key_pay_page. openCommodity opens the same activity
        // with a commodity parcelable instead.
        Intent intent = new Intent(fromActivity, BkPayCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("key_pay_page", use);
        intent.putExtras(bundle);
        fromActivity.startActivity(intent);

    }

    /**
     * 是否安装了微信
     */
    @Override
    public boolean isLoggedIn(Context fromActivity) {
        // getUserId uses this check to decide whether WeChat can be the preferred pay channel.
        return WeChatFactory.isWXAppInstalled(fromActivity);
    }


    /**
     * 创建支付View
     */
    @Override
    public PayTask createPayTask(String hashCode, final ComponentActivity activity, final String payType, AdConfig adConfig) {
        // The same hashCode returns the cached view. The new activity, payType and adConfig are
        // then ignored, and only reset() runs.
        TsLog.i("getPayView", "hashCode=" + hashCode);
        PayViewTask payView = payViews.get(hashCode);
        if (payView != null) {
            payView.reset();
        } else {
            payView = new PayViewTask(activity, payType, adConfig);
            payViews.put(hashCode, payView);
        }

        return payView;
    }

    /**
     * 创建支付成功的页面
     */
    @Override
    public void startPay(final ComponentActivity activity, PayCallback payResult, BkPriceBean priceBean, BkPayExtraBean payExtraBean) {
        // Posted before the outcome is checked, so subscribers hear that the payment ended whether
        // it succeeded or failed.
        EventBus.getDefault().post(new BkOs29PayEndEvent());
        // Both result pages get the same priceBean and payExtraBean extras. Only a success also
        // refreshes the ad config and calls showProtocol.
        if (payResult.success) {
            Intent intent = new Intent(activity, Bk29PaySuccessActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("priceBean", priceBean);
            bundle.putParcelable("payExtraBean", payExtraBean);
            intent.putExtras(bundle);
            activity.startActivity(intent);

            refreshNoAd(activity);

            // If the lookup returns null the step is skipped. In this class showProtocol leads to
            // openOrderList(activity, 0), which only acts when the member needs WeChat binding.
            BkUserService userService = ARouter.getInstance().navigation(BkUserService.class);
            if(userService != null){
                userService.showProtocol(activity);
            }

        } else {
            Intent intent = new Intent(activity, Bk29PayFailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("priceBean", priceBean);
            bundle.putParcelable("payExtraBean", payExtraBean);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    @Override
    public void showPayDialog(@NonNull ComponentActivity activity, @NonNull PayDialog payCallback, String payType) {
        showAdDialog(activity, payCallback, payType, 0);
    }

    @Override
    public void addRefreshListener(RefreshCallback callback) {
        // No context is passed in, so the shared one in AppContextHolder is used. initSdk sets
        // it through AppContextHolder.init.
        if (TsNetworkUtils.isNetworkAvailable(AppContextHolder.context)) {
            // With a network, token validity comes back through callback.onCheckToken.
            BkUserRequest.checkToken(callback);
        } else {
            // Offline, no request is made and the callback gets false, so callers treat a missing
            // network like an invalid token.
            if (callback != null) {
                callback.onCheckToken(false);
            }
        }
    }

    @Override
    public void showVipDialogWithType(@NonNull ComponentActivity activity, @NonNull final PayDialog payCallback, final String payType, int secondPage) {
        // Not logged in: the stored customer-id is reported at once as the login result. Logged
        // in: the login page opens. The branches of showVipTipDialog run the other way round.
        if (!MemberState.getInstance().isLoggedIn()) {
            loginWithCustomerId(payCallback, payType);
        } else {
            showAdDialog(activity, payCallback, payType, secondPage);
        }

    }

    @Override
    public void openVipCenter(Context activity) {
        // Opens BkFeedbackActivity.
        activity.startActivity(new Intent(activity, BkFeedbackActivity.class));
    }

    // 直接用本地保存的 customer-id 回调登录结果
    public final void loginWithCustomerId(@NonNull PayDialog payCallback, String payType) {
        // Reads the id from MMKV, or "" if it was never stored. No request is made, and
        // payCallback runs synchronously on the calling thread.
        String customerId = TsMmkvUtils.getInstance().getString("customer-id", "");
        LoginEvent event = new LoginEvent(customerId, "", payType, true, false);
        payCallback.onLoginResult(event);
    }

    @Override
    public void showVipDialog(@NonNull ComponentActivity activity, @NonNull PayDialog payCallback, String payType){
        showVipDialogWithType(activity, payCallback, payType, 0);
    }


    @Override
    public View showAdConfigView(ComponentActivity activity, String payType, AdConfig adConfig, int invokePos) {
        // Each call builds a new BkRankingPayView. Unlike createPayTask, nothing is cached.
        return new BkRankingPayView(activity, payType, adConfig, invokePos);
    }


    @Override
    public void addActionListener(ActionCallback callback) {
        BkUserRequestHelper.Companion.visitorLogin(callback);
    }


    @Override
    public void saveToken(Context context, String typeId) {

        // An empty or null token opens the login page with source "state_login_open" instead of
        // BkPayActivity. typeId is passed on as commodityType.
        if (TextUtils.isEmpty(MemberState.getInstance().getToken())) {
            openWebPage(context, "state_login_open");
        } else {
            Intent intent = new Intent(context, BkPayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("commodityType", typeId);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    public void addListListener(ListCallback callback) {

        BkUserRequest.logoff(callback);
    }


    @Override
    public void openPrivacy(Context ativity) {
        // The URL is built on the ServerUrls.goodsUrl() base. logoutUser uses the same call with a
        // different path.
        final String url = ServerUrls.goodsUrl() + "/transfer?f=/activity/bokeVip";
        BkNavUtil.INSTANCE.gotoWebpageActivity(ativity, url, "", true, true, true, true, true);
    }

    @Override
    public String getUserId(Context fromActivity) {

        // Returns "1" (WeChat) or "2" (Alipay), the codes that startPayWithTip accepts. Example:
        // stored "1" with WeChat allowed but not installed gives "2". Stored "2" with Alipay
        // switched off gives "1". Any stored value other than "1" takes the Alipay branch.
        String sPayId = TsMmkvUtils.getInstance().getString(UserConstants.KEY_PAY_TYPE, "1");

        if (TextUtils.equals("1", sPayId)) {
            // 优先为微信
            if (TsAppConfigMgr.getSwitchSupportWeixin() && isLoggedIn(fromActivity)) {
                return "1";
            }
            return "2";
        } else {
            // 优先为阿里
            if(TsAppConfigMgr.getSwitchSupportAlipay()) {
                return "2";
            }
            return "1";
        }

    }

    @Override
    public void clearCache(Context activity) {
        // Same token check as saveToken: no token opens the login page with source
        // "state_login_order".
        if (TextUtils.isEmpty(MemberState.getInstance().getToken())) {
            openWebPage(activity, "state_login_order");
        } else {
            activity.startActivity(new Intent(activity, BkCouponActivity.class));
        }
    } // 优惠券的接口


    @Override
    public void refreshUserInfo(Context context) {
        // No token opens the login page with source "state_login_safe" instead of
        // BkAccountsActivity.
        if (TextUtils.isEmpty(MemberState.getInstance().getToken())) {
            openWebPage(context, "state_login_safe"); // 安全页面
        } else {
            context.startActivity(new Intent(context, BkAccountsActivity.class));
        }
    }

    @Override
    public void showProtocol(Context activity) {
        // Delegates to openOrderList with type 0, so it does nothing unless MemberState reports
        // that WeChat binding is needed.
        openOrderList(activity, 0);
    }


    @Override
    public void addCheckListener(CheckCallback callback) {

        // A null callback ends the call before any request.
        if (callback == null)
            return;

        if (TextUtils.isEmpty(MemberState.getInstance().getToken())) {
            // Without a token the callback gets null synchronously, and no coupon request is sent.
            callback.onResult(null);
            return;
        }

        BkUserRequest.getCouponList(callback);
    }

    @Override
    public void openUserCenter(Context activity) {
        // Opens BkPay9Activity.
        activity.startActivity(new Intent(activity, BkPay9Activity.class));
    }

    @Override
    public void addLoginListener(AccountCallback callback) {

        // When not logged in the callback is never invoked, so callers must not wait on it.
        if (!MemberState.getInstance().isLoggedIn())
            return;

        BkUserRequest.checkRights(callback);

    }

    @Override
    public void bindChannel(ComponentActivity activity, ProgressListener loading) {
        // The loading listener goes to BkSafetyVerificationFirstDialog, which this method shows at
        // once.
        new BkSafetyVerificationFirstDialog(activity, loading).show();
    }


    @Override
    public void logoutUser(Context context) {
        final String url = ServerUrls.goodsUrl() + "/transfer?f=/activity/boke/welcome";
        BkNavUtil.INSTANCE.gotoWebpageActivity(context, url, "", true, true, true, true, true);
    }


    @Override
    public void openCommodity(Context context, BkCommodityBean commodityBean) {
        // Same target as openPayPage, but it carries the commodity under key_pay_commodity instead
        // of an int page key.
        Intent intent = new Intent(context, BkPayCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_pay_commodity", commodityBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void showVipPage(FragmentActivity activity) {
        // Starts the coupon request from BkCouponsHelper with no callback.
        BkCouponsHelper.toRequestCoupons(activity, null);
    }


    @Override
    public void openAgreement(Context activity, String tiptext) {

        // A config value of 0 picks BkPay19ActivityOld. Any other value, 1 or not, picks
        // BkPay19Activity. Example: 2 falls to the last branch and opens BkPay19Activity.
        int protocolPayType = TsAppConfigMgr.getHuafeiPayType29();

        Bundle bundle = new Bundle();
        bundle.putString("source_from", tiptext);

        Intent intent = null;
        if (protocolPayType == 0) {
            // 老样式
            intent = new Intent(activity, BkPay19ActivityOld.class);
        } else if (protocolPayType == 1) {
            // 新样式
            intent = new Intent(activity, BkPay19Activity.class);
        } else {
            // 新样式
            intent = new Intent(activity, BkPay19Activity.class);
        }

        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void showAdDialog(@NonNull ComponentActivity activity, @NonNull PayDialog payCallback, String payType, int secondPage) {
        // The observer is built, with activity and payCallback, before the login page starts. This
        // method does not store it.
        new BkLoginEventObserver(activity, payCallback, payType);
        // Every login-page path in this class ends in recordEvent, so each one also records a
        // sign-in page view.
        recordEvent(activity, payType, secondPage);
    }


    /**
     * 已登录时先校验 token，否则直接打开登录页
     */
    @Override
    public void showVipTipDialog(@NonNull ComponentActivity activity, @NonNull final PayDialog payCallback, final String payType, int secondPage) {

        // Not logged in: open the login page. Logged in: check the token first. A valid token
        // reports the stored customer-id, and an invalid token or no network opens the login page.
        if (!MemberState.getInstance().isLoggedIn()) {
            showAdDialog(activity, payCallback, payType, secondPage);
        } else {
            addRefreshListener(new RefreshCallback() {

                @Override
                public void onCheckToken(boolean isSuccess) {
                    // secondPage is captured as effectively final, so the later login page keeps
                    // the value given here.
                    dispatchLogin(payCallback, payType, activity, secondPage, isSuccess);
                }
            });
        }
    }

    @Override
    public void openOrderList(Context fromActivity, int xxType) {
        // Does nothing when no binding is needed. xxType and the current page id are forwarded to
        // the bind page.
        if (MemberState.getInstance().needBindWechat()) {
            BkBindWechatActivity.startBindWeChatActivity(fromActivity, true, BkPageId.getInstance().getPageId(), xxType);
        }
    }

    @Override
    public void openWebPageWithTitle(Context activity, String appId, String path) {
        // Opens a WeChat mini program with appId and path.
        WeChatFactory.openWxMiniProgram(activity, appId, path);
    }

    @Override
    public void startPayTask(Context activity, String appId, String url, String text, int type, LifecycleOwner owner) {
        WeChatFactory.openWxMiniProgram(activity, appId, url, text, type, owner);
    }

    @Override
    public void initSdk(Context context) {
        // The context must be stored first, because addRefreshListener reads
        // AppContextHolder.context for its network check.
        AppContextHolder.init(context);
        WeChatFactory.register(context);
    }

    /**
     * token 有效时直接回调登录结果，否则打开登录页
     */
    private void dispatchLogin(PayDialog payCallback, String payType, ComponentActivity activity, int secondPage, boolean isSuccess) {
        if (isSuccess) {
            loginWithCustomerId(payCallback, payType);
        } else {
            showAdDialog(activity, payCallback, payType, secondPage);
        }
    }


    @Override
    public void showDialog(ComponentActivity context, String payType, DialogCallback listener) {
        // The BkHuafeiHelper instance is used for one request, and listener receives the discounts
        // for payType.
        new BkHuafeiHelper(context).loadHuafei29Discounts(payType, listener);
    }

    @Override
    public void showNoAdDialog(ComponentActivity activity) {
        // Offline, a toast is shown and customer service is not opened.
        if (!TsNetworkUtils.isNetworkAvailable(activity)) {
            TsToastUtils.setToastStrShortCenter(activity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }

        // activity is passed as both arguments.
        WeChatFactory.openCustomerServiceForPayCenter(activity, activity);

    }

    @Override
    public void recordEvent(Context activity, String payType, int secondPage) {
        // Starts BkLoginActivity with payType as the source and secondPage as show_type, then
        // records the sign-in page view under the current page id.
        Intent intent = new Intent(activity, BkLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("login_form_source", payType);
        bundle.putInt("show_type", secondPage);
        intent.putExtras(bundle);
        activity.startActivity(intent);

        BkStatisticHelper.signInPageShow(BkPageId.getInstance().getPageId());
    }

    @Override
    public void refreshNoAd(ComponentActivity activity) {
        // If no OsAdConfigService is registered, nothing is refreshed.
        OsAdConfigService osAdConfigService = ARouter.getInstance().navigation(OsAdConfigService.class);
        if (osAdConfigService != null) {
            osAdConfigService.requestAdConfig(activity, "", new OsAdConfigListener() {
                @Override
                public void onSuccess() {
                    // Only onSuccess is overridden here. AdConfigRefreshEvent is posted only after
                    // the config loads.
                    EventBus.getDefault().post(new AdConfigRefreshEvent());
                }
            });
        }
    }

    @Override
    public void observeLogin(Context context, LifecycleOwner lifecycleOwner) {
        WeChatFactory.openCustomerService(context, lifecycleOwner);
    }

    @Override
    public void observeUserInfo(Context context, String title, LifecycleOwner lifecycleOwner) {
        WeChatFactory.openCustomerService(context, title, lifecycleOwner);
    }

    @Override
    public void removeLoginListener(AccountCallback callback) {
        // Same request as addLoginListener, but without the logged-in check, so it always runs.
        BkUserRequest.checkRights(callback);
    }

    @Override
    public void showLoginDialog(@NonNull ComponentActivity activity, @NonNull PayDialog payCallback, String payType) {
        // Always starts with secondPage 0.
        showVipTipDialog(activity, payCallback, payType, 0);
    }

    @Override
    public void startPayWithTip(ComponentActivity activity, @Nullable String payType, @Nullable String tip, int source) {
        // "1" starts WeChat Pay and "2" starts Alipay. Any other value, including null, does
        // nothing. tip carries the order info from the order result.
        if ("1".equals(payType)) {
            PayHelper.wechatPay(activity, tip, null, source);
        } else if ("2".equals(payType)) {
            PayHelper.alipay(activity, tip, null, source);
        }
    }

    @Override
    public void openVipRights(Context context) {
        if (TextUtils.isEmpty(MemberState.getInstance().getToken())) {
            // No token opens the login page with source "state_login_order" instead of
            // BkOrderListActivity.
            openWebPage(context, "state_login_order");
        } else {
            context.startActivity(new Intent(context, BkOrderListActivity.class));
        }
    }

    @Override
    public void loginWithCallback(ComponentActivity activity, PayDialog callback, String source) {
        loginWithCallback(activity, callback, source, 0);
    }

    /**
     * Opens the login page with source; callback gets that login's LoginEvent.
     */
    @Override
    public void loginWithCallback(ComponentActivity activity, PayDialog callback, String source, int showType) {
        showAdDialog(activity, callback, source, showType);
    }

    /**
     * After a payment the member's rights (VIP) and the no-ad config are fetched again.
     */
    @Override
    public void onPaySuccess(ComponentActivity activity, int payType) {
        // Passing null means nobody is told the outcome of the rights refresh.
        BkUserRequest.checkRights(null);
        refreshNoAd(activity);
    }

    /**
     * The preferred pay channel, as getUserId works it out.
     */
    @Override
    public String getPayType(Context context) {
        return getUserId(context);
    }

    @Override
    public void logout(Context context) {
        // Logs out with a null callback, so no result comes back to the caller.
        BkUserRequest.logout(null);
    }

    @Override
    public void setAutoRenew(Context context, boolean isFromPaidCard) {
        // isFromPaidCard is passed as from_redpacket to BkPayPaidCardActivity.
        Intent intent = new Intent(context, BkPayPaidCardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_redpacket", isFromPaidCard);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
