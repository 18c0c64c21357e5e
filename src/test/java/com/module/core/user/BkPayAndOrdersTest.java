/*
 * Checks the pay and order screens against the replacement server with a member who is signed in
 * before each test. The @Before method clears MemberState, starts the app through the launcher,
 * and calls wechatLogin with a fresh code, then waits until isLogin holds. Tests either build an
 * activity directly with Robolectric or ask the user service found through ARouter to start one
 * from main. pageListing then opens that started intent and polls its list through texts. Server
 * answers arrive on other threads, so every check on them goes through waitUntil, which idles the
 * main looper between polls.
 */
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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_vip.dialog.TsVipDialog;
import com.comm.common_vip.utils.TsVipUrl;
import com.dallatro.main.main.activity.BkMainActivity;
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;
import com.module.core.pay.activity.BkFeedbackActivity;
import com.module.core.pay.activity.BkOrderListActivity;
import com.module.core.pay.activity.BkPaidCardPayFailActivity;
import com.module.core.util.BkPayRequest;
import com.module.core.util.BkUserRequest;
import com.service.user.bean.BkCommodityBean;
import com.service.user.BkUserService;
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
 * The VIP dialog opens the VIP page, and a pay attempt orders on the server and ends unpaid
 * (billing stand-in), with the VIP gate still closed. The order list pages the server's
 * orders; signed out it shows its empty view. The pay centre (9 and 19 offers), the pay page of a
 * type, the coupons and the paid card list the server's items; a pay attempt there ends unpaid, and
 * their 问题反馈 opens the feedback page.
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
        // The code carries nanoTime, so each test's login sends a code that no earlier login in
        // the run has used.
        BkUserRequest.wechatLogin("code" + System.nanoTime(), "test");
        UserTestHost.waitUntil(() -> MemberState.getInstance().isLogin());
    }

    @Test
    public void vipDialogOpensTheVipPageAndARepayEndsUnpaidWithTheGateClosed() throws Exception {
        Dialog dialog = TsVipDialog.INSTANCE.showVipDialog(main, "降雨", TsVipUrl.INSTANCE.getVipMineUrl());
        assertTrue(dialog.isShowing());
        assertEquals("每月领取20元话费券", ((TextView) dialog.findViewById(R.id.tv_vip_list3)).getText().toString());
        dialog.findViewById(R.id.vip_right).performClick();
        // The dialog was shown on main, so the page its button starts is recorded on main's
        // shadow.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(OsWebPageWithoutTitleActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(TsVipUrl.INSTANCE.getVipMineUrl(), page.getStringExtra(OsWebPageWithoutTitleActivity.KEY_URL));

        AtomicReference<BkCommodityBean> commodity = new AtomicReference<>();
        // commodityList answers through a callback that may run off the test thread; the
        // AtomicReference carries the bean across, and waitUntil polls until it is set.
        BkPayRequest.commodityList("19", commodity::set);
        UserTestHost.waitUntil(() -> commodity.get() != null);
        // The fail page is built directly with the first price of the 19 commodity and an empty
        // BkPayExtraBean, so its repay orders exactly that price.
        Intent failed = new Intent(main, BkPaidCardPayFailActivity.class)
                .putExtra("priceBean", commodity.get().priceList.get(0))
                .putExtra("payExtraBean", new BkPayExtraBean());
        Activity payFail = Robolectric.buildActivity(BkPaidCardPayFailActivity.class, failed).setup().get();
        payFail.findViewById(R.id.v_repay).performClick();

        // The order is made on the server, WeChat pay cannot pay it: the page closes and the fail
        // page opens again.
        UserTestHost.waitUntil(payFail::isFinishing);
        // The retried attempt shows up as a new start of the same fail page, recorded on the
        // closing page's shadow.
        Intent again = shadowOf(payFail).getNextStartedActivity();
        assertEquals(BkPaidCardPayFailActivity.class.getName(), again.getComponent().getClassName());
        AtomicReference<Boolean> checked = new AtomicReference<>();
        // The rights request is awaited so that isVip is read only after the server's rights
        // answer has come back.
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
        // A RecyclerView makes no child views until it is measured and laid out; a 1080 by 1920
        // exact pass gives it a phone-sized screen, so getChildAt(0) is the first order row.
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
        // The first page holds 10 orders; one load-more adds 3 for 13, and a further load-more
        // returns an empty page, which leaves the count at 13.
        UserTestHost.waitUntil(() -> list.getAdapter().getItemCount() == 10);

        orders.onLoadMore(() -> orders.binding.smartRefreshLayout);
        UserTestHost.waitUntil(() -> list.getAdapter().getItemCount() == 13);
        orders.onLoadMore(() -> orders.binding.smartRefreshLayout);
        UserTestHost.waitUntil(() -> orders.mViewModel.getOrderData().getValue().isEmpty());
        assertEquals(13, list.getAdapter().getItemCount());

        // A refresh reloads from the first page, so the count returns to 10 rather than growing,
        // and with orders present the empty view stays hidden.
        orders.onRefresh(() -> orders.binding.smartRefreshLayout);
        UserTestHost.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, orders.findViewById(R.id.no_data_layout).getVisibility());
    }

    @Test
    public void signedOutTheOrderListShowsItsEmptyView() throws Exception {
        // The member signed in by @Before is cleared after the app has started, so only the order
        // list sees a signed-out member.
        MemberState.getInstance().clear();
        BkOrderListActivity orders = Robolectric.buildActivity(BkOrderListActivity.class).setup().get();
        UserTestHost.waitUntil(() -> orders.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        assertNotNull(orders.findViewById(R.id.recyclerview));
        assertEquals(View.GONE, orders.findViewById(R.id.recyclerview).getVisibility());
    }

    /** The texts view shows, its lists laid out on a phone screen. */
    private static String texts(View view) {
        // A RecyclerView is measured and laid out before it is walked so its rows exist as
        // children; this also holds for lists nested inside other lists.
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        // Each TextView adds its text and a newline, and other views add nothing, so the result is
        // every shown text in depth-first child order.
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        // The instanceof check sits in the loop condition, so a view that is not a group ends the
        // loop before any cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Opens the page main started last and waits until its list shows text. */
    private Activity pageListing(int listId, String text) throws Exception {
        // openNext takes the intent main started last, so calls must follow the order in which
        // pages were started; waitUntil then polls until the server's items are bound into the
        // list.
        Activity page = UserTestHost.openNext(main);
        UserTestHost.waitUntil(() -> texts(page.findViewById(listId)).contains(text));
        return page;
    }

    private static BkUserService userService() {
        // The service is looked up through ARouter on each call rather than held in a field.
        return ARouter.getInstance().navigation(BkUserService.class);
    }

    @Test
    public void thePayCentreListsTheNineAndNineteenOffersAndAPayEndsUnpaid() throws Exception {
        // Each openPayPage call starts one page and each pageListing consumes one started intent,
        // so the 19 page is opened and checked before the 9 page is started.
        userService().openPayPage(main, 19);
        pageListing(R.id.pay_center_recyclerview, "年卡 ¥99.00");
        userService().openPayPage(main, 9);
        Activity nine = pageListing(R.id.pay_center_recyclerview, "周卡 ¥9.90");
        assertTrue(texts(nine.findViewById(R.id.pay_center_recyclerview)).contains("一周免除全部广告"));
        nine.findViewById(R.id.coupon_rights_feedback).performClick();
        // The feedback page's start is recorded on the 9 page's own shadow, not on main's.
        assertEquals(BkFeedbackActivity.class.getName(),
                shadowOf(nine).getNextStartedActivity().getComponent().getClassName());

        TextView pay = nine.findViewById(R.id.pay_view_open);
        pay.performClick();
        // The pay button's text changing to the failure string marks the end of the attempt;
        // contentEquals compares the string resource with the button's CharSequence.
        UserTestHost.waitUntil(() -> nine.getString(R.string.user_pay_failed).contentEquals(pay.getText()));
        assertFalse(MemberState.getInstance().isVip());
    }

    @Test
    public void thePayPageListsTheCommodityOfItsType() throws Exception {
        // Called with type 13, this starts from main the pay page whose list shows the commodity
        // of that type.
        userService().saveToken(main, "13");
        pageListing(R.id.pay_recyclerview, "话费30元 ¥29.90");
    }

    @Test
    public void theCouponPageListsTheMembersCoupons() throws Exception {
        // Each getNextStartedActivity call removes one recorded intent, so the empty loop drains
        // the intents left by the start until peekNextStartedActivity can only see the coupon
        // page.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // Pages the start opened are not this test's.
        }
        userService().showVipPage((FragmentActivity) main);
        // The coupon page may be started only after later work has run, so the test waits until
        // main records a start before pageListing reads it.
        UserTestHost.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        pageListing(R.id.coupon_recyclerview, "CP2026");
    }

    @Test
    public void thePaidCardPageListsThePaidCard() throws Exception {
        // Turning auto renew on starts from main the page that lists the paid card.
        userService().setAutoRenew(main, true);
        pageListing(R.id.paid_card_recyclerview, "29.9元充值30元话费");
    }
}
