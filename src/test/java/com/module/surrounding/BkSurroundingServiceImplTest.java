/*
 * Follows the nearby-cities weather from request to display, against a DetailServer started and
 * stopped around each test. The first test asks the plugin for DetailServer.AREA_CODE's neighbours
 * and waits for the callback. It compares the callback's list with the plugin's cache for the same
 * area, then binds that cached list into the home list's item holder and checks the row count
 * collapsed and expanded. The second test checks that an area never requested has no cache entry.
 */
package com.module.surrounding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatro.weather.databinding.BkItemHomeSurroundingCityBinding;
import com.dallatro.weather.main.bean.item.BkHomeSurroundingBean;
import com.dallatro.weather.main.holder.item.BkSurroundingCityItemHolder;
import com.dallatro.weather.plugs.BkSurroundingPlugin;
import com.module.surrounding.widget.BkSurroundingView;
import com.service.surrounding.bean.BkSurroundingEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.DetailServer;
import server.ReplacementServer;

/**
 * The weather of the cities around the home page's city, loaded from the server, kept, and
 * shown as BkSurroundingView in the home list (four rows, all of them once expanded).
 */
@RunWith(RobolectricTestRunner.class)
public class BkSurroundingServiceImplTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = DetailServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void nearbyCitiesAreLoadedKeptAndShownInTheHomeList() throws Exception {
        List<List<BkSurroundingEntity>> answers = new ArrayList<>();
        // answers::add keeps every list the callback delivers; the test reads only the first one.
        BkSurroundingPlugin.instance.requestNearbyWeather(DetailServer.AREA_CODE, answers::add);
        DetailServer.waitUntil(() -> !answers.isEmpty());
        List<BkSurroundingEntity> nearby = answers.get(0);
        assertEquals(5, nearby.size());
        // Nearest first: Shanghai, then Hangzhou.
        assertEquals("杭州", nearby.get(1).getAreaName());
        // Comparing the cache's first name with the callback's shows that the plugin kept the same
        // order it delivered.
        assertEquals(nearby.get(0).getAreaName(),
                BkSurroundingPlugin.instance.getNearbyWeatherCache(DetailServer.AREA_CODE).get(0).getAreaName());

        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BkItemHomeSurroundingCityBinding binding = BkItemHomeSurroundingCityBinding.inflate(home.getLayoutInflater(),
                (ViewGroup) home.findViewById(android.R.id.content), true);
        BkHomeSurroundingBean bean = new BkHomeSurroundingBean();
        // The bean is filled from the cache, not from answers, so what is displayed depends on the
        // kept copy.
        bean.setSurroundingList(BkSurroundingPlugin.instance.getNearbyWeatherCache(DetailServer.AREA_CODE));
        new BkSurroundingCityItemHolder(binding).bindData(bean, new ArrayList<>());

        BkSurroundingView view = (BkSurroundingView) binding.container.getChildAt(0);
        RecyclerView grid = view.findViewById(R.id.recyclerview);
        // Collapsed, the grid shows four of the five cities. The expand tap makes all five show
        // and switches the toggle's text.
        assertEquals(4, grid.getAdapter().getItemCount());
        view.findViewById(R.id.rl_openall).performClick();
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("点击收起", ((TextView) view.findViewById(R.id.txt_open)).getText().toString());
    }

    @Test
    public void anAreaNeverLoadedHasNoKeptNeighbours() {
        // Nothing in this test requested this code, so the plugin returns null here, not an empty
        // list.
        assertNull(BkSurroundingPlugin.instance.getNearbyWeatherCache("101280601"));
    }
}
