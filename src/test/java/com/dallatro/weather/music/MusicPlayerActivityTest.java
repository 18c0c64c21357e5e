/*
 * Drives the music player screen under Robolectric. A track from track() is handed to the
 * MusicPlayerManager singleton, and the main looper is idled so playback and the screen catch up.
 * The screen's title and its history menu are then checked. history() opens the menu dialog, reads
 * the data rows from the adapter and dismisses the dialog, so it can be used again on a new
 * activity. The second test first boots the app host against the replacement server. It then plays
 * a track that carries a hand-built weather bean and looks for the weather texts anywhere in the
 * player's window.
 */
package com.dallatro.weather.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.CommerceServer.findText;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.component.music.R;
import com.component.music.adapter.MusicHistoryListAdapter;
import com.component.music.adapter.base.BaseRecyclerViewAdapter;
import com.component.music.bean.AudioInfo;
import com.component.music.bean.WeatherBean;
import com.component.music.db.entity.MusicHistory;
import com.component.music.manager.MusicPlayerManager;
import com.dallatro.main.main.activity.BkMainActivity;
import com.module.core.user.UserTestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.ReplacementServer;

/**
 * The player screen plays a track through MusicPlayerManager and lists what was played, also
 * when the screen is opened again; the main screen has the music tab, and the player shows the
 * weather that the playing broadcast carries.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerActivityTest {

    /**
     * Builds a minimal track whose path comes from the id, so id 42 gives /music/42.mp3. The media
     * info provider set in each test answers for any source, so the path need not exist.
     */
    private static AudioInfo track(long id, String name) {
        AudioInfo info = new AudioInfo();
        info.setAudioId(id);
        info.setAudioName(name);
        info.setNickname("today");
        info.setAudioPath("/music/" + id + ".mp3");
        return info;
    }

    /** The played tracks (data rows) that the menu's history list shows. */
    private static List<String> history(MusicPlayerActivity activity) {
        // Clicking the menu button is what shows the history dialog. getLatestDialog picks that
        // dialog up, so no other dialog may open in between.
        activity.findViewById(R.id.music_btn_menu).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recycler_history_view);
        // Idling lets the list lay out its rows before its children are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Each played row shows the track's name under its group, not over it.
        View last = list.getChildAt(list.getChildCount() - 1);
        // With no rows, getChildAt(-1) gives null and this line throws, so history() only works
        // once a track has been played.
        assertTrue(last.findViewById(R.id.current_title).getTop() >= last.findViewById(R.id.tv_group_title).getBottom());
        List<String> names = new ArrayList<>();
        // Reads the adapter's list rather than the views, so rows scrolled out of sight still
        // count. Group header rows are skipped by their item type.
        for (MusicHistory row : ((MusicHistoryListAdapter) list.getAdapter()).getList()) {
            if (row.getItemType() == BaseRecyclerViewAdapter.TYPE_DATA) {
                names.add(row.getCurrentName());
            }
        }
        // Dismissed before returning, so the activity has no dialog open when the test goes on or
        // the screen is torn down.
        dialog.dismiss();
        return names;
    }

    @Test
    public void playsATrackAndListsItOnceAfterTheScreenOpensAgain() {
        // Every source reports a 60 000 ms duration and no preparation delay, so playback starts
        // as soon as the looper is idled.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ActivityController<MusicPlayerActivity> controller = Robolectric.buildActivity(MusicPlayerActivity.class).setup();
        MusicPlayerActivity activity = controller.get();
        // The nano time makes the name unique, because the history outlives the screen and the
        // checks count this exact name.
        String name = "track " + System.nanoTime();
        AudioInfo info = track(System.nanoTime(), name);
        // Index 0 of a one-item list plays this track. The screen is already open, so the title
        // check shows that the screen follows the manager.
        MusicPlayerManager.getInstance().startPlayMusic(Collections.singletonList(info), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MusicPlayerManager.STATE_PLAYING, MusicPlayerManager.getInstance().getPlayerState());
        assertEquals(name, ((TextView) activity.findViewById(R.id.music_title)).getText().toString());

        // Pause and resume record the same track again; it is still listed once, at the top.
        activity.findViewById(R.id.music_btn_play_pause).performClick();
        // The second click resumes, and the state check after it confirms the pair leaves playback
        // running.
        activity.findViewById(R.id.music_btn_play_pause).performClick();
        assertEquals(MusicPlayerManager.STATE_PLAYING, MusicPlayerManager.getInstance().getPlayerState());
        List<String> played = history(activity);
        assertEquals(name, played.get(0));
        // Counting the name catches a duplicate row added by the resume.
        assertEquals(1, Collections.frequency(played, name));

        // The first screen is fully torn down before a new one is built, so the second history
        // read can only come from what was stored.
        controller.pause().stop().destroy();
        MusicPlayerActivity again = Robolectric.buildActivity(MusicPlayerActivity.class).setup().get();
        assertEquals(name, history(again).get(0));
    }

    @Test
    public void theMainScreenHasTheMusicTabAndThePlayerShowsTheBroadcastsWeather() throws Exception {
        // Started only for the app host and stopped in finally, so a failing check still frees it.
        ReplacementServer server = ReplacementServer.start();
        try {
            BkMainActivity main = UserTestHost.startApp().get();
            // Only the presence of this view is checked.
            assertNotNull(main.findViewById(com.dallatro.main.R.id.smallBoxView));
        } finally {
            server.stop();
        }

        // The day broadcast's weather, as the home page hands it on (BkWeatherFragment.playMusic).
        WeatherBean weather = new WeatherBean();
        weather.setToday(true);
        // 21.6 appears on screen as 22°, so the value is rounded to the nearest degree and the
        // fraction is not simply dropped.
        weather.setTemperature(21.6);
        weather.setSkycon("CLEAR_DAY");
        WeatherBean.ToDayWeatherBean today = new WeatherBean.ToDayWeatherBean();
        // Min 12 and max 25 appear together as the range 12~25°.
        today.setMinTemp(12);
        today.setMaxTemp(25);
        today.setDaySkycon("CLEAR_DAY");
        // The day skycon and the night skycon together make the two-part description checked
        // below.
        today.setNightSkycon("CLOUDY");
        weather.setToDayWeatherBean(today);
        WeatherBean.RainfallBean rain = new WeatherBean.RainfallBean();
        // The raining flag alone gives the rain text checked below.
        rain.setRaining(true);
        weather.setRainfallBean(rain);
        AudioInfo info = track(System.nanoTime(), "北京");
        info.setWeatherBean(weather);
        // Set again here so this test also works when run on its own.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MusicPlayerManager.getInstance().startPlayMusic(Collections.singletonList(info), 0);
        // The player is built after playback starts, so on opening it reads the playing track's
        // weather.
        MusicPlayerActivity player = Robolectric.buildActivity(MusicPlayerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = player.getWindow().getDecorView();
        // findText searches the whole decor view, so each text may sit in any view of the window.
        assertNotNull(findText(screen, "22°"));
        assertNotNull(findText(screen, "晴转阴"));
        assertNotNull(findText(screen, "12~25°"));
        assertNotNull(findText(screen, "正在下雨"));
        // No tomorrow in the broadcast: its row stays hidden.
        assertFalse(player.findViewById(R.id.tomorrowWeather).isShown());
    }
}
