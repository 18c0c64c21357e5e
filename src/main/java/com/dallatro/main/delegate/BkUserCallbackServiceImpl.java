package com.dallatro.main.delegate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_sdk.config.TsAppConfigMgr;
import com.dallatro.main.app.BkMainApp;
import com.dallatro.main.helper.BkVipPublicityHelper;
import com.dallatro.weather.constant.BkGlobalConstant;
import com.service.user.BkUserCallbackService;
import com.service.user.BkUserService;

import org.simple.eventbus.EventBus;

import kotlin.Unit;

import unnamed.HotStartHandler;
import unnamed.NoAdEvent;

/**
 * The host app's answers to the user (member and pay) module: its agreement pages, its switches
 * and the pages it opens.
 */
@Route(path = "/callback_user/service")
public class BkUserCallbackServiceImpl implements BkUserCallbackService {

    /** Pay pages of the user module, opened by their price. */
    private static final int PAY_PAGE_NINE = 9;
    private static final int PAY_PAGE_NINETEEN = 19;

    @Override
    public void init(Context context) {
    }

    /**
     * Asks a user leaving the member page to stay: "stay" keeps the page, "leave" closes it.
     */
    @Override
    public void showRetainDialog(Context bridge) {
        if (!(bridge instanceof Activity) || ((Activity) bridge).isFinishing()) {
            return;
        }
        Activity activity = (Activity) bridge;
        new AlertDialog.Builder(activity)
                .setTitle("确定要离开吗？")
                .setMessage("开通会员即可享受免广告等专属权益")
                .setPositiveButton("继续开通", (dialog, which) -> dialog.dismiss())
                .setNegativeButton("残忍离开", (dialog, which) -> activity.finish())
                .show();
    }

    @Override
    public void protocalClick() {
        HotStartHandler.openWebPage(context(), BkGlobalConstant.PRIVACY_USER_H5);
    }

    @Override
    public void policyClick() {
        HotStartHandler.openWebPage(context(), BkGlobalConstant.PRIVACY_NEW_PROTOCOL_H5);
    }

    /**
     * The member purchase is done: pages reload or drop their ads for the new member state.
     */
    @Override
    public void vipFinishClick() {
        EventBus.getDefault().post(new NoAdEvent());
    }

    @Override
    public void contractClick() {
        HotStartHandler.openWebPage(context(), BkGlobalConstant.CONTRACT_H5);
    }

    @Override
    public boolean getSwitchVip() {
        return TsAppConfigMgr.getSwitchMember();
    }

    /**
     * The remote config has no switch for it: the agreements are always shown.
     */
    @Override
    public boolean getSwitchProtocal() {
        return true;
    }

    @Override
    public boolean getSwitchSupportAlipay() {
        return TsAppConfigMgr.getSwitchSupportAlipay();
    }

    @Override
    public boolean getSwitchSupportWeixin() {
        return TsAppConfigMgr.getSwitchSupportWeixin();
    }

    /**
     * The member publicity that may show when the app starts, over the page now on top.
     */
    @Override
    public void vipAgreement() {
        Activity top = BkMainApp.getTopActivity();
        if (top instanceof FragmentActivity && !top.isFinishing()) {
            BkVipPublicityHelper.INSTANCE.checkAndShowPublicity((FragmentActivity) top, () -> Unit.INSTANCE);
        }
    }

    @Override
    public void paycenterClick(Context bridge) {
        BkUserService userService = userService();
        if (userService != null && bridge != null) {
            userService.openVipCenter(bridge);
        }
    }

    @Override
    public void gotoWebpageForPay(String url) {
        HotStartHandler.openWebPage(context(), url);
    }

    @Override
    public void gotoWebpageActivity(Context bridge, String url) {
        HotStartHandler.openWebPage(bridge != null ? bridge : context(), url);
    }

    @Override
    public void nineClick(Context bridge) {
        openPayPage(bridge, PAY_PAGE_NINE);
    }

    @Override
    public void nineteenClick(Context bridge) {
        openPayPage(bridge, PAY_PAGE_NINETEEN);
    }

    private void openPayPage(Context bridge, int page) {
        BkUserService userService = userService();
        if (userService != null && bridge != null) {
            userService.openPayPage(bridge, page);
        }
    }

    private static BkUserService userService() {
        return ARouter.getInstance().navigation(BkUserService.class);
    }

    /** The page on top, else the application. */
    private static Context context() {
        Activity top = BkMainApp.getTopActivity();
        return top != null ? top : BkMainApp.getContext();
    }
}
