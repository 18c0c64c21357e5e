/*
 * Exercises two video-area holders against a CommerceServer that each test starts itself and the
 * shared teardown stops. The news test sets the current area before binding each
 * BkVideoNewsHolder, then compares what the two containers show once each has loaded. The
 * home-video test binds a BkHomeWeatherVideoHolder to an entry whose URL points at the server,
 * then checks the VideoView that the holder created, through Robolectric's shadow.
 */
package com.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.VideoView;

import com.comm.common_sdk.instance.OsCurrentCity;
import com.dallatro.main.main.activity.BkMainActivity;
import com.dallatro.weather.databinding.BkItemWeatherVideoBinding;
import com.dallatro.weather.main.bean.BkHomeWeatherVideoItemBean;
import com.dallatro.weather.main.holder.item.BkHomeWeatherVideoHolder;
import com.module.video.core.bean.BkNewsItemBean;
import com.module.video.core.holder.BkVideoNewsHolder;
import com.module.video.databinding.BkVideoItemNewsBinding;
import com.service.video.bean.BkVideoWeatherBean;
import com.module.core.user.UserTestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;

import server.CommerceServer;
import server.ReplacementServer;

/**
 * The video page's news row fills its list from the news service with the server's news for
 * the current area; the home page's video item plays its entry through the video service.
 */
@RunWith(RobolectricTestRunner.class)
public class BkVideoNewsHolderTest {

    private ReplacementServer server;

    /**
     * Each test starts its own CommerceServer; this stops whichever one that test started.
     */
    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theNewsRowListsTheServersNewsForTheArea() throws Exception {
        server = CommerceServer.start();
        // The area is set before anything is bound, so the request made by the first holder's
        // bindData belongs to it.
        OsCurrentCity.getInstance().setAreaCode("101010100");
        BkMainActivity main = UserTestHost.startApp().get();
        BkVideoItemNewsBinding binding = BkVideoItemNewsBinding.inflate(main.getLayoutInflater(), null, false);
        // The row is added to the activity's window so its views report isShown, which
        // CommerceServer.shows requires of every TextView it matches.
        main.addContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        BkVideoNewsHolder holder = new BkVideoNewsHolder(binding, "video_news", main);
        holder.bindData(new BkNewsItemBean(), new ArrayList<>());

        // One headline is awaited as the sign that the list has loaded. The other headlines and
        // the adapter count of three are then checked at once.
        CommerceServer.waitUntil(() -> CommerceServer.shows(binding.layoutContainer, "冷空气南下"));
        assertTrue(CommerceServer.shows(binding.layoutContainer, "周末出行 注意防范降雨"));
        assertTrue(CommerceServer.shows(binding.layoutContainer, "北京今日晴转多云"));
        assertTrue(holder.getRecyclerView().getAdapter().getItemCount() == 3);

        // Another area gets the news for every area only.
        OsCurrentCity.getInstance().setAreaCode("101020100");
        BkVideoItemNewsBinding other = BkVideoItemNewsBinding.inflate(main.getLayoutInflater(), null, false);
        main.addContentView(other.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // A second holder, with its own binding and key, is bound after the area change so that
        // its request is made for the new area. The first row is left as it was.
        BkVideoNewsHolder shanghai = new BkVideoNewsHolder(other, "video_news_sh", main);
        shanghai.bindData(new BkNewsItemBean(), new ArrayList<>());
        CommerceServer.waitUntil(() -> CommerceServer.shows(other.layoutContainer, "冷空气南下"));
        // The headline awaited above shows up for this area as well, but the one that showed only
        // for the first area does not.
        assertFalse(CommerceServer.shows(other.layoutContainer, "北京今日晴转多云"));
    }

    @Test
    public void theHomeVideoItemPlaysItsEntry() throws Exception {
        server = CommerceServer.start();
        BkMainActivity main = UserTestHost.startApp().get();
        BkItemWeatherVideoBinding binding = BkItemWeatherVideoBinding.inflate(main.getLayoutInflater(), null, false);
        BkHomeWeatherVideoHolder holder = new BkHomeWeatherVideoHolder(binding);
        BkVideoWeatherBean video = new BkVideoWeatherBean();
        video.setTitle("今日天气");
        video.setVideoUrl(server.getBaseUrl() + "video/today.mp4");
        BkHomeWeatherVideoItemBean item = new BkHomeWeatherVideoItemBean();
        item.setVideoWeatherBean(video);
        holder.bindData(item, new ArrayList<>());
        // The binding is never attached to a window, so the holder's attach callback is invoked
        // directly before the player is inspected.
        holder.onAttachedToWindow();

        // The player is read as the first child of videoContainer. Its shadow records the URI it
        // was given and the last playback state.
        VideoView player = (VideoView) binding.videoContainer.getChildAt(0);
        assertEquals(video.getVideoUrl(), shadowOf(player).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(player).getCurrentVideoState());
    }
}
