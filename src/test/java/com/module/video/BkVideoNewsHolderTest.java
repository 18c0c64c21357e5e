package com.module.video;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.comm.common_sdk.instance.OsCurrentCity;
import com.dallatro.main.main.activity.BkMainActivity;
import com.module.video.core.bean.BkNewsItemBean;
import com.module.video.core.holder.BkVideoNewsHolder;
import com.module.video.databinding.BkVideoItemNewsBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import server.CommerceServer;
import server.ReplacementServer;

/**
 * J38: the video page's news row fills its list from the news service with the server's news for
 * the current area.
 */
@RunWith(RobolectricTestRunner.class)
public class BkVideoNewsHolderTest {

    private ReplacementServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theNewsRowListsTheServersNewsForTheArea() throws Exception {
        server = CommerceServer.start();
        OsCurrentCity.getInstance().setAreaCode("101010100");
        BkMainActivity main = Robolectric.buildActivity(BkMainActivity.class).setup().get();
        BkVideoItemNewsBinding binding = BkVideoItemNewsBinding.inflate(main.getLayoutInflater(), null, false);
        main.addContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        BkVideoNewsHolder holder = new BkVideoNewsHolder(binding, "video_news", main);
        holder.bindData(new BkNewsItemBean(), new ArrayList<>());

        CommerceServer.waitUntil(() -> CommerceServer.shows(binding.layoutContainer, "冷空气南下"));
        assertTrue(CommerceServer.shows(binding.layoutContainer, "周末出行 注意防范降雨"));
        assertTrue(CommerceServer.shows(binding.layoutContainer, "北京今日晴转多云"));
        assertTrue(holder.getRecyclerView().getAdapter().getItemCount() == 3);

        // Another area gets the news for every area only.
        OsCurrentCity.getInstance().setAreaCode("101020100");
        BkVideoItemNewsBinding other = BkVideoItemNewsBinding.inflate(main.getLayoutInflater(), null, false);
        main.addContentView(other.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        BkVideoNewsHolder shanghai = new BkVideoNewsHolder(other, "video_news_sh", main);
        shanghai.bindData(new BkNewsItemBean(), new ArrayList<>());
        CommerceServer.waitUntil(() -> CommerceServer.shows(other.layoutContainer, "冷空气南下"));
        assertFalse(CommerceServer.shows(other.layoutContainer, "北京今日晴转多云"));
    }
}
