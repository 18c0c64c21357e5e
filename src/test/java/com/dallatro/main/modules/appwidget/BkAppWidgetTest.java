/*
 * Checks the desktop widgets against a ReplacementServer started anew for each test, with Beijing
 * followed as the default city. Widgets are created through the shadow AppWidgetManager, and their
 * drawn views are read back by widget id. Refresh and voice taps are sent as explicit broadcasts
 * to a widget receiver. Because server answers arrive on other threads, the tests poll either a
 * widget's text or the cached widget data until it changes.
 */
package com.dallatro.main.modules.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dallatro.main.R;
import com.dallatro.main.modules.bean.BkAppWidgetShowBean;
import com.dallatro.weather.main.bean.BkSpeechAudioEntity;
import com.dallatro.weather.plugs.BkVoicePlayDayPlugin;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.zalrilor.libary.utils.TsMmkvUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Collections;

import server.ReplacementServer;
import unnamed.AppWidgetHelper;
import unnamed.AttentionCityManager;
import unnamed.GsonHelper;
import unnamed.VoicePlayManager;
import unnamed.VoicePlayer;
import unnamed.VoiceUrlBean;

/**
 * With a followed city, the desktop widgets draw its weather from the server, refresh asks
 * the server again, and the voice button starts and stops the city's broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class BkAppWidgetTest {

    private ReplacementServer server;
    private Application app;
    /**
     * The shadow holds the views rendered for each widget id, which is what text reads from.
     */
    private ShadowAppWidgetManager widgets;

    @Before
    public void followBeijing() throws Exception {
        server = ReplacementServer.start();
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101010100");
        city.setCityName("北京");
        city.setIsDefault(1);
        AttentionCityManager.getInstance().addCity(city);
        // Clears the voice player's playing info before each test, so the voice button starts from
        // the not-playing state.
        VoicePlayer.setPlayingInfo(null, "");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private String text(int widgetId, int viewId) {
        // Fails with a cast or null error if the widget has no text view with that id.
        return ((TextView) widgets.getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }

    /**
     * Polls up to 500 times, idling and sleeping 20 ms each round, for about 10 seconds in all,
     * then asserts the text so that a timeout fails here.
     */
    private void waitFor(int widgetId, int viewId, String expected) throws InterruptedException {
        for (int i = 0; i < 500 && !expected.equals(text(widgetId, viewId)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(expected, text(widgetId, viewId));
    }

    /**
     * Reads the cached widget data stored under the helper's cache key; when nothing can be parsed
     * from it, the bean is null and 0 is returned.
     */
    private long cachedUpdateTime() {
        BkAppWidgetShowBean bean = GsonHelper.getInstance().fromJson(
                TsMmkvUtils.getInstance().getString(AppWidgetHelper.CACHE_KEY, ""), BkAppWidgetShowBean.class);
        return bean == null ? 0 : bean.updateTime;
    }

    @Test
    public void addedWidgetsDrawTheFollowedCitysWeather() throws Exception {
        // Two different receivers and layouts: the 4x3 widget shows the city, conditions and day
        // rows, and the 4x1 rain widget shows the two-hour rain text. All the values come from the
        // server's data file.
        int big = widgets.createWidget(BkAppWidget4x3Receiver.class, R.layout.bk_appwidget_layout_4x3);
        int row = widgets.createWidget(BkAppWidgetRainReceiver.class, R.layout.bk_appwidget_layout_4x1);
        waitFor(big, R.id.widget_temperature, "12°");
        assertEquals("北京", text(big, R.id.widget_address));
        assertEquals("晴", text(big, R.id.widget_weather));
        assertEquals("今天 晴 4~18°", text(big, R.id.widget_day_0));
        assertEquals("明天 阴 3~15°", text(big, R.id.widget_day_1));
        waitFor(row, R.id.widget_weather, "未来两小时不会下雨");
        assertEquals("12°", text(row, R.id.widget_temperature));
    }

    @Test
    public void refreshTapRequestsNewDataFromTheServer() throws Exception {
        int id = widgets.createWidget(BkAppWidget5x1Receiver.class, R.layout.bk_appwidget_layout_4x1);
        waitFor(id, R.id.widget_temperature, "12°");
        // The first update time is recorded only after the widget has drawn, so the refresh must
        // produce a strictly later time. The 5 ms sleep makes sure a new stamp can differ from the
        // first.
        long first = cachedUpdateTime();
        Thread.sleep(5);
        // Sent as an explicit intent, so only the 5x1 receiver handles it.
        app.sendBroadcast(new Intent(BkAbsBaseAppWidget.ACTION_CLICK_REFRESH).setClass(app, BkAppWidget5x1Receiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Polls only the cached time, up to 500 rounds of 20 ms, without idling the looper.
        for (int i = 0; i < 500 && cachedUpdateTime() == first; i++) {
            Thread.sleep(20);
        }
        assertTrue(cachedUpdateTime() > first);
    }

    @Test
    public void voiceButtonStartsTheCitysBroadcastAndStopsIt() throws Exception {
        // The home page has stored the city's day broadcast (AssembleDayInfoTask, through the plugin).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        VoiceUrlBean clip = new VoiceUrlBean();
        clip.url = "/voice/101010100/today.mp3";
        BkSpeechAudioEntity broadcast = new BkSpeechAudioEntity();
        broadcast.setAreaCode("101010100_day");
        broadcast.setSpeechMergeList(Collections.singletonList(clip));
        // Stores a one-clip day broadcast under the city's area code, which the voice button looks
        // up for the followed city.
        BkVoicePlayDayPlugin.instance.addVoicePlayEntity("101010100", broadcast);

        int id = widgets.createWidget(BkAppWidget4x3Receiver.class, R.layout.bk_appwidget_layout_4x3);
        waitFor(id, R.id.widget_temperature, "12°");
        // The same intent is sent twice: the first starts the broadcast and the button reads stop,
        // the second stops it and the button goes back to its idle label.
        Intent voice = new Intent(BkAbsBaseAppWidget.ACTION_PLAY_VOICE).setClass(app, BkAppWidget4x3Receiver.class);
        app.sendBroadcast(voice);
        waitFor(id, R.id.widget_voice, "停止播报");
        assertTrue(VoicePlayManager.getInstance().isPlaying());
        // The playing state is also kept in key-value storage, and it is checked in step with the
        // player.
        assertTrue(TsMmkvUtils.getInstance().getBoolean("AppWidgetPlayState", false));

        app.sendBroadcast(voice);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("语音播报", text(id, R.id.widget_voice));
        assertEquals(false, VoicePlayManager.getInstance().isPlaying());
        assertEquals(false, TsMmkvUtils.getInstance().getBoolean("AppWidgetPlayState", true));
    }
}
