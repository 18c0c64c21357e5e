/*
 * Loads the 45-day weather from DetailServer through the app's Retrofit, saves the days to
 * WeatherDataCache as the home page does, and shows them in a horizontal list with
 * BkHome15DayAdapter. Clicking the second item records an intent, and the detail activity is built
 * from that intent. The test then waits for the hours adapter to hold 24 entries and checks the
 * hour times, the temperatures, the city title and the air quality against tomorrow's day entry.
 */
package com.dallatro.weather.business.weatherdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.common_res.entity.D45WeatherX;
import com.dallatro.weather.R;
import com.dallatro.weather.business.weatherdetail.mvp.ui.activity.BkWeatherDetailActivity;
import com.dallatro.weather.main.adapter.BkHome15DayAdapter;
import com.dallatro.weather.main.bean.BkDays16Bean;
import com.dallatro.weather.main.bean.BkHours72Bean;
import com.dallatro.weather.main.bean.BkWeatherBean;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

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
import unnamed.WeatherApiService;
import unnamed.WeatherDataCache;

/**
 * A day of the home page's 15-day list opens its details: the day's hours and air quality.
 */
@RunWith(RobolectricTestRunner.class)
public class BkWeatherDetailsFragmentTest {

    private ReplacementServer server;

    /**
     * Each test gets its own server, stopped after it runs.
     */
    @Before
    public void startServer() throws Exception {
        server = DetailServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void tappingTomorrowOpensItsHoursAndAirQuality() throws Exception {
        // The days as the home page loads and keeps them.
        BkWeatherBean weather = OsOkHttpWrapper.getInstance().getRetrofit().create(WeatherApiService.class)
                .requestWeatherGroupData(DetailServer.AREA_CODE, null, null, 0, "d45_weather,real_aqi")
                .blockingFirst().getData();
        BkDays16Bean days = new BkDays16Bean();
        days.days = weather.d45Weather;
        // Saved under the same area code the request used.
        WeatherDataCache.saveDays45(DetailServer.AREA_CODE, days);

        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The list is built in code, horizontal like the home page's list, instead of inflating a
        // home layout.
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home, RecyclerView.HORIZONTAL, false));
        list.setAdapter(new BkHome15DayAdapter(new ArrayList<>(weather.d45Weather)));
        home.setContentView(list);
        // Idling lets layout run; before it, findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is tomorrow, matching weather.d45Weather.get(1) below.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rlRoot).performClick();

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(BkWeatherDetailActivity.class.getName(), started.getComponent().getClassName());
        D45WeatherX tomorrow = weather.d45Weather.get(1);
        BkWeatherDetailActivity detail = Robolectric.buildActivity(BkWeatherDetailActivity.class, started).setup().get();
        RecyclerView hoursList = detail.findViewById(R.id.weather_detail_recycler_view);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<BkHours72Bean.HoursEntity, ?> adapter = (BaseQuickAdapter<BkHours72Bean.HoursEntity, ?>) hoursList.getAdapter();
        // The hours arrive asynchronously; 24 entries make one full day.
        DetailServer.waitUntil(() -> adapter.getData().size() == 24);

        List<BkHours72Bean.HoursEntity> hours = adapter.getData();
        assertEquals(24, hours.size());
        // The hours start at midnight, so index i is hour i of that date, e.g. "<date> 00:00"
        // first.
        assertEquals(tomorrow.getDateStr() + " 00:00", hours.get(0).date);
        // Tomorrow's high is reached in the afternoon, its low before dawn.
        assertEquals(tomorrow.getMaxTemp(), hours.get(14).getTemperValue());
        assertEquals(tomorrow.getMinTemp(), hours.get(5).getTemperValue());
        assertEquals("北京", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(String.valueOf(tomorrow.getAqiValue()), ((TextView) detail.findViewById(R.id.text_value_quality)).getText().toString());
        // A positive AQI keeps a default zero from matching an empty field.
        assertTrue(tomorrow.getAqiValue() > 0);
    }
}
