package com.module.shopping;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.dallatro.main.main.activity.BkMainActivity;
import com.dallatro.weather.helper.BkShoppingServiceHelper;
import com.module.core.user.UserTestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import server.CommerceServer;
import server.ReplacementServer;
import unnamed.MemberState;

/**
 * The home page's shopping popup, as the popup chain's shopping task asks for it: a signed-in
 * user without the goods rights gets the guide, and a tap on it the non-member goods from the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class BkShoppingPopupTest {

    private ReplacementServer server;

    @After
    public void stopServer() {
        MemberState.getInstance().clear();
        server.stop();
    }

    @Test
    public void aUserWithoutTheGoodsRightsGetsTheGuideThenTheServersGoods() throws Exception {
        server = CommerceServer.start("bk_goods_introduction_popup", "bk_goods_nonmember_popup");
        CommerceServer.signInVisitor(server);
        BkMainActivity main = UserTestHost.startApp().get();
        AtomicReference<Boolean> shown = new AtomicReference<>();
        BkShoppingServiceHelper.Companion.showHomeDialog(main, shown::set);
        CommerceServer.waitUntil(() -> showing() != null);
        Dialog guide = showing();
        ViewGroup container = guide.findViewById(com.module.shopping.R.id.container);
        assertFalse(CommerceServer.shows(guide.getWindow().getDecorView(), "晴雨两用伞"));

        CommerceServer.clickAd(container);
        CommerceServer.waitUntil(() -> showing() != null
                && CommerceServer.shows(showing().getWindow().getDecorView(), "晴雨两用伞"));
        View goods = showing().getWindow().getDecorView();
        assertTrue(CommerceServer.shows(goods, "话费充值卡"));
        // Only the goods types the popup asks for (15 and 13).
        assertFalse(CommerceServer.shows(goods, "车载香薰"));
    }

    private static Dialog showing() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != null && latest.isShowing() ? latest : null;
    }
}
