/*
 * Tests the cold-start splash against a server whose data file does or does not name the splash ad
 * position. serve writes a copy of the data file, points the server at it, starts the server and
 * waits for the ad config to load, so the config must be loaded before the splash is built. With
 * the position named, the splash shows an ad and starts the main screen only after the position's
 * seconds have passed on the looper clock. Without it, the main screen starts right away. The
 * server and the system property are reset after each test.
 */
package com.dallatro.main.modules.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comm.ads.config.OsAdConfigServiceImpl;
import com.comm.ads.config.listener.OsAdConfigListener;
import com.dallatro.main.R;
import com.dallatro.main.main.activity.BkMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.ReplacementServer;

/**
 * The cold-start splash requests its ad position and goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BkFlashActivityTest {

    private ReplacementServer server;
    /**
     * Set only by the config listener's success callback; it starts false in each test because
     * each test gets a new instance.
     */
    private boolean fetched;

    /** Serves the data file, with the splash position named or not, and fetches the ad config. */
    private void serve(boolean splashOn) throws Exception {
        String data = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
        if (!splashOn) {
            // Only the exact quoted name is replaced, so the splash position disappears from the
            // data while other names that merely contain it are left alone.
            data = data.replace("\"bk_start_cold\"", "\"bk_start_cold_unused\"");
        }
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        // The property is set before the server starts, so the server can serve this copy.
        // stopServer clears it, so later tests get the default data file.
        System.setProperty("weather.server.data", file.getPath());
        server = ReplacementServer.start();
        OsAdConfigServiceImpl.fetch("", new OsAdConfigListener() {
            @Override
            public void onSuccess() {
                fetched = true;
            }
        });
        // Waits up to 250 rounds of 20 ms for the config, then fails if it never arrived.
        for (int i = 0; i < 250 && !fetched; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(fetched);
    }

    @After
    public void stopServer() {
        System.clearProperty("weather.server.data");
        server.stop();
    }

    @Test
    public void theSplashShowsItsAdForItsSecondsThenOpensTheMainScreen() throws Exception {
        serve(true);
        BkFlashActivity flash = Robolectric.buildActivity(BkFlashActivity.class).setup().get();
        ViewGroup box = flash.findViewById(R.id.flash_ad_container);
        // The ad view is added to the container on a server answer, so an empty container means
        // the ad has not arrived yet.
        for (int i = 0; i < 250 && box.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Ad", ((TextView) box.findViewById(R.id.native_brand_name)).getText().toString());
        // While the ad shows, no page has been started yet.
        assertNull(shadowOf(flash).getNextStartedActivity());
        // The data file gives the splash position 3 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertTrue(started(flash).contains(BkMainActivity.class.getName()));
        assertTrue(flash.isFinishing());
    }

    @Test
    public void theSplashGoesOnAtOnceWhenItsPositionHasNoAd() throws Exception {
        serve(false);
        BkFlashActivity flash = Robolectric.buildActivity(BkFlashActivity.class).setup().get();
        // A single idle is enough, because without an ad position the splash moves on without
        // waiting for a timer.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(started(flash).contains(BkMainActivity.class.getName()));
    }

    /** The activities the splash started (with no city followed, the location guide over the main screen). */
    private static List<String> started(BkFlashActivity flash) {
        // Drains the whole queue, so a second call returns an empty list. Tests use contains
        // because the main screen may not be the only page started.
        List<String> names = new ArrayList<>();
        for (Intent next = shadowOf(flash).getNextStartedActivity(); next != null; next = shadowOf(flash).getNextStartedActivity()) {
            names.add(next.getComponent().getClassName());
        }
        return names;
    }
}
