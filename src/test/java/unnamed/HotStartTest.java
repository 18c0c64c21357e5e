/*
 * Checks when returning to the main screen starts BkFlashHotActivity. Before each test, the setup
 * accepts the agreement dialog in BkLauncherActivity, opens the main screen from the launcher's
 * second started intent, and records every activity the main screen started on that first start.
 * It then stops the main screen, so each test can write an older background_time, restart it and
 * see which activity, if any, it starts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.dallatro.main.main.activity.BkMainActivity;
import com.dallatro.main.modules.flash.BkFlashHotActivity;
import com.dallatro.main.modules.flash.BkLauncherActivity;
import com.component.databasecity.FreshCityStore;
import com.zalrilor.libary.utils.TsMmkvUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Coming back to the app after a pause opens the hot-start splash, per ApplicationHelper's
 * rules; a first start opens none.
 */
@RunWith(RobolectricTestRunner.class)
public class HotStartTest {

    /**
     * Left paused and stopped by the setup; each test brings it back with restart().resume().
     */
    private ActivityController<BkMainActivity> main;
    private final List<String> openedByTheFirstStart = new ArrayList<>();

    @Before
    public void agreeAndOpenTheMainScreen() throws Exception {
        // Resetting this flag makes the launcher show its agreement dialog, whose positive button
        // is clicked next.
        TsMmkvUtils.getInstance().putBoolean("user_click_protocol", false);
        FreshCityStore.fresh();
        ActivityController<BkLauncherActivity> start = Robolectric.buildActivity(BkLauncherActivity.class).setup();
        BkLauncherActivity launcher = start.get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper before the started intents are read.
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh install follows no city: the location guide was started above the main screen.
        shadowOf(launcher).getNextStartedActivity();
        // The first intent, the location guide, was popped above, so this second intent opens the
        // main screen.
        main = Robolectric.buildActivity(BkMainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        // The main screen covers the launcher, which stops.
        start.pause().stop();
        // getNextStartedActivity removes each intent as it returns it, so after this loop only
        // intents started after a restart remain.
        for (Intent next = shadowOf(main.get()).getNextStartedActivity(); next != null; next = shadowOf(main.get()).getNextStartedActivity()) {
            // Intents with no component name no activity class, so they are not recorded.
            if (next.getComponent() != null) {
                openedByTheFirstStart.add(next.getComponent().getClassName());
            }
        }
        // Stopping the main screen makes the tests' restart a return to the app rather than a
        // first start.
        main.pause().stop();
    }

    @Test
    public void theFirstStartOpensNoHotSplash() {
        assertFalse(openedByTheFirstStart.contains(BkFlashHotActivity.class.getName()));
    }

    @Test
    public void returningAfterTheHotStartTimeOpensTheHotSplash() {
        // 3600_000 ms is one hour, so the stored background time lies an hour in the past.
        long anHourAgo = System.currentTimeMillis() - 3600_000L;
        TsMmkvUtils.getInstance().putLong("background_time", anHourAgo);
        main.restart().resume();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        // If nothing was started, next is null and the test fails here with a
        // NullPointerException.
        assertEquals(BkFlashHotActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("hot", next.getStringExtra("start_type"));
    }

    @Test
    public void returningWithoutNetworkOpensNothing() {
        TsMmkvUtils.getInstance().putLong("background_time", System.currentTimeMillis() - 3600_000L);
        ConnectivityManager connectivity = main.get().getSystemService(ConnectivityManager.class);
        // With no active network, the same one-hour gap must start no activity.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.restart().resume();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }
}
