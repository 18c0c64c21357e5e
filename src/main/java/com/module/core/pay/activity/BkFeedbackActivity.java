/*
 * Shows a feedback screen after a paid order, where four option views share one click handler, and
 * each handled option shows a toast, opens customer service or shows an order dialog, then records
 * which option was tapped. The screen registers with the simple EventBus in initView and
 * unregisters in onDestroy, so a BkOs29PayEndEvent closes it only while it is alive. It also
 * closes when the complaint view model publishes a non-empty string, or when the title's back
 * action is used.
 */
package com.module.core.pay.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dallatro.weather.wxapi.WeChatFactory;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity;
import com.component.statistic.helper.BkUserPayStatisticHelper;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.module.core.user.R;
import com.module.core.user.databinding.BkActivityFeedbackLayoutBinding;
import com.module.core.vm.BkComplainModel;
import com.service.user.BkUserService;
import com.service.user.event.BkOs29PayEndEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.DialogCallback;
import unnamed.ImmersiveHelper;
import unnamed.StatusBarHelper;

//问题反馈页面

@Route(path = "/feedbackPay/user")
public class BkFeedbackActivity extends BkBaseBusinessActivity<BkActivityFeedbackLayoutBinding> implements View.OnClickListener {

    /**
     * Scoped to this activity through ViewModelProvider, so it survives configuration changes; it
     * is created in initData before the observer that reads it is attached.
     */
    private BkComplainModel mComplainModel;
    private final int MIN_TEXT_CONTENT_COUNT = 5;

    @Override
    public void initView() {
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent),0);
        ImmersiveHelper.setImmersive(this, true, true);
        // Must be balanced by the unregister in onDestroy, otherwise the bus keeps a reference to
        // the destroyed activity and may still call on29PayEndEvent on it.
        EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        mComplainModel = new ViewModelProvider(this).get(BkComplainModel.class);
        initTitle();
        initListener();
        // Must run after mComplainModel is assigned above, since it observes that model's data.
        initObserverListener();
    }

    private void initListener() {
        binding.feedbackNoWant.setOnClickListener(this);
        binding.feedbackHowPay.setOnClickListener(this);
        binding.feedbackPrice.setOnClickListener(this);
        binding.feedbackMoney.setOnClickListener(this);
    }

    private void initObserverListener() {
        mComplainModel.getComplainData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Null or empty values are ignored; any non-empty result closes the page.
                if (!TextUtils.isEmpty(s)) finish();
            }
        });
    }

    private void initTitle() {
        binding.feedbackCommontitle.setBgColor(R.color.transparent)
                .setTitleColor(R.color.app_theme_text_first_level)
                .setTitle("问题反馈")
                .getBackImageView().setImageResource(R.mipmap.ts_common_icon_back);
        binding.feedbackCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        binding.feedbackCommontitle.setSpecialLeftFinish(() -> {
            finish();
        });
    }

    /**
     * Delivered on the main thread, so finish() is called from the thread Android expects for
     * activity calls.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void on29PayEndEvent(BkOs29PayEndEvent event) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, including each return from the customer-service screen, not only
        // on first display.
        BkUserPayStatisticHelper.huafeiPaidFeedbackShow();
    }

    @Override
    public void onClick(android.view.View v) {
        // Tracked before the double-click check, so rapid repeat taps are still recorded even
        // though they are then ignored.
        Tracker.onClick(v);
        int id = v.getId();
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        if (id == binding.feedbackNoWant.getId()) {
            TsToastUtils.setToastStrShort("已提交，感谢您的反馈");
            BkUserPayStatisticHelper.huafeiPaidFeedbackClick("点击不想要");

        } else if (id == binding.feedbackHowPay.getId()) {

            WeChatFactory.openCustomerService(this, this);
            BkUserPayStatisticHelper.huafeiPaidFeedbackClick("点击不知道怎么付款");

        } else if (id == binding.feedbackPrice.getId()) {
            // The service is looked up at click time through ARouter; when no implementation is
            // found the dialog is skipped, but the statistic below is still sent.
            BkUserService userService = ARouter.getInstance().navigation(BkUserService.class);
            if (userService != null) {
                userService.showDialog(this, "bk_order_insert", new DialogCallback() {
                    @Override
                    public void onFinish() {
                    }
                });
            }
            BkUserPayStatisticHelper.huafeiPaidFeedbackClick("点击价格问题");

        } else if (id == binding.feedbackMoney.getId()) {


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
