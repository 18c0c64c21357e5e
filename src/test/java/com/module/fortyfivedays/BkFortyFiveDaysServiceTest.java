/*
 * Fetches the weather group with the d45 element from DetailServer through the app's Retrofit
 * client, then gives its 45-day list to the service found through ARouter in two ways. First the
 * service builds an item view, whose child count must equal the number of days. Then the same days
 * are written to WeatherDataCache under the area code, and the service starts the 45-day page,
 * which is built and whose first row is read. A fresh DetailServer is started before and stopped
 * after each test.
 */
package com.module.fortyfivedays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dallatro.weather.R;
import com.dallatro.weather.main.bean.BkDays16Bean;
import com.dallatro.weather.main.bean.BkWeatherBean;
import com.module.fortyfivedays.activity.BkFortyFiveDaysActivity;
import com.service.fortyfive.BkFortyFiveDaysService;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.DetailServer;
import server.ReplacementServer;
import unnamed.WeatherApiService;
import unnamed.WeatherDataCache;

/**
 * The 45-day service, found through ARouter, answers with the city's long forecast: a row a
 * day in its item view and on its page.
 */
@RunWith(RobolectricTestRunner.class)
public class BkFortyFiveDaysServiceTest {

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
    public void theServiceShowsTheCitysDays() throws Exception {
        // blockingFirst waits on the test thread for the first emission, so no looper idling is
        // needed before the bean is used.
        BkWeatherBean weather = OsOkHttpWrapper.getInstance().getRetrofit().create(WeatherApiService.class)
                .requestWeatherGroupData(DetailServer.AREA_CODE, null, null, 0, "d45_weather")
                .blockingFirst().getData();
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BkFortyFiveDaysService service = ARouter.getInstance().navigation(BkFortyFiveDaysService.class);

        ViewGroup item = service.provideItemViewNew(home, "home", weather.d45Weather);
        // One child per day: the item view's child count equals the size of the fetched 45-day
        // list.
        assertEquals(weather.d45Weather.size(), item.getChildCount());
        assertEquals("4~18°", ((TextView) item.getChildAt(0).findViewById(R.id.tv_day_temperature)).getText().toString());

        BkDays16Bean days = new BkDays16Bean();
        days.days = weather.d45Weather;
        // The days are cached under the same area code that was fetched, so the page's rows come
        // from the same list as the item view.
        WeatherDataCache.saveDays45(DetailServer.AREA_CODE, days);
        service.turnToFortyFiveDaysPage(home, "home");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(BkFortyFiveDaysActivity.class.getName(), started.getComponent().getClassName());
        BkFortyFiveDaysActivity page = Robolectric.buildActivity(BkFortyFiveDaysActivity.class, started).setup().get();
        // The page's rows sit in the first child of a ScrollView that is the content view's first
        // child; a change to the page layout breaks this path.
        ViewGroup rows = (ViewGroup) ((ScrollView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals("晴/晴", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_day_weather)).getText().toString());
    }
}
