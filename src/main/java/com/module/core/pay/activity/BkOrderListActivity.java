/*
 * Lists the user's orders in pages of ten, optionally filtered by an orderType intent extra, with
 * pull-to-refresh and load-more driven by pageNum. Every request goes through
 * BkUserViewModel.getOrderList, and one LiveData observer turns each returned page into
 * BkOrderItemBean rows: page 1 replaces the list, later pages append to it. Row actions come back
 * through mCallback, which can open an address web page, contact customer service, reload from
 * page 1 or send a statistic. A non-empty fromSource extra switches on the show and click
 * statistics.
 */
package com.module.core.pay.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dallatro.weather.wxapi.WeChatFactory;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.base.http.ServerUrls;
import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity;
import com.component.statistic.helper.BkUserPayStatisticHelper;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.module.core.pay.adapter.BkOrderAdapter;
import com.module.core.pay.bean.BkOrderBean;
import com.module.core.pay.bean.BkOrderItemBean;
import com.module.core.user.R;
import com.module.core.user.databinding.BkActivityOrderBinding;
import com.module.core.vm.BkUserViewModel;
import com.service.enums.BkFeedback;
import com.service.panorama.BkPanoramaService;
import com.service.weather.service.BkWeatherServerDelegate;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ForceRefreshable;
import unnamed.ImmersiveHelper;
import unnamed.LoadMoreListener;
import unnamed.OrderItemCallback;
import unnamed.RefreshView;
import unnamed.StatusBarHelper;

//订单列表

@Route(path = "/orderList/user")
public class BkOrderListActivity extends BkBaseBusinessActivity<BkActivityOrderBinding> implements ForceRefreshable, LoadMoreListener {
    public BkUserViewModel mViewModel = null;
    private FragmentActivity mContext;
    private BkOrderAdapter adapter;

    /**
     * Page currently requested; reset to 1 by both refresh paths and incremented by load-more. The
     * observer reads it to decide whether a result replaces or extends the list and whether an
     * empty result means no orders or no more orders.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Rows accumulated across pages; the same list instance is handed to the adapter on every
     * update.
     */
    private List<BkOrderItemBean> list = new ArrayList<>();//订单列表
    public String orderType = null;
    /**
     * Read from the intent in initView; a non-empty value enables the goods show and click
     * statistics.
     */
    public String fromSource = null;

    //Item点击回调
    private OrderItemCallback mCallback = new OrderItemCallback() {
        @Override
        public void onAddress(String orderNo) {
            //填写地址
            BkWeatherServerDelegate weatherServer = ARouter.getInstance().navigation(BkWeatherServerDelegate.class);
            if (weatherServer != null) {
                // The order number is placed inside the path of the transfer link, e.g. order 123
                // gives activitysUrl() + "/transfer?f=order/123/address". Nothing happens when no
                // weather service is registered.
                weatherServer.gotoWebpageWithoutTitleActivity(ServerUrls.activitysUrl() + "/transfer?f=order/" + orderNo + "/address");
            }
        }

        @Override
        public void onContactService() {
            //联系客服
            WeChatFactory.openCustomerService(mContext,
                    "https://work.weixin.qq.com/kfid/YOUR_KF_ID", mContext);
        }

        @Override
        public void onRefreshOrders() {
            //刷新订单
            pageNum = 1;
            // Only page 1 is requested, so the observer clears and rebuilds the list instead of
            // appending to it.
            if (mViewModel != null) {
                mViewModel.getOrderList(pageNum, pageSize, orderType);
            }
        }

        /**
         * 统计埋点
         */
        @Override
        public void onGoodsClick() {
            if (!TextUtils.isEmpty(fromSource)) {
                BkUserPayStatisticHelper.myGoodsClick();
            }
        }
    };

    private void initListener() {
        binding.feedback.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            BkPanoramaService service = ARouter.getInstance().navigation(BkPanoramaService.class);
            if (service != null) {
                service.showFeedbackDialog(this, BkFeedback.HELP, () -> {
                });
            }
        });

        // Blocks touches on the list while a refresh runs.
        binding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until the first non-empty page arrives, so an empty first result
        // cannot lead to a request for page 2.
        binding.smartRefreshLayout.setEnableLoadMore(false);

    }

    private void initObserver() {
        mViewModel.getOrderData().observe(this, new Observer<List<BkOrderBean>>() {
            @Override
            public void onChanged(List<BkOrderBean> beans) {
                // Refresh is finished for every result, empty or not, so the refresh indicator
                // does not stay open.
                binding.smartRefreshLayout.finishRefresh();
                if (beans == null || beans.size() == 0) {
                    // An empty page 1 means there are no orders at all and the empty layout is
                    // shown; an empty later page only marks that no more data exists.
                    if (pageNum == 1) {
                        //隐藏数据
                        binding.recyclerview.setVisibility(View.GONE);
                        binding.noDataLayout.setVisibility(View.VISIBLE);

                    } else {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    //显示数据
                    binding.recyclerview.setVisibility(View.VISIBLE);
                    binding.noDataLayout.setVisibility(View.GONE);

                    // Example: page 1 with 10 orders gives 10 rows; load-more then asks for page
                    // 2, and if it returns 3 orders the list grows to 13.
                    if (pageNum == 1) {
                        list.clear();
                    }
                    for (BkOrderBean bean : beans) {
                        BkOrderItemBean itemBean = new BkOrderItemBean();
                        itemBean.orderBean = bean;
                        list.add(itemBean);
                    }
                    adapter.setData(list);
                    // Enabled here after the first non-empty page, matching the initial disable in
                    // initListener.
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                    binding.smartRefreshLayout.finishRefresh(true);

                }
            }
        });
    }

    private void initRecyclerView() {
        // Created before initObserver runs, because onChanged calls adapter.setData.
        adapter = new BkOrderAdapter(this, getLifecycle(), mCallback);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void initView() {
        mContext = this;
        // May be null when the extra is absent; it is passed to every getOrderList call unchanged.
        orderType = getIntent().getStringExtra("orderType");
        fromSource = getIntent().getStringExtra("fromSource");
        String title = getIntent().getStringExtra("title");
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_bg_color),0);
        ImmersiveHelper.setImmersive(this, true, true);

        mViewModel = new ViewModelProvider(this).get(BkUserViewModel.class);

        // Falls back to the default title when the caller sent no title or an empty one.
        binding.commonTitleLayout.setTitle(TextUtils.isEmpty(title) ? "我的订单" : title).setBgColor(R.color.transparent);

        initRecyclerView();
        // Loads page 1 for the chosen orderType; pageNum still holds its initial value of 1 here.
        mViewModel.getOrderList(pageNum, pageSize, orderType);

        initListener();
        initObserver();
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshView refreshLayout) {
        pageNum = 1;
        mViewModel.getOrderList(pageNum, pageSize, orderType);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshView refreshLayout) {
        // Advanced before the request, so the observer sees a value above 1 and appends instead of
        // replacing.
        pageNum++;
        mViewModel.getOrderList(pageNum, pageSize, orderType);
    }

    @Override
    public void onResume() {
        super.onResume();
        //统计埋点
        if (!TextUtils.isEmpty(fromSource)) {
            BkUserPayStatisticHelper.myGoodsShow();
        }
    }
}
