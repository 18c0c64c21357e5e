/*
 * Sets the current city and stores a real-time weather for it, then asks the graphic service found
 * through ARouter for the chart fragment. The service gets one empty series for all four series
 * slots and a callback that records the open action instead of running it. A tap on the chart must
 * hand over exactly one action. Running that action starts the graphic page, which is built and
 * checked for the rain tab selected and the stored weather and temperature.
 */
package com.module.meteorogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.entity.TsMinutelyShowerImages;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.dallatro.weather.R;
import com.dallatro.weather.entitys.BkRealTimeWeatherBean;
import com.module.meteorogram.mvp.ui.activity.BkWeatherGraphicActivity;
import com.service.graphic.BkWeatherGraphicService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.RealTimeStore;

/**
 * The weather chart that the rain page shows: its description, and a tap that the page lets
 * through opens the graphic page on the rain series with the city's weather.
 */
@RunWith(RobolectricTestRunner.class)
public class BkWeatherGraphicDelegateImplTest {

    @Test
    public void theChartOpensTheGraphicPageOnRain() {
        // The same area code is the current city and the RealTimeStore key, so the graphic page
        // finds this weather.
        OsCurrentCity.getInstance().setAreaCode("101020100");
        BkRealTimeWeatherBean realTime = new BkRealTimeWeatherBean();
        realTime.weatherDesc = "小雨";
        realTime.temperature = 17;
        RealTimeStore.save("101020100", realTime);

        FragmentActivity rainPage = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Runnable> asked = new ArrayList<>();
        BkWeatherGraphicService service = ARouter.getInstance().navigation(BkWeatherGraphicService.class);
        TsMinutelyShowerImages series = new TsMinutelyShowerImages();
        // The callback gets the open action, and returning Unit.INSTANCE satisfies the Kotlin
        // function type. The action is recorded, not run, so the test can count the asks before
        // any page starts.
        Fragment chart = service.provideItemView("chart", series, series, series, series, "半小时后有小雨", open -> {
            asked.add(open::invoke);
            return kotlin.Unit.INSTANCE;
        });
        // commitNow attaches the fragment at once, so requireView returns its view on the next
        // line.
        rainPage.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chart).commitNow();
        assertEquals("半小时后有小雨", ((TextView) chart.requireView().findViewById(R.id.tv_chart_desc)).getText().toString());

        chart.requireView().performClick();
        assertEquals(1, asked.size());
        // The page starts only when the recorded action runs, and the start is recorded on the
        // rain page's shadow.
        asked.get(0).run();
        Intent started = shadowOf(rainPage).getNextStartedActivity();
        assertEquals(BkWeatherGraphicActivity.class.getName(), started.getComponent().getClassName());
        BkWeatherGraphicActivity page = Robolectric.buildActivity(BkWeatherGraphicActivity.class, started).setup().get();
        TextView rain = page.findViewById(R.id.tv_graphic_water);
        // The rain tab is selected and shows the stored description, so the page opened on the
        // rain series with the city's weather.
        assertTrue(rain.isSelected());
        assertEquals("小雨", rain.getText().toString());
        assertEquals("17°", ((TextView) page.findViewById(R.id.tv_graphic_temp)).getText().toString());
    }
}
