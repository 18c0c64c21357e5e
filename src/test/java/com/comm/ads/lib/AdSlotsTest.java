/*
 * Checks the main screen's ad slots under Robolectric. Before each test the replacement server is
 * started and the ad config is fetched through OsAdConfigServiceImpl. The main activity is then
 * launched through UserTestHost. waitFor runs the main looper and sleeps in short steps until
 * loading reaches the expected visibilities. After each test the stored token and VIP flag are
 * reset and the server is stopped, so member state set by one test does not reach the next.
 */
package com.comm.ads.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.CommerceServer.findText;

import android.os.Looper;
import android.view.View;

import com.comm.ads.config.OsAdConfigServiceImpl;
import com.comm.ads.config.listener.OsAdConfigListener;
import com.dallatro.main.R;
import com.dallatro.main.main.activity.BkMainActivity;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.module.core.user.UserTestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import androidx.viewpager2.widget.ViewPager2;

import server.ReplacementServer;
import unnamed.MemberState;

/**
 * The main screen's ad slots (BkMainActivity.loadAd) through the ad library, the server's ad
 * config and the SDK stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {

    private ReplacementServer server;
    /**
     * Set by the config listener. waitFor polls it until the fetch has finished.
     */
    private boolean fetched;

    @Before
    public void serveTheAdConfig() throws Exception {
        server = ReplacementServer.start();
        // The fetch finishes before any test starts the activity, so the slots are decided from
        // the served config.
        OsAdConfigServiceImpl.fetch("", new OsAdConfigListener() {
            @Override
            public void onSuccess() {
                fetched = true;
            }
        });
        waitFor(() -> fetched);
    }

    @After
    public void stopServer() {
        // An empty token signs the member out for the next test.
        TsMmkvUtils.getInstance().putString(MemberState.KEY_TOKEN, "");
        MemberState.getInstance().setVip(false);
        server.stop();
    }

    @Test
    public void slotsShowThePlaceholderWhereTheServerTurnsThemOnAndStayHiddenElsewhere() throws Exception {
        BkMainActivity main = UserTestHost.startApp().get();
        View right1 = main.findViewById(R.id.adRight1);
        View bottom = main.findViewById(R.id.adBottomPush);
        // Waits for both a shown slot and a hidden one, so the checks below do not run before
        // loading settles.
        waitFor(() -> right1.getVisibility() == View.VISIBLE && bottom.getVisibility() == View.GONE);
        assertTrue(showsText(right1, "Ad"));
        assertTrue(showsText(main.findViewById(R.id.adTopPush), "Ad"));
        // Named with an empty SDK slot id: the SDK has no fill.
        assertEquals(View.GONE, main.findViewById(R.id.adLeft2).getVisibility());
        // Not named by the server: off.
        assertEquals(View.GONE, main.findViewById(R.id.adRight2).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.adLeft1).getVisibility());

        // The close mark closes the ad and its slot hides.
        findText(right1, "×").performClick();
        assertEquals(View.GONE, right1.getVisibility());
    }

    @Test
    public void aTapOnAnAdWhoseDataNamesATabOpensThatTab() throws Exception {
        BkMainActivity main = UserTestHost.startApp().get();
        View top = main.findViewById(R.id.adTopPush);
        waitFor(() -> top.getVisibility() == View.VISIBLE);
        ViewPager2 tabs = main.findViewById(R.id.view_pager);
        assertEquals(0, tabs.getCurrentItem());

        // The server's data gives this position the action "tab" to the settings tab.
        View ad = findText(top, "Ad");
        // Climbs from the text to the nearest ancestor that holds a click listener.
        while (!ad.hasOnClickListeners()) {
            ad = (View) ad.getParent();
        }
        ad.performClick();
        // Lets a second of posted main-thread work run before the tab is checked.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(tabs.getCurrentItem() > 0);
    }

    @Test
    public void aMemberWithNoAdRightsSeesNoSlot() throws Exception {
        // As the login and rights check leave them: signed in, VIP.
        TsMmkvUtils.getInstance().putString(MemberState.KEY_TOKEN, "token");
        MemberState.getInstance().setVip(true);
        BkMainActivity main = UserTestHost.startApp().get();
        View top = main.findViewById(R.id.adTopPush);
        waitFor(() -> top.getVisibility() == View.GONE);
        assertEquals(View.GONE, main.findViewById(R.id.adRight1).getVisibility());
        // Searches the whole window, so no ad text may show anywhere, not only in these two slots.
        assertFalse(showsText(main.getWindow().getDecorView(), "Ad"));
    }

    private static void waitFor(Condition condition) throws Exception {
        // At most 250 rounds of 20 ms, about five seconds. Each round runs queued main-thread
        // work, which the looper does not run on its own here.
        for (int i = 0; i < 250 && !condition.met(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A final check, so a timeout fails the test instead of passing unnoticed.
        assertTrue(condition.met());
    }

    private interface Condition {
        boolean met();
    }

    private static boolean showsText(View view, String text) {
        return findText(view, text) != null;
    }
}
