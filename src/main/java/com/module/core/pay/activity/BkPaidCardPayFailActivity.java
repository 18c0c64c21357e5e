/*
 * Shows a failed-payment screen that lets the user retry with WeChat or Alipay, open the order
 * list, or close through the title's right-side action. The price and extra beans come from intent
 * extras and are passed to BkUserService.payWithCallback on retry. Which payment rows are visible
 * and which starts selected depends on the app config switches, and the selected state of ivWeixin
 * later picks the pay channel. Posting BkOsPaidCardPayEndEvent closes this page through its own
 * subscriber, and a failed retry opens a new instance of the page with the same beans. Each
 * creation also increments a stored open counter.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.config.TsAppConfigMgr;
import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity;
import com.comm.common_sdk.utils.TsEventBusUtilKt;
import com.component.statistic.helper.BkUserPayStatisticHelper;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.module.core.user.R;
import com.module.core.user.databinding.BkActivityPaidCardPayFailBinding;
import com.service.user.BkUserService;
import com.service.user.bean.BkPayExtraBean;
import com.service.user.bean.BkPriceBean;
import com.service.user.event.BkOsPaidCardPayEndEvent;
import com.service.user.event.BkOsPaidCardPaySuccessEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ImmersiveHelper;
import unnamed.PayCallback;
import unnamed.PayResultCallback;
import unnamed.StatusBarHelper;

//付费卡支付失败页
@Route(path = "/paidCardPayFail/user")
public class BkPaidCardPayFailActivity extends BkBaseBusinessActivity<BkActivityPaidCardPayFailBinding> implements View.OnClickListener {

    /**
     * Read from the extras in initView and may stay null when none were sent; a non-empty gift
     * name marks the discount variant in the statistics.
     */
    public BkPayExtraBean mPayExtraBean;
    public BkPriceBean mPriceBean;
    //支付失败页打开次数key
    public static String KEY_PAYFAIL_PAGE_ACTIVITY = "key_payfail_page_activity";

    @Override
    public void initView() {
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent),0);
        ImmersiveHelper.setImmersive(this, true, true);
        // initData only sets up views, listeners and payment rows and does not read the beans, so
        // it does not depend on the extras read further down.
        initData();
        TsEventBusUtilKt.addEventBus(this);
        //记录支付失败页打开次数
        int showCount = TsMmkvUtils.getInstance().getInt(KEY_PAYFAIL_PAGE_ACTIVITY, 1);
        TsMmkvUtils.getInstance().putInt(KEY_PAYFAIL_PAGE_ACTIVITY, showCount + 1);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mPayExtraBean = extras.getParcelable("payExtraBean");
            mPriceBean = getIntent().getExtras().getParcelable("priceBean");
        }
    }

    private void initData() {
        initTitle();
        initListener();

        //支付选择
        if (!TsAppConfigMgr.getSwitchSupportWeixin() && !TsAppConfigMgr.getSwitchSupportAlipay()) {
            //不显示微信和支付宝
            binding.rlWeixin.setVisibility(View.GONE);
            binding.rlAlipay.setVisibility(View.GONE);
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
            binding.line1.setVisibility(View.GONE);
        } else if (!TsAppConfigMgr.getSwitchSupportWeixin()) {
            //不显示微信
            binding.rlWeixin.setVisibility(View.GONE);
            binding.rlAlipay.setVisibility(View.VISIBLE);
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
            binding.line1.setVisibility(View.GONE);
        } else if (!TsAppConfigMgr.getSwitchSupportAlipay()) {
            //不显示支付宝
            binding.rlWeixin.setVisibility(View.VISIBLE);
            binding.rlAlipay.setVisibility(View.GONE);
            binding.ivWeixin.setSelected(true);
            binding.ivAlipay.setSelected(false);
            binding.line1.setVisibility(View.GONE);
        } else {
            //都显示
            binding.rlWeixin.setVisibility(View.VISIBLE);
            binding.rlAlipay.setVisibility(View.VISIBLE);
            // WeChat starts selected whenever its row is shown, so a retry without any row tap
            // uses channel "1".
            binding.ivWeixin.setSelected(true);
            binding.ivAlipay.setSelected(false);
            binding.line1.setVisibility(View.VISIBLE);
        }
    }

    private void initTitle() {

        binding.vTitle.setBgColor(R.color.transparent)
                .setTitleColor(R.color.app_theme_text_first_level)
                .setTitle("").setRightText("完成");
        binding.vTitle.getBackImageView().setVisibility(View.GONE);
        // The right-side text is the only close control in the title, since the back icon is
        // hidden above.
        binding.vTitle.getRightLayout().setOnClickListener(view -> {
            Tracker.onClick(view);
            //完成
            BkUserPayStatisticHelper.huafeiPaidFailureClick("点击完成");
            finish();
        });
    }

    private void initListener() {
        binding.vRepay.setOnClickListener(this);
        binding.vToOrder.setOnClickListener(this);
        binding.rlWeixin.setOnClickListener(this);
        binding.rlAlipay.setOnClickListener(this);
    }

    /**
     * 支付完成事件
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onPaidCardPayEndEvent(BkOsPaidCardPayEndEvent event) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        //统计埋点
        if (mPayExtraBean != null && !TextUtils.isEmpty(mPayExtraBean.getGiftName())) {
            //优惠页面
            BkUserPayStatisticHelper.huafeiPaidFailureShow("优惠页面");
        } else {
            //普通页面
            BkUserPayStatisticHelper.huafeiPaidFailureShow("普通页面");
        }
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        int id = v.getId();
        // Tracked before this check, so ignored double taps are still recorded.
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        if (id == binding.vRepay.getId()) {
            //重新支付
            BkUserService userService = ARouter.getInstance().navigation(BkUserService.class);
            if (userService != null) {
                // The channel is "1" when the WeChat icon is selected and "2" otherwise; the value
                // 6 is passed through unchanged.
                userService.payWithCallback(this,
                        binding.ivWeixin.isSelected() ? "1" : "2",
                        mPriceBean, mPayExtraBean, 6, new PayResultCallback() {
                            @Override
                            public void doNext(PayCallback payCallback) {
                                //关闭支付页面
                                EventBus.getDefault().post(new BkOsPaidCardPayEndEvent());

                                if (payCallback.success) {
                                    //支付成功
                                    EventBus.getDefault().post(new BkOsPaidCardPaySuccessEvent());
                                    // Schedules the protocol dialog 100 ms later through the
                                    // view's message queue, using this activity as its context
                                    // after the success event has been posted.
                                    binding.ivWeixin.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            BkUserService userService2 = ARouter.getInstance().navigation(BkUserService.class);
                                            if (userService2 != null) {
                                                userService2.showProtocol(BkPaidCardPayFailActivity.this);
                                            }
                                        }
                                    }, 100);

                                } else {
                                    //支付失败,重新支付失败，重新开启支付失败页面
                                    Intent intent = new Intent(BkPaidCardPayFailActivity.this, BkPaidCardPayFailActivity.class);
                                    // The new instance gets the same price and extra beans and
                                    // takes the place of this page, which the end event above is
                                    // closing.
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("priceBean", mPriceBean);
                                    bundle.putParcelable("payExtraBean", mPayExtraBean);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            }
                        });
            }
            // The statistic is sent even when no user service was found and no payment was
            // started.
            if (mPayExtraBean != null && !TextUtils.isEmpty(mPayExtraBean.getGiftName())) {
                BkUserPayStatisticHelper.huafeiPaidFailureClick("优惠页面——重新支付");
            } else {
                BkUserPayStatisticHelper.huafeiPaidFailureClick("普通页面——重新支付");
            }

        } else if (id == binding.vToOrder.getId()) {
            //查看订单
            Intent intent = new Intent(this, BkOrderListActivity.class);
            intent.putExtra("fromSource", "话费支付失败页面");
            startActivity(intent);
            BkUserPayStatisticHelper.huafeiPaidFailureClick("查看订单详情");

        } else if (id == binding.rlWeixin.getId()) {
            // Row taps keep exactly one of the two icons selected, and the retry branch reads that
            // state to choose the channel.
            binding.ivWeixin.setSelected(true);
            binding.ivAlipay.setSelected(false);

        } else if (id == binding.rlAlipay.getId()) {
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);

        }
    }
}
