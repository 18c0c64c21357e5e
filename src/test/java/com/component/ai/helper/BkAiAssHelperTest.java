/*
 * Runs the assistant's floating icon in Robolectric activities. Setup starts the replacement
 * server, gives every media source a fixed 200 ms duration with no preparation delay, clears the
 * stored mute flag and sets the switch entity that turns the assistant on. The single test taps
 * the icon, drags it and then opens further activities, checking the mute state, the icon's
 * position and which window holds it. Teardown clears the switch entity and stops the server.
 */
package com.component.ai.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.comm.common_sdk.config.TsAppConfig;
import com.comm.common_sdk.config.bean.TsSwitchEntity;
import com.component.ai.R;
import com.component.modifycity.widget.BkLocationGuideActivity;
import com.component.modifycity.widget.BkSearchWeatherActivity;
import com.zalrilor.libary.utils.TsMmkvUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.ReplacementServer;
import unnamed.GsonHelper;

/**
 * With the assistant switched on by the config, its icon floats over the location guide and
 * then the search page; a tap on it mutes the prompts, another unmutes them; other pages do not
 * take it along. A drag on the icon moves it and is no tap.
 */
@RunWith(RobolectricTestRunner.class)
public class BkAiAssHelperTest {

    private ReplacementServer server;

    @Before
    public void switchTheAssistantOn() throws Exception {
        server = ReplacementServer.start();
        // ShadowMediaPlayer needs media info for a source before it can prepare it. Here that is a
        // 200 ms duration and a 0 ms preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // Starts unmuted, so the first tap is expected to mute.
        TsMmkvUtils.getInstance().putBoolean("is_mute", false);
        // As the config answer carries the switch.
        TsAppConfig.getInstance().setSwitchEntity(
                GsonHelper.getInstance().fromJson("{\"openAiAudio\":true}", TsSwitchEntity.class));
    }

    @After
    public void switchItOff() {
        TsAppConfig.getInstance().setSwitchEntity(null);
        server.stop();
    }

    private static void touch(View decor, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Coordinates are given relative to the decor view, which matches the icon's location in
        // its window.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        decor.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void theIconFloatsOverTheGuideAndSearchPagesMovesWhenDraggedAndATapMutesThePrompts() {
        Activity guide = Robolectric.buildActivity(BkLocationGuideActivity.class).setup().get();
        View icon = guide.findViewById(R.id.ai_icon);
        assertNotNull(icon);
        icon.performClick();
        assertTrue(BkAiAssHelper.INSTANCE.isMute());
        icon.performClick();
        assertFalse(BkAiAssHelper.INSTANCE.isMute());

        // A drag moves the icon and is no tap.
        View window = (View) icon.getParent();
        float startX = window.getX();
        float startY = window.getY();
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        View decor = guide.getWindow().getDecorView();
        // The finger goes from (x+10, y+10) to (x-90, y+160), a shift of (-100, +150). The
        // container is expected to move by the same amount, within one pixel.
        touch(decor, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10);
        touch(decor, MotionEvent.ACTION_MOVE, at[0] - 90, at[1] + 160);
        touch(decor, MotionEvent.ACTION_UP, at[0] - 90, at[1] + 160);
        assertEquals(startX - 100, window.getX(), 1);
        assertEquals(startY + 150, window.getY(), 1);
        // Still unmuted, so the drag did not count as a tap.
        assertFalse(BkAiAssHelper.INSTANCE.isMute());

        Activity search = Robolectric.buildActivity(BkSearchWeatherActivity.class).setup().get();
        // The same icon view now sits in the search page's window, so the icon moved over rather
        // than being built again.
        assertEquals(search.getWindow().getDecorView(), icon.getRootView());
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain activity gets no icon.
        assertNull(other.findViewById(R.id.ai_icon));
    }
}
