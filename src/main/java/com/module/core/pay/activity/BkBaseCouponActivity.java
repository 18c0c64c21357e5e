/*
 * Runs a membership purchase screen built around a coupon-priced commodity. It fetches the
 * commodity list for the subclass's getCommodityType and picks one price. From that it builds the
 * list rows, counts down to the coupon end time, and submits an order through the selected WeChat
 * or Alipay row. Login and payment results come back as EventBus events, and the screen is
 * registered for them from initView until onDestroy. mPriceBean, mPayType, mGiftName and startTime
 * are the state shared between the click handlers, the order callback and the event subscribers.
 */
package com.module.core.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dallatro.weather.wxapi.WeChatFactory;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.TsCommItemBean;
import com.comm.common_res.helper.TsBackStatusHelper;
import com.comm.common_sdk.config.TsAppConfigMgr;
import com.comm.common_sdk.helper.OsAnimHelper;
import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.jess.arms.utils.ToastUtils;
import com.module.core.pay.adapter.BkNineteenAdapter;
import com.module.core.pay.bean.BkCouponNoadBean;
import com.module.core.pay.bean.BkCouponRightsBean;
import com.module.core.pay.bean.BkCouponTopBean;
import com.module.core.user.R;
import com.module.core.user.databinding.BkActivityPayNineteenLayoutBinding;
import com.module.core.util.BkPayRequest;
import com.service.user.BkUserService;
import com.service.user.bean.BkCommodityBean;
import com.service.user.bean.BkCouponBean;
import com.service.user.bean.BkPayExtraBean;
import com.service.user.bean.BkPriceBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.StatusBarHelper;
import unnamed.PayCallback;
import unnamed.OrderCallback;
import unnamed.CountDownTime;
import unnamed.TimeUtils;
import unnamed.OrderResult;
import unnamed.CountDownHelper;
import unnamed.PayHelper;
import unnamed.MemberState;
import unnamed.ImmersiveHelper;
import unnamed.LoginEvent;
import unnamed.PayChannelManager;
import unnamed.CommodityCallback;
import unnamed.PayNavigator;
import unnamed.CouponPayListener;

/**
 * Subclasses supply the commodity type, the success handling and the isNineteenCoupon switch; the
 * adapter receives this activity as its item callback, so the CouponPayListener methods below also
 * serve the list rows.
 */
public abstract class BkBaseCouponActivity extends BkBaseBusinessActivity<BkActivityPayNineteenLayoutBinding> implements View.OnClickListener, CouponPayListener {

    /**
     * Assigned in initView before any request starts, so the pay and order callbacks always have a
     * context.
     */
    public ComponentActivity mActivity;
    /**
     * Chosen price from the last commodity load; it stays null (or keeps its earlier value) when
     * the price list is null or empty, and optionPay then does nothing.
     */
    public BkPriceBean mPriceBean = null;
    private CountDownHelper mTimerHelper;
    public String mGiftName = null;
    public BkCommodityBean mCommodityBean = null;
    public List<TsCommItemBean> mList = null;
    public BkNineteenAdapter mAdapter = null;
    public String mSourceFrom = "";
    /**
     * "1" for WeChat and "2" for Alipay, written by onClickWechat or onClickAlipay just before
     * ordering and passed unchanged to submitOrder.
     */
    private String mPayType = "1";
    public static final String SOURCE_FROM = "source_from";

    /**
     * Scroll distance in the same pixel units as RecyclerView's dy; at half of it (150) the title
     * colours switch, and at the full 300 the title background is fully opaque.
     */
    private int height = 300;
    /**
     * Holds the running sum of vertical dy values, not a horizontal offset.
     */
    private int overallXScroll = 0; //初始状态的scrollX 为0

    public BkBaseCouponActivity() {
    }

    public abstract String getCommodityType();

    /**
     * Used by both the title back icon and the hardware back key, so both paths record the same
     * "退出" statistic.
     */
    public  void toFinish() {
        clickStatistic("退出");
        finish();
    }

