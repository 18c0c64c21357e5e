package com.module.core.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_vip.dialog.TsVipDialog;
import com.comm.common_vip.utils.TsVipUrl;
import com.dallatro.main.main.activity.BkMainActivity;
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;
import com.module.core.pay.activity.BkOrderListActivity;
import com.module.core.pay.activity.BkPaidCardPayFailActivity;
import com.module.core.util.BkPayRequest;
import com.module.core.util.BkUserRequest;
import com.service.user.bean.BkCommodityBean;
import com.service.user.bean.BkPayExtraBean;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import server.ReplacementServer;
import unnamed.MemberState;

/**
 * J23: the VIP dialog opens the VIP page, and a pay attempt orders on the server and ends unpaid
 * (billing stand-in), with the VIP gate still closed. J24: the order list pages the server's
 * orders; signed out it shows its empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class BkPayAndOrdersTest {

    private static ReplacementServer server;
    private Activity main;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedIn() throws Exception {
        MemberState.getInstance().clear();
        main = UserTestHost.startApp().get();
        BkUserRequest.wechatLogin("code" + System.nanoTime(), "test");
        UserTestHost.waitUntil(() -> MemberState.getInstance().isLogin());
    }

    @Test
    public void vipDialogOpensTheVipPageAndARepayEndsUnpaidWithTheGateClosed() throws Exception {
        Dialog dialog = TsVipDialog.INSTANCE.showVipDialog(main, "降雨", TsVipUrl.INSTANCE.getVipMineUrl());
        assertTrue(dialog.isShowing());
        assertEquals("每月领取20元话费券", ((TextView) dialog.findViewById(R.id.tv_vip_list3)).getText().toString());
        dialog.findViewById(R.id.vip_right).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(OsWebPageWithoutTitleActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(TsVipUrl.INSTANCE.getVipMineUrl(), page.getStringExtra(OsWebPageWithoutTitleActivity.KEY_URL));

        AtomicReference<BkCommodityBean> commodity = new AtomicReference<>();
        BkPayRequest.commodityList("19", commodity::set);
        UserTestHost.waitUntil(() -> commodity.get() != null);
        Intent failed = new Intent(main, BkPaidCardPayFailActivity.class)
                .putExtra("priceBean", commodity.get().priceList.get(0))
                .putExtra("payExtraBean", new BkPayExtraBean());
        Activity payFail = Robolectric.buildActivity(BkPaidCardPayFailActivity.class, failed).setup().get();
        payFail.findViewById(R.id.v_repay).performClick();

        // The order is made on the server, WeChat pay cannot pay it: the page closes and the fail
        // page opens again.
        UserTestHost.waitUntil(payFail::isFinishing);
        Intent again = shadowOf(payFail).getNextStartedActivity();
        assertEquals(BkPaidCardPayFailActivity.class.getName(), again.getComponent().getClassName());
        AtomicReference<Boolean> checked = new AtomicReference<>();
        BkUserRequest.checkRights(new unnamed.AccountCallback() {
            @Override
            public void onCheckRight(java.util.ArrayList<unnamed.RightsBean.RightItem> rights) {
                checked.set(true);
            }
        });
        UserTestHost.waitUntil(() -> checked.get() != null);
        assertFalse(MemberState.getInstance().isVip());

        // The unpaid order heads the member's order list.
        BkOrderListActivity orders = Robolectric.buildActivity(BkOrderListActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.recyclerview);
        UserTestHost.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.getChildAt(0);
        assertEquals("19.9元会员", ((TextView) first.findViewById(R.id.tv_order_name)).getText().toString());
        assertEquals(main.getString(R.string.user_order_unpaid), ((TextView) first.findViewById(R.id.tv_order_status)).getText().toString());
    }

    @Test
    public void orderListPagesTheServersOrders() throws Exception {
        BkOrderListActivity orders = Robolectric.buildActivity(BkOrderListActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.recyclerview);
        UserTestHost.waitUntil(() -> list.getAdapter().getItemCount() == 10);

        orders.onLoadMore(() -> orders.binding.smartRefreshLayout);
        UserTestHost.waitUntil(() -> list.getAdapter().getItemCount() == 13);
        orders.onLoadMore(() -> orders.binding.smartRefreshLayout);
        UserTestHost.waitUntil(() -> orders.mViewModel.getOrderData().getValue().isEmpty());
        assertEquals(13, list.getAdapter().getItemCount());

        orders.onRefresh(() -> orders.binding.smartRefreshLayout);
        UserTestHost.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, orders.findViewById(R.id.no_data_layout).getVisibility());
    }

    @Test
    public void signedOutTheOrderListShowsItsEmptyView() throws Exception {
        MemberState.getInstance().clear();
        BkOrderListActivity orders = Robolectric.buildActivity(BkOrderListActivity.class).setup().get();
        UserTestHost.waitUntil(() -> orders.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        assertNotNull(orders.findViewById(R.id.recyclerview));
        assertEquals(View.GONE, orders.findViewById(R.id.recyclerview).getVisibility());
    }
}
