package com.component.ai.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.component.ai.R;
import com.zalrilor.libary.utils.TsMmkvUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * J30: the assistant's icon floats over the page and a tap on it mutes the prompts, another
 * unmutes them; pages other than the location guide and the search page do not take it along.
 */
@RunWith(RobolectricTestRunner.class)
public class BkAiAssHelperTest {

    @Test
    public void theIconFloatsOverThePageAndATapMutesThePrompts() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        TsMmkvUtils.getInstance().putBoolean("is_mute", false);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        BkAiAssHelper.INSTANCE.addAssistant(page);
        BkAiAssHelper.INSTANCE.playLocationAudio(page);

        View icon = page.findViewById(R.id.ai_icon);
        assertNotNull(icon);
        icon.performClick();
        assertTrue(BkAiAssHelper.INSTANCE.isMute());
        icon.performClick();
        assertFalse(BkAiAssHelper.INSTANCE.isMute());

        // Only the location guide and the search page take the icon along when they come up.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        assertNull(other.findViewById(R.id.ai_icon));
        assertEquals(page.getWindow().getDecorView(), icon.getRootView());
    }
}