    @Override
    public void initView() {
        StatusBarHelper.setColor(this, getResources().getColor(R.color.app_theme_transparent),0);
        ImmersiveHelper.setStatusBarMode(this,false,true);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if(bundle != null) {
                // Bundle.getString returns null when the key is absent, so mSourceFrom can become
                // null here rather than keeping "".
                mSourceFrom = bundle.getString(SOURCE_FROM);
            }
        }
        // Paired with the unregister in onDestroy; it happens before initData so the subscribers
        // exist before any request can lead to login or payment.
        EventBus.getDefault().register(this);
        mActivity = this;
        initData();
    }

    /**
     * The order matters: requestData's callback calls mAdapter.replace, so the RecyclerView and
     * adapter must be set up first.
     */
    private void initData() {
        // 初始化标题
        initTitle();
        //初始化recyclerivew
        initRecyclerView();
        //初始化支付相关
        initPay();
        //初始化监听
        initListener();
        //请求数据
        requestData();
    }

    private void initListener() {
        binding.payNineteenRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                setTitleLayoutAlpha(dy);
            }
        });
    }

    /**
     * startTime is preset to now plus the configured countdown so the timer has a deadline even
     * before the commodity arrives; updateTime may later replace it. WeChat is preferred, and
     * Alipay is preselected only when WeChat is disabled.
     */
    private void initPay() {
        mTimerHelper = new CountDownHelper("");
        startTime = System.currentTimeMillis() + TsAppConfigMgr.getCountDownTime();
        if (!PayChannelManager.getInstance().isWechatEnabled()) {
            binding.paycouponWechatRlyt.setVisibility(View.GONE);
            binding.paycouponAlipayRlyt.setSelected(true);
        } else {
            binding.paycouponWechatRlyt.setSelected(true);
        }
        if (!PayChannelManager.getInstance().isAlipayEnabled()) {
            binding.paycouponAlipayRlyt.setVisibility(View.GONE);
        }
        binding.paycouponWechatRlyt.setOnClickListener(this);
        binding.paycouponAlipayRlyt.setOnClickListener(this);
        binding.paycouponNowPay.setOnClickListener(this);

        // 按钮动画
        OsAnimHelper.Companion.scaleAnim(binding.paycouponNowPay, this);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.payNineteenRecyclerview.setLayoutManager(linearLayoutManager);
        mAdapter = new BkNineteenAdapter(getLifecycle(), this);
        mAdapter.setItemCallback(this);
        binding.payNineteenRecyclerview.setAdapter(mAdapter);
    }

    private void initTitle() {
        binding.payNineteenCommontitle.setTitleTextColor(R.color.white).setMiddleTitle("会员权益");
        binding.payNineteenCommontitle.getBackImageView().setImageResource(R.mipmap.ts_common_icon_back_white);
        binding.payNineteenCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        binding.payNineteenCommontitle.setSpecialLeftFinish(() -> {
            toFinish();
        });
        binding.payNineteenCommontitle.getRightTv().setOnClickListener(this);
    }

    /**
     * Example with height 300: after 75 px total, alpha = (75/300)*255 = 63; from 150 px the back
     * icon and title turn dark and the status bar switches mode; from 300 px alpha stays 255. A
     * negative total returns early and leaves the previous look in place. mutate() keeps the alpha
     * change from reaching other users of the same drawable state.
     */
    private void setTitleLayoutAlpha(int dy) {
        overallXScroll += dy;//累计y轴滑动距离
        if(overallXScroll < 0) {
            return;
        }
        if (overallXScroll < height/2) {
            binding.payNineteenCommontitle.setBackIconColor(R.color.white).setMiddleTitle("会员权益").setTitleTextColor(R.color.white);
            ImmersiveHelper.setStatusBarMode(this,false,true);

        } else {
            binding.payNineteenCommontitle.setMiddleTitle("会员权益").setBackIconColor(R.color.app_theme_text_first_level).setTitleTextColor(R.color.app_theme_text_first_level);
            ImmersiveHelper.setStatusBarMode(this,true,true);

        }
        int alpha = (int) ((overallXScroll / (height*1f)) * 255);
        if(overallXScroll < height) { //最大的alpha
            binding.payNineteenCommontitle.getRootView().getBackground().mutate().setAlpha(alpha);
        } else {
            binding.payNineteenCommontitle.getRootView().getBackground().mutate().setAlpha(255);
        }
    }

    /**
     * On null data only a toast is shown and mList keeps its previous value, which requestData
     * still hands to the adapter.
     */
    public void onOptionCommodity(BkCommodityBean data) {
        if (data == null) {
            TsToastUtils.setToastStrShortCenter(getResources().getString(R.string.toast_no_goods));
            return;
        }
        mCommodityBean = data;
        List<BkPriceBean> list = data.priceList;
        if (list != null) {
            boolean selected = false;
            // The first price with isDefault == 1 or already selected wins and the loop stops. For
            // example, with [A(isDefault 0), B(isDefault 1), C(isDefault 1)], B is chosen and C is
            // never marked.
            for (BkPriceBean priceBean : list) {
                if (priceBean.isDefault == 1) { //选中默认的
                    priceBean.selected = true;
                }
                if (priceBean.selected) {
                    mPriceBean = priceBean;
                    selected = true;
                    break;
                }
            }
            // If nothing matched, the first price is taken and marked; an empty list leaves
            // mPriceBean unchanged.
            if (!selected && list.size() > 0) { //防止默认没选中选择第一个
                mPriceBean = list.get(0);
                mPriceBean.selected = true;
            }
        }

        //更新列表数据
        mList = new ArrayList<>();
        // 顶部
        BkCouponTopBean couponTopBean = new BkCouponTopBean();
        couponTopBean.priceList = data.priceList;
        couponTopBean.countTime = TsAppConfigMgr.getCountDownTime();
        couponTopBean.tips = mPriceBean == null ? null : mPriceBean.saveMoneyTips;
        mList.add(couponTopBean);
        if (isNineteenCoupon()) {
            // 无广告
            BkCouponNoadBean couponNoadBean = new BkCouponNoadBean();
            mList.add(couponNoadBean);
        }
        // 特权、会员说明
        BkCouponRightsBean couponRightsBean = new BkCouponRightsBean();
        couponRightsBean.commodityDetail = data.commodityDetail;
        mList.add(couponRightsBean);

        // Recomputes the deadline from the coupon now that mCommodityBean is set.
        updateTime();
    }

    /**
     * 查询是否有优惠券，返回最后一个非null的优惠券
     *
     * @return BkCouponBean 对象
     */
    private BkCouponBean getCoupon() {
        BkCouponBean bkCouponBean = null;
        if (mCommodityBean == null || mCommodityBean.priceList == null) {
            return null;
        }
        for (BkPriceBean bean : mCommodityBean.priceList) {
            if (bean.coupon != null) {
                bkCouponBean = bean.coupon;
            }
        }
        return bkCouponBean;
    }

    /**
     * The end time is used as an absolute millisecond timestamp, because countDown subtracts the
     * current clock from it.
     */
    private void updateTime() {
        BkCouponBean bkCouponBean = getCoupon();
        if (null != bkCouponBean && bkCouponBean.getEndTime() != null) {
            startTime = bkCouponBean.getEndTime();
        } else {
            startTime = System.currentTimeMillis() + TsAppConfigMgr.getCountDownTime();
        }
    }

    /**
     * Despite its name, this is the deadline the countdown runs toward, in epoch milliseconds.
     */
    public long startTime = 0;

    /**
     * The tick value is ignored; each tick recomputes from startTime and the clock, so the display
     * stays correct after a pause.
     */
    private CountDownHelper.Callback mCountDownCallback = new CountDownHelper.Callback() {
        @Override
        public void onNext(long time) {
            countDown();
        }

        @Override
        public void onComplete(String msg) {
        }
    };

    /**
     * 倒计时
     */
    private void countDown() {
        long time = startTime - System.currentTimeMillis();
        if (time > 0) {
            // Whole seconds are passed to the formatter. For example, 90 500 ms remaining becomes
            // 90.
            CountDownTime countDownTime = TimeUtils.formatCountDown(time / 1000);
            binding.paycouponEndtimeMinute.setText(countDownTime.minute);
            binding.paycouponEndtimeSecond.setText(countDownTime.second);
            binding.paycouponEndtimeMillisecond.setText(countDownTime.millisecond);
        } else {
            // Once the deadline passes, all three fields show "00" on every further tick.
            binding.paycouponEndtimeMinute.setText("00");
            binding.paycouponEndtimeSecond.setText("00");
            binding.paycouponEndtimeMillisecond.setText("00");
        }
    }

    /**
     * Also called again when the server reports an invalid coupon, which rebuilds mList,
     * mPriceBean and startTime.
     */
    public void requestData() {
        BkPayRequest.commodityList(getCommodityType(), new CommodityCallback() {
            @Override
            public void onCommodityInfo(BkCommodityBean data) {
                onOptionCommodity(data);
                mAdapter.replace(mList);
            }
        });
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        final int id = v.getId();
        if (id == binding.paycouponWechatRlyt.getId()) {
            clickStatistic("点击微信支付");
            binding.paycouponWechatRlyt.setSelected(true);
            binding.paycouponAlipayRlyt.setSelected(false);
        } else if (id == binding.paycouponAlipayRlyt.getId()) {
            clickStatistic("点击支付宝支付");
            binding.paycouponWechatRlyt.setSelected(false);
            binding.paycouponAlipayRlyt.setSelected(true);
        } else if (id == binding.paycouponNowPay.getId()) {
            clickStatistic("立即充值");
            clickPay("");
        }
    }

    /**
     * The gift name is kept for optionPay and the payment extras. WeChat is checked first, and if
     * neither row is selected nothing happens.
     */
    public void clickPay(String giftName) {
        mGiftName = giftName;
        if (binding.paycouponWechatRlyt.isSelected()) {
            onClickWechat();
        } else if (binding.paycouponAlipayRlyt.isSelected()) {
            onClickAlipay();
        }
    }

    /**
     * onClickStatistic is empty in this class, so statistics are recorded only if a subclass
     * overrides it.
     */
    private void clickStatistic(String title) {
        onClickStatistic(title);
    }

    @Override
    public String getCouponYywId() {
        return null;
    }

    @Override
    public int getCouponYywBackground() {
        return 0;
    }

    /**
     * If the user is not logged in, the tag "state_19_9_coupon" lets onLoginEvent resume payment
     * after login, using the mPayType set here.
     */
    @Override
    public void onClickWechat() {
        if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
            TsToastUtils.setToastStrShortCenter(mActivity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        mPayType = "1";
        if (!MemberState.getInstance().isLogin()) { //判断是否登录
            PayNavigator.toLogin(mActivity, "state_19_9_coupon");
        } else {
            optionPay();
        }
    }

    @Override
    public void onClickAlipay() {
        if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
            TsToastUtils.setToastStrShortCenter(mActivity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        mPayType = "2";
        if (!MemberState.getInstance().isLogin()) { //判断是否登录
            PayNavigator.toLogin(mActivity, "state_19_9_coupon");
        } else {
            optionPay();
        }
    }

    @Override
    public int getNowPayTipsId() {
        return 0;
    }

    @Override
    public void onClickRegulation(Context mContext) {

    }

    @Override
    public void onClickCustomer(Context context) {
        if (!TsNetworkUtils.isNetworkAvailable(this)) {
            TsToastUtils.setToastStrShortCenter(getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        // The same network check used by the pay buttons is applied before opening customer
        // service.
        WeChatFactory.openCustomerServiceForPayCenter(this, this);
    }

    @Override
    public void onClickFeedback(Context context) {
        PayNavigator.toFeedback(context);
    }

    @Override
    public void onClickStatistic(String title) {

    }

    /**
     * The empty string and 1 are passed as they stand. The coupon number is sent only when the
     * selected price carries its own coupon.
     */
    public void optionPay() {
        if (mPriceBean != null) {
            BkPayRequest.submitOrder(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, "", 1, mOrderCallback, mPriceBean.coupon == null ? null : mPriceBean.coupon.getCouponNo(), mGiftName);
        }
    }

    //========================================= 接收登录回调，去支付
    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Cleared for every login event, whatever its result or source.
        TsBackStatusHelper.isRequestPermission = false;
        // Only a successful login started from this screen's tag triggers payment.
        if (event.success && "state_19_9_coupon".equals(event.source)) {
            optionPay();
        }
    }

    //========================================= 支付结果回调
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(PayCallback event) {
        // Tag 4 is the one this screen passes to PayHelper, so payment events from other flows are
        // ignored.
        if (event.payTag == 4) {
            BkUserService service = (BkUserService) ARouter.getInstance().navigation(BkUserService.class);
            if (event.success) {
                // Runs on the main thread because the subscriber uses ThreadMode.MAIN. paySuccess
                // receives mPriceBean as it is when the one-second delay ends.
                new Handler().postDelayed(() -> paySuccess(mPriceBean), 1000);
            } else {
                TsToastUtils.setToastStrShortCenter("支付失败");
            }
            // Runs after both success and failure, forwarding the event, the chosen price, the
            // coupon number and the gift name to the user service.
            if (isNineteenCoupon() && service != null) {
                BkPayExtraBean extraBean = new BkPayExtraBean();
                extraBean.setCouponNo(mPriceBean.coupon == null ? null : mPriceBean.coupon.getCouponNo());
                extraBean.setGiftName(mGiftName);
                service.startPay(this, event, mPriceBean, extraBean);
            }
        }
    }

    /**
     * 支付成功
     *
     * @param priceBean
     */
    public abstract void paySuccess(BkPriceBean priceBean);

    /**
     * 是否19_9优惠券
     */
    public abstract boolean isNineteenCoupon();

    /**
     * A null result is ignored. An invalid coupon triggers a toast and a reload, and the user must
     * press pay again. Otherwise isAlipay picks the SDK. Both result callbacks are empty, so this
     * class reacts to the outcome only in onOsPayEvent, which filters on the same tag 4.
     */
    private OrderCallback mOrderCallback = new OrderCallback() {
        @Override
        public void onOrderResult(OrderResult data) {
            if (data == null) {
                return;
            }
            if (data.isCouponInvalid()) {
                ToastUtils.setToastStrLongCenter("优惠券失效，请重新下单");
                requestData();
            } else {
                if (data.isAlipay()) {
                    PayHelper.alipay(mActivity, data.orderInfo, new PayHelper.Callback() {
                        @Override
                        public void onResult(String msg) {

                        }
                    }, 4);
                } else {
                    PayHelper.wechatPay(mActivity, data.orderInfo, new PayHelper.Callback() {
                        @Override
                        public void onResult(String msg) {

                        }
                    }, 4);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is stopped before unregistering so no tick touches the binding after
        // destruction.
        if (mTimerHelper != null) mTimerHelper.stop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ticking stops while the screen is hidden; onResume starts it again.
        if (mTimerHelper != null) mTimerHelper.stop();
    }

    @Override
    public void onResume() {
        super.onResume();

        //重新倒计时
        if (mTimerHelper != null) {
            // Restarts on every resume. Because countDown reads the clock, time spent paused is
            // reflected at once.
            mTimerHelper.start(100 * 1000, 10, mCountDownCallback);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截 MENU 按钮点击事件，让他无任何操作
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Consuming MENU makes the key do nothing on this screen.
            return true;
        }

        // Only the first, non-repeated BACK press is handled here; every other key and repeat goes
        // to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getRepeatCount() != 0) {
            return super.onKeyDown(keyCode, event);
        }
        try {
            // If the activity is already finishing, the press falls through to super instead of
            // recording the exit statistic again.
            if (!isFinishing()) {
                toFinish();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.onKeyDown(keyCode, event);
    }
}
