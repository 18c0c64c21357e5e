/*
 * Drives the launcher under Robolectric as a fresh install: the consent dialog, the answer given
 * to it, and the activities started afterwards. Before each test, the stored consent flag and the
 * city store are reset. Each test launches with a MAIN/LAUNCHER intent and presses a dialog
 * button. It then reads the started intents one at a time and builds the next activity from the
 * intent it was actually sent.
 */
package com.dallatro.main.modules.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.component.modifycity.widget.BkLocationGuideActivity;
import com.dallatro.main.main.activity.BkMainActivity;
import com.dallatro.main.modules.helper.XtProtocolHelper;
import com.component.databasecity.FreshCityStore;
import com.zalrilor.libary.utils.TsMmkvUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/**
 * Launcher, privacy consent on the first start, splash, main screen (with the location
 * guide above it while no city is followed).
 */
@RunWith(RobolectricTestRunner.class)
public class BkLauncherActivityTest {

    @Before
    public void firstStart() throws Exception {
        // The key-value store outlives a test in this process; each test starts as a fresh install.
        TsMmkvUtils.getInstance().putBoolean("user_click_protocol", false);
        // The city store is reset too, because the first test expects the location guide, which
        // the launcher opens only while no city is followed.
        FreshCityStore.fresh();
    }

    /**
     * setup() carries the activity through create, start and resume, so the consent dialog is
     * already showing when this returns.
     */
    private BkLauncherActivity launch() {
        return Robolectric.buildActivity(BkLauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /**
     * The latest dialog must be an AlertDialog, or the cast throws. Idling the main looper after
     * the click runs whatever the click posted, such as starting activities or finishing, before
     * the caller asserts.
     */
    private void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartAsksConsentThenOpensTheMainScreenWithItsHomeTab() {
        BkLauncherActivity launcher = launch();
        // Consent is not stored until the positive button is pressed.
        assertFalse(XtProtocolHelper.isAgreeProtocol());
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(XtProtocolHelper.isAgreeProtocol());
        // No city is followed yet: the location guide opens above the main screen.
        assertEquals(BkLocationGuideActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // Each call consumes one recorded intent, so this second call returns the main screen's
        // intent rather than the guide's again.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(BkMainActivity.class.getName(), next.getComponent().getClassName());

        // The main activity is built from the intent the launcher sent, so it gets the same
        // extras; idling lets posted tab setup run.
        BkMainActivity main = Robolectric.buildActivity(BkMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showsText(main.getWindow().getDecorView(), "首页"));
        assertTrue(showsText(main.getWindow().getDecorView(), "设置"));
    }

    /**
     * Searches the view tree depth first. A view matches only if it is a TextView, is shown and
     * its text equals the given text character for character. A hidden TextView reading 首页 inside
     * a GONE parent fails isShown() and is skipped.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void decliningConsentClosesTheLauncher() {
        BkLauncherActivity launcher = launch();
        press(AlertDialog.BUTTON_NEGATIVE);
        // Declining finishes the launcher without starting anything and leaves consent unstored.
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(XtProtocolHelper.isAgreeProtocol());
    }

    @Test
    public void laterStartsGoThroughTheSplashToTheMainScreen() {
        // The first launch plus the positive press stores consent, so the second launch goes to
        // the splash instead of asking again.
        launch();
        press(AlertDialog.BUTTON_POSITIVE);
        BkLauncherActivity launcher = launch();
        Intent splash = shadowOf(launcher).getNextStartedActivity();
        assertEquals(BkFlashActivity.class.getName(), splash.getComponent().getClassName());
        BkFlashActivity flash = Robolectric.buildActivity(BkFlashActivity.class, splash).setup().get();
        // The splash goes on once its ad has failed, shown or timed out.
        Intent next = null;
        // Polls at most 50 times, each time advancing the looper clock by 200 ms, so timed splash
        // work has up to 10 s of simulated time; the loop stops at the first started intent.
        for (int i = 0; i < 50 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
            next = shadowOf(flash).getNextStartedActivity();
        }
        // Read in the same order as in the first test: the guide first, then the main screen.
        assertEquals(BkLocationGuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(BkMainActivity.class.getName(),
                shadowOf(flash).getNextStartedActivity().getComponent().getClassName());
    }
}
