/*
 * Drives the sign-in lifecycle end to end under Robolectric. The main activity starts through the
 * launcher's consent, an event bus post switches to the settings tab, and the header's click leads
 * through the login and WeChat pages to a sign-in held in the MemberState singleton. A second main
 * activity, built after the first is destroyed, checks that the sign-in outlives the activity, and
 * the account page's logout then clears it. The server runs for the whole class, while each test
 * first clears MemberState and installs WeChat so that it starts signed out.
 */
package com.module.core.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.component.modifycity.widget.BkSettingTabFragment;
import com.component.statistic.event.BkMainTabItem;
import com.dallatro.main.main.activity.BkMainActivity;
import com.module.core.user.activity.BkAccountsActivity;
import com.module.core.user.activity.BkLoginActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;

import server.ReplacementServer;
import unnamed.MemberState;

/**
 * The settings tab's login header opens the login page; signing in with WeChat (the
 * replacement server as the sign-in service) shows the account in the header, a restart keeps it,
 * and logout on the account page returns the header to logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class BkLoginTest {

    /**
     * Static, so one server answers every test in the class: it starts once before the first test
     * and stops after the last.
     */
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedOut() {
        // MemberState is a singleton that outlives each test, so without this clear a sign-in left
        // by an earlier test would make the header start logged in.
        MemberState.getInstance().clear();
        UserTestHost.installWeChat();
    }

    private static Fragment openSettings(ActivityController<BkMainActivity> main) {
        // The tab switch is posted on the event bus, and idling the main looper runs that work so
        // the settings fragment is attached before the fragment manager is searched.
        EventBus.getDefault().post(new TsHomeTabEvent(BkMainTabItem.SET_TAB));
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BkSettingTabFragment) {
                return fragment;
            }
        }
        // Reaching this line means no attached fragment is the settings tab, so the test fails
        // here rather than on a null view later.
        throw new AssertionError("settings tab not shown");
    }

    /**
     * Both conditions must hold, so a header that shows the name but still shows the logged-out
     * block counts as logged out.
     */
    private static boolean loggedInHeader(Fragment settings) {
        return settings.requireView().findViewById(R.id.mineUserName).getVisibility() == View.VISIBLE
                && settings.requireView().findViewById(R.id.rlUnLogin).getVisibility() == View.GONE;
    }

    @Test
    public void loginFromTheHeaderShowsTheAccountKeepsItOverARestartAndLogoutEndsIt() throws Exception {
        ActivityController<BkMainActivity> main = UserTestHost.startApp();
        Fragment settings = openSettings(main);
        assertFalse(loggedInHeader(settings));

        settings.requireView().findViewById(R.id.mineUserClyt).performClick();
        Activity login = UserTestHost.openNext(main.get());
        assertTrue(login instanceof BkLoginActivity);
        UserTestHost.signInWithWeChat(login);
        // The sign-in answer arrives on other threads, so waitUntil idles the main looper until
        // the header has been refreshed.
        UserTestHost.waitUntil(() -> loggedInHeader(settings));

        assertTrue(login.isFinishing());
        String nickname = MemberState.getInstance().getNickname();
        assertTrue(nickname.startsWith("微信用户"));
        assertEquals(nickname, ((TextView) settings.requireView().findViewById(R.id.mineUserName)).getText().toString());

        // The first activity is fully destroyed before the second is built, so the second header
        // can only show logged in from state kept outside the activity.
        main.pause().stop().destroy();
        ActivityController<BkMainActivity> again = Robolectric.buildActivity(BkMainActivity.class).setup();
        Fragment settingsAgain = openSettings(again);
        UserTestHost.waitUntil(() -> loggedInHeader(settingsAgain));

        // Signed in, the header opens the account page, whose logout ends the sign-in. The header
        // drops a second tap within 800 ms of the first.
        Thread.sleep(800);
        settingsAgain.requireView().findViewById(R.id.mineUserClyt).performClick();
        Activity account = UserTestHost.openNext(again.get());
        assertTrue(account instanceof BkAccountsActivity);
        // Logout is checked through both the header flipping back and MemberState.isLogin turning
        // false.
        account.findViewById(R.id.account_logout).performClick();
        UserTestHost.waitUntil(() -> !loggedInHeader(settingsAgain));
        assertTrue(account.isFinishing());
        assertFalse(MemberState.getInstance().isLogin());
    }
}
