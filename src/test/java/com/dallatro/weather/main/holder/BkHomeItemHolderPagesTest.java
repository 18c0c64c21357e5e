/*
 * Robolectric tests that bind the home weather card holder and check which page each tap on the
 * card starts and what that page then shows. Before each test the fixture starts a replacement
 * server, sets the shared current city, and blocks on a weather group request for real-time, real
 * AQI and alert data. It then puts that data into a home item bean and binds it through the
 * holder. Each test taps a view, takes the intent Robolectric recorded, builds the target activity
 * from that intent and reads its views. The server, activity, binding and parsed real-time bean
 * are fields rebuilt for every test.
 */
package com.dallatro.weather.main.holder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.common_sdk.instance.OsCurrentCity;

import com.comm.common_res.entity.weather.BkWarnWeatherPushEntity;
import com.dallatro.weather.R;
import com.dallatro.weather.business.airquality.mvp.ui.activity.BkAirQualityActivity;
import com.dallatro.weather.business.alertDetail.mvp.ui.activity.BkAlertWarnDetailActivity;
import com.dallatro.weather.business.weatherdetail.mvp.ui.activity.BkWeatherDetailActivity;
import com.dallatro.weather.databinding.BkLayoutItemHomeBinding;
import com.dallatro.weather.entitys.BkRealTimeWeatherBean;
import com.dallatro.weather.main.bean.BkHours72Bean;
import com.dallatro.weather.main.bean.BkWeatherBean;
import com.dallatro.weather.main.bean.item.BkHomeItemBean;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import server.DetailServer;
import server.ReplacementServer;
import unnamed.Hours72Cache;
import unnamed.RealTimeStore;
import unnamed.WeatherApiService;
import unnamed.WeatherDispatcher;

/**
 * The pages that the home card opens with the server's data: the air quality page from its air
 * label, today's details from the card, and the alert page from an alert.
 */
@RunWith(RobolectricTestRunner.class)
public class BkHomeItemHolderPagesTest {

    /** Shanghai has an alert in force in the server's data. */
    private static final String AREA_CODE = "101020100";

    /**
     * Started in the setup method and stopped in the teardown method, so each test gets a fresh
     * server.
     */
    private ReplacementServer server;
    private FragmentActivity home;
    private BkLayoutItemHomeBinding binding;
    private BkRealTimeWeatherBean realTime;

    @Before
    public void bindTheHomeCard() throws Exception {
        server = DetailServer.start();
        // The current city singleton is set here but never reset in teardown, so later tests see
        // this area code and name.
        OsCurrentCity.getInstance().setAreaCode(AREA_CODE);
        OsCurrentCity.getInstance().setCityName("上海");
        // The blockingFirst call waits for the first response, so the data is complete before
        // anything is bound.
        BkWeatherBean weather = OsOkHttpWrapper.getInstance().getRetrofit().create(WeatherApiService.class)
                .requestWeatherGroupData(AREA_CODE, null, null, 0, "realTime,real_aqi,alert")
                .blockingFirst().getData();
        home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new Fragment();
        // The commitNow call attaches this fragment, which has no view, at once, so it is already
        // added to the activity when the holder receives it.
        home.getSupportFragmentManager().beginTransaction().add(page, "home").commitNow();
        // Inflating with true attaches the card to the activity's content view.
        binding = BkLayoutItemHomeBinding.inflate(home.getLayoutInflater(),
                (ViewGroup) home.findViewById(android.R.id.content), true);
        BkHomeItemBean bean = new BkHomeItemBean();
        bean.areaCode = AREA_CODE;
        bean.cityName = "上海";
        // Kept in a field because the details test saves this same parsed bean to the real-time
        // store.
        realTime = WeatherDispatcher.parseRealTime(home, weather.realTime);
        bean.realTime = realTime;
        bean.realAqiBean = weather.realAqi;
        bean.warnList = weather.alertInfo;
        // Binds with a null third argument and an empty payload list.
        new BkHomeItemHolder(binding, page, null).bindData((Object) bean, new ArrayList<>());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theAirLabelOpensTheCitysAirQuality() throws Exception {
        binding.tvAirQuality.performClick();
        // Robolectric removes and returns the next intent the activity started, so each test reads
        // only the intent its own tap produced.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(BkAirQualityActivity.class.getName(), started.getComponent().getClassName());

        // Building the page from the recorded intent gives it the same extras the card sent.
        BkAirQualityActivity page = Robolectric.buildActivity(BkAirQualityActivity.class, started).setup().get();
        TextView desc = page.findViewById(R.id.tv_air_desc);
        // The test polls until the description has text instead of reading it straight after
        // setup.
        DetailServer.waitUntil(() -> desc.getText().length() > 0);
        // The expected label is the level followed by the value "35" that the next line checks
        // alone.
        assertEquals("优 35", desc.getText().toString());
        assertEquals("35", ((TextView) page.findViewById(R.id.tv_air_value)).getText().toString());
        assertEquals("上海", ((TextView) page.findViewById(R.id.tv_air_city)).getText().toString());
    }

    @Test
    public void theCardOpensTodaysDetailsFromTheKeptHoursAndAir() throws Exception {
        // The hours and the real-time weather as the home page keeps them.
        BkHours72Bean hours = new BkHours72Bean();
        hours.hours = OsOkHttpWrapper.getInstance().getRetrofit().create(WeatherApiService.class)
                .requestWeatherGroupData(AREA_CODE, null, null, 0, "h24_weather").blockingFirst().getData().seventyTwoHours;
        // Both stores are filled before the tap, so the details page finds the hours and the
        // real-time bean under this area code.
        Hours72Cache.save(AREA_CODE, hours);
        RealTimeStore.save(AREA_CODE, realTime);

        binding.layoutHomeRoot.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(BkWeatherDetailActivity.class.getName(), started.getComponent().getClassName());
        BkWeatherDetailActivity page = Robolectric.buildActivity(BkWeatherDetailActivity.class, started).setup().get();
        RecyclerView list = page.findViewById(R.id.weather_detail_recycler_view);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<BkHours72Bean.HoursEntity, ?> adapter = (BaseQuickAdapter<BkHours72Bean.HoursEntity, ?>) list.getAdapter();
        // The list must have 24 rows, and its first row's date must match the first saved hour.
        assertEquals(24, adapter.getData().size());
        assertEquals(hours.hours.get(0).date, adapter.getData().get(0).date);
        assertEquals("35", ((TextView) page.findViewById(R.id.text_value_quality)).getText().toString());
    }

    @Test
    public void anAlertOpensItsHeadlineAndText() {
        // The icon in the flipper's first child belongs to the first alert in the bound list.
        binding.homeItemViewFlipper.getChildAt(0).findViewById(R.id.ivIcon).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(BkAlertWarnDetailActivity.class.getName(), started.getComponent().getClassName());

        BkAlertWarnDetailActivity page = Robolectric.buildActivity(BkAlertWarnDetailActivity.class, started).setup().get();
        @SuppressWarnings("unchecked")
        BkWarnWeatherPushEntity alert = ((ArrayList<BkWarnWeatherPushEntity>) started.getSerializableExtra(
                BkAlertWarnDetailActivity.EXTRA_WARN_LIST)).get(0);
        assertEquals("上海市气象台发布大风蓝色预警", alert.getTitle());
        assertEquals(alert.getTitle(), ((TextView) page.findViewById(R.id.tv_warn_title)).getText().toString());
        assertEquals(alert.getContent(), ((TextView) page.findViewById(R.id.tv_warn_content)).getText().toString());
    }
}
