/*
 * Runs the phone-credit offer against a CommerceServer started with the offer's process value and
 * ad slot, on a main screen started through UserTestHost. The test shows the dialog through
 * BkHomeHuafeiHelper with empty callbacks and waits for the tier text. It then enters a number and
 * taps pay. With no logged-in user, the next started page must be the login page and membership
 * must stay off.
 */
package com.dallatro.weather.helper.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.dallatro.main.main.activity.BkMainActivity;
import com.dallatro.weather.R;
import com.dallatro.weather.helper.listener.BkOnJobCallBack;
import com.module.core.user.activity.BkLoginActivity;
import com.module.core.user.UserTestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import kotlinx.coroutines.Job;

import server.CommerceServer;
import server.ReplacementServer;
import unnamed.MemberState;

/**
 * The home page's phone-credit offer (the 29.9 bottom dialog) shows the server's price tiers;
 * a visitor's pay attempt goes to the login page and nothing is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class BkHomeHuafeiHelperTest {

    private ReplacementServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theOfferShowsItsTiersAndAVisitorsPayAttemptEndsUnpaid() throws Exception {
        server = CommerceServer.start("gp.huafeiMain29Process=3", "bk_huafei_29.9_direct");
        BkMainActivity main = UserTestHost.startApp().get();
        // The success listener and both job callbacks do nothing; results are read only from the
        // dialog views and the started intent.
        new BkHomeHuafeiHelper(main, success -> { }).showDialog(new BkOnJobCallBack() {
            @Override
            public void onJob(Job job) {
            }

            @Override
            public void isShowDialog(Job job) {
            }
        });
        // The dialog and its tiers appear after server answers, so the wait covers both a missing
        // dialog and one whose tiers are not yet drawn.
        CommerceServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && CommerceServer.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "话费30元"));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(CommerceServer.shows(offer.getWindow().getDecorView(), "¥29.90"));

        ((EditText) offer.findViewById(R.id.etPhone)).setText("138 0000 0000");
        offer.findViewById(R.id.paycoupon_now_pay).performClick();
        // The pay tap leads to the login page asynchronously, so the test peeks until an intent is
        // recorded before taking it off the queue.
        CommerceServer.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BkLoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(MemberState.getInstance().isVip());
    }
}
