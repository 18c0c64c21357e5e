/*
 * Binds the home weather-list holder into a plain AppCompatActivity and checks the two rankings it
 * shows, against a DetailServer started and stopped around the test. The holder is bound with an
 * empty bean, so the rows it shows come from the server, and the test waits until both ranking
 * lists have their rows.
 */
package com.module.weatherlist;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dallatro.weather.R;
import com.dallatro.weather.databinding.BkItemHomeWeatherListBinding;
import com.dallatro.weather.main.bean.item.BkHomeWeatherListBean;
import com.dallatro.weather.main.holder.item.BkHomeWeatherListHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import server.DetailServer;
import server.ReplacementServer;

/**
 * The home page's weather-list card shows the air and temperature rankings the server gives.
 */
@RunWith(RobolectricTestRunner.class)
public class BkWeatherListServiceImplTest {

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
    public void theCardShowsTheCleanestAirAndTheHottestCitiesFirst() throws Exception {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BkItemHomeWeatherListBinding binding = BkItemHomeWeatherListBinding.inflate(home.getLayoutInflater(),
                (ViewGroup) home.findViewById(android.R.id.content), true);
        new BkHomeWeatherListHolder(binding).bindData(new BkHomeWeatherListBean(), new ArrayList<>());

        LinearLayout air = binding.container.findViewById(R.id.ll_air_rank);
        LinearLayout temperature = binding.container.findViewById(R.id.ll_temp_rank);
        // Each ranking is expected to fill to six rows, and the checks run only once both lists
        // have them.
        DetailServer.waitUntil(() -> air.getChildCount() == 6 && temperature.getChildCount() == 6);
        // Row 0 is the top of a ranking and row 5 its last. In this data the same city closes both
        // lists, with a value of 18 in the temperature one.
        assertEquals("上海", cityOf(air, 0));
        assertEquals("35", valueOf(air, 0));
        assertEquals("北京", cityOf(air, 5));
        assertEquals("北京", cityOf(temperature, 5));
        assertEquals("18", valueOf(temperature, 5));
    }

    /**
     * row is a child index of the LinearLayout, so it must be below the list's child count; the
     * row's city and value are read by view id.
     */
    private static String cityOf(LinearLayout list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_rank_city)).getText().toString();
    }

    private static String valueOf(LinearLayout list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_rank_value)).getText().toString();
    }
}
