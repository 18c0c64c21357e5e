package com.component.ai.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
 * J30: with the assistant switched on by the config, its icon floats over the location guide and
 * then the search page; a tap on it mutes the prompts, another unmutes them; other pages do not
 * take it along.
 */
@RunWith(RobolectricTestRunner.class)
public class BkAiAssHelperTest {

    private ReplacementServer server;

    @Before
    public void switchTheAssistantOn() throws Exception {
        server = ReplacementServer.start();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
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

    @Test
    public void theIconFloatsOverTheGuideAndSearchPagesAndATapMutesThePrompts() {
        Activity guide = Robolectric.buildActivity(BkLocationGuideActivity.class).setup().get();
        View icon = guide.findViewById(R.id.ai_icon);
        assertNotNull(icon);
        icon.performClick();
        assertTrue(BkAiAssHelper.INSTANCE.isMute());
        icon.performClick();
        assertFalse(BkAiAssHelper.INSTANCE.isMute());

        Activity search = Robolectric.buildActivity(BkSearchWeatherActivity.class).setup().get();
        assertEquals(search.getWindow().getDecorView(), icon.getRootView());
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        assertNull(other.findViewById(R.id.ai_icon));
    }
}
