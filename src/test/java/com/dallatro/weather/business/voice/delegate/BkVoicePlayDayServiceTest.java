/*
 * Drives day and 15-day voice broadcasts through BkVoicePlayDayServiceImpl, its plugins and
 * VoicePlayManager. Before each test, three cities' clips are stored as JSON, a shared listener is
 * registered, and ShadowMediaPlayer is set so every clip lasts one second and players can reach
 * STARTED. The listener records the area code of each prepared voice player and each completion.
 * play() runs an action, drains the main looper, checks that a player is started, and returns the
 * last prepared area code, which lets tests follow the playlist order.
 */
package com.dallatro.weather.business.voice.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dallatro.main.modules.oss.BkOssService;
import com.dallatro.weather.main.bean.BkSpeechAudioEntity;
import com.dallatro.weather.plugs.BkVoicePlayMonthPlugin;
import com.dallatro.weather.plugs.BkVoicePlayDayPlugin;
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener;
import com.service.voiceplay.BkVoicePlayDayService;
import com.zalrilor.libary.utils.TsGsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.VoicePlayManager;
import unnamed.VoiceUrlBean;

/**
 * The home page's day broadcast through the service that ARouter finds by its route (the
 * app starts ARouter); the day broadcasts of several cities as a playlist (play, next and previous
 * wrapping round, stop); the 15-day broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class BkVoicePlayDayServiceTest {

    /**
     * Next and previous walk the cities in this order.
     */
    private static final String[] AREAS = {"101010100", "101020100", "101280101"};

    /**
     * Area codes of prepared voice players, in the order they were prepared.
     */
    private final List<String> prepared = new ArrayList<>();
    /**
     * Completion entries in the form "areaCode:isCompletion".
     */
    private final List<String> ended = new ArrayList<>();
    /**
     * The last prepared voice player, whose state play() checks.
     */
    private MediaPlayer voicePlayer;
    /**
     * JUnit creates a new test instance per method, so each test gets a fresh service.
     */
    private final BkVoicePlayDayServiceImpl service = new BkVoicePlayDayServiceImpl();

    private final OsMediaVoicePlayListener listener = new OsMediaVoicePlayListener() {
        @Override
        public void onStopIsPlayingBackMusic(MediaPlayer backMusicMediaPlayer, String areaCode) {
        }

        @Override
        public void onVoiceCompletion(MediaPlayer mediaPlayer, String areaCode, boolean isCompletion) {
            ended.add(areaCode + ":" + isCompletion);
        }

        @Override
        public void onVoicePrepared(MediaPlayer mediaPlayer, String type, String areaCode) {
            // Only voice-type players count; other types are ignored.
            if (VoicePlayManager.TYPE_VOICE.equals(type)) {
                prepared.add(areaCode);
                voicePlayer = mediaPlayer;
            }
        }
    };

    /**
     * The entity's area code can differ from the key it is stored under. The setup stores
     * entity("101010100_day") under "101010100", so the listener later reports "101010100_day".
     */
    private static BkSpeechAudioEntity entity(String areaCode) {
        VoiceUrlBean clip = new VoiceUrlBean();
        clip.url = "/voice/" + areaCode + "/today.mp3";
        BkSpeechAudioEntity entity = new BkSpeechAudioEntity();
        entity.setAreaCode(areaCode);
        entity.setSpeechMergeList(Collections.singletonList(clip));
        return entity;
    }

    @Before
    public void storeThreeCities() {
        // Storage is set up at the start (ApplicationHelper); the players read the music's path.
        BkOssService.INSTANCE.initOss(RuntimeEnvironment.getApplication());
        // Every clip plays for a second; the host's media stack is not there.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        for (String area : AREAS) {
            // As AssembleDayInfoTask stores a city's clips through BkVoicePlayDayPlugin.
            service.addVoicePlayEntity(area, TsGsonUtils.toJson(entity(area + "_day")));
            service.setVoicePlayListener(area, listener);
        }
    }

    /**
     * The action must lead to a voice player being prepared, or prepared is empty and the lookup
     * throws.
     */
    private String play(Runnable action) {
        action.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(VoicePlayManager.getInstance().isPlaying());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(voicePlayer).getState());
        return prepared.get(prepared.size() - 1);
    }

    @Test
    public void theHomePagesBroadcastPlaysThroughTheRoutedService() {
        assertTrue(ARouter.getInstance().navigation(BkVoicePlayDayService.class) instanceof BkVoicePlayDayServiceImpl);
        // As AssembleDayInfoTask stores a city's clips and CheckPlayVoiceTask plays them.
        BkVoicePlayDayPlugin.instance.addVoicePlayEntity(AREAS[0], entity(AREAS[0] + "_day"));
        BkVoicePlayDayPlugin.instance.setVoicePlayListener(AREAS[0], listener);
        assertEquals("101010100_day", play(() -> BkVoicePlayDayPlugin.instance.playVoiceByAreaCode(AREAS[0])));

        // Stopping through the plugin leaves VoicePlayManager not playing.
        BkVoicePlayDayPlugin.instance.stopVoice();
        assertFalse(VoicePlayManager.getInstance().isPlaying());
    }

    @Test
    public void nextAndPreviousWalkTheCitiesRoundAndStopStops() {
        assertTrue(service.hasNextCity());
        // Starting at the second city, next goes to the third, next again wraps round to the
        // first, and previous wraps back to the third.
        assertEquals("101020100_day", play(() -> service.playVoiceByAreaCode(AREAS[1], false)));
        assertEquals("101280101_day", play(() -> assertTrue(service.playVoiceNext())));
        assertEquals("101010100_day", play(() -> assertTrue(service.playVoiceNext())));
        assertEquals("101280101_day", play(() -> assertTrue(service.playVoicePre())));

        service.stopPlayVoice();
        assertFalse(VoicePlayManager.getInstance().isPlaying());
        // Stopping reports a completion of false for the city that was playing.
        assertEquals("101280101_day:false", ended.get(ended.size() - 1));
    }

    @Test
    public void anotherProcessPlaysTheStoredPlaylist() {
        // A service in another process holds nothing in memory and reads what the home page stored.
        BkVoicePlayDayServiceImpl widgetSide = new BkVoicePlayDayServiceImpl();
        // Only a listener is registered on this instance; no entity is added to it.
        widgetSide.setVoicePlayListener(AREAS[2], listener);
        assertEquals("101280101_day", play(() -> widgetSide.playVoiceByAreaCode(AREAS[2], true)));
        assertTrue(widgetSide.hasNextCity());
        widgetSide.stopPlayVoice();
        assertFalse(VoicePlayManager.getInstance().isPlaying());
    }

    @Test
    public void aCityWhoseClipsAreStillLoadingSaysSoAndPlaysNothing() {
        // As AssembleDayInfoTask stores a city whose clips have not come yet.
        service.addVoicePlayEntity(AREAS[1], "");
        service.playVoiceByAreaCode(AREAS[1], false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("正在加载语音...", ShadowToast.getTextOfLatestToast());
        assertFalse(VoicePlayManager.getInstance().isPlaying());
    }

    @Test
    public void theFifteenDayBroadcastPlaysAndStops() {
        // The 15-day plugin is given an entity whose area code has no suffix.
        BkVoicePlayMonthPlugin.instance.addVoicePlayEntity(AREAS[0], entity(AREAS[0]));
        BkVoicePlayMonthPlugin.instance.playVoiceByAreaCode(AREAS[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(VoicePlayManager.getInstance().isPlaying());

        BkVoicePlayMonthPlugin.instance.stopVoice();
        assertFalse(VoicePlayManager.getInstance().isPlaying());
    }
}
