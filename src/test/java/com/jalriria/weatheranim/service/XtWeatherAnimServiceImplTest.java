/*
 * Checks the weather background by two routes. The first test follows two cities, starts the app
 * against the replacement server and finds the home background container. It waits for a back
 * Lottie view to show the first city's animation, then switches the city pager and waits for the
 * second city's. The second test takes the weather view straight from the service with the
 * animation switch off, and checks that a rain update shows the still view and loads no animation.
 * The switch lives in MMKV, so the @After method turns it back on.
 */
package com.jalriria.weatheranim.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dallatro.main.main.activity.BkMainActivity;
import com.dallatro.weather.constant.BkConstants;
import com.jalriria.weatheranim.databinding.XtLayoutWeatherViewBinding;
import com.jalriria.weatheranim.view.XtWeatherView;
import com.module.core.user.UserTestHost;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.weatheranim.bean.UpdateBgEntity;
import com.zalrilor.weatheranim.service.WeatherAnimService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.TimeUnit;

import server.ReplacementServer;
import unnamed.AttentionCityManager;

/**
 * The home page shows the background animation of the shown city's weather, and another
 * city's weather changes it; with the animation switched off the still background shows.
 */
@RunWith(RobolectricTestRunner.class)
public class XtWeatherAnimServiceImplTest {

    @After
    public void animationOn() {
        // The stored setting outlives the test, so the switch is turned back on even when a test
        // fails.
        TsMmkvUtils.getInstance().putBoolean(BkConstants.Settings.SWITCHKEY_ANIMATION, true);
    }

    @Test
    public void theHomePagePlaysTheAnimationOfTheShownCitysWeather() throws Exception {
        ReplacementServer server = ReplacementServer.start();
        List<AttentionCityEntity> before = AttentionCityManager.getInstance().getAllCities();
        // Cities followed earlier would change which page is the default and which comes next, so
        // all are removed first.
        for (AttentionCityEntity city : before) {
            AttentionCityManager.getInstance().removeCity(city);
        }
        // isDefault 1 marks the default city that the home page opens on; the other city is added
        // with 0.
        follow("101010100", "北京", 1, "2024-05-02");
        follow("101020100", "上海", 0, "2024-05-01");
        ActivityController<BkMainActivity> main = UserTestHost.startApp();
        try {
            View home = null;
            // Up to 200 rounds, each advancing the looper by 100 ms, until the home page has its
            // background container.
            for (int i = 0; i < 200 && home == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                home = main.get().findViewById(com.dallatro.weather.R.id.flyt_home_weather_bg);
            }
            // The weather view is the container's first child. Its binding holds both the current
            // and the next back animation views.
            XtLayoutWeatherViewBinding views = ((XtWeatherView) ((ViewGroup) home).getChildAt(0)).getAnimViewBinding();
            // Beijing, the default city, is clear (its day or night animation, by the hour); Shanghai,
            // the next page, has light rain.
            awaitShown(views, "clear_");
            ViewPager2 pages = main.get().findViewById(com.dallatro.weather.R.id.vp_home_city);
            // false skips smooth scrolling, so no page animation has to finish before the check.
            pages.setCurrentItem(1, false);
            awaitShown(views, "light_rain");
        } finally {
            // The screen is torn down first, then the server is stopped and every followed city
            // removed, so later tests start with no cities.
            main.pause().stop().destroy();
            server.stop();
            for (AttentionCityEntity city : AttentionCityManager.getInstance().getAllCities()) {
                AttentionCityManager.getInstance().removeCity(city);
            }
        }
    }

    @Test
    public void withTheAnimationSwitchedOffTheStillBackgroundShows() throws Exception {
        // Switched off before the view is created and the update is sent.
        TsMmkvUtils.getInstance().putBoolean(BkConstants.Settings.SWITCHKEY_ANIMATION, false);
        WeatherAnimService service = ARouter.getInstance().navigation(WeatherAnimService.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XtWeatherView view = (XtWeatherView) service.getWeatherView(activity);
        activity.setContentView(view);
        XtLayoutWeatherViewBinding views = view.getAnimViewBinding();

        UpdateBgEntity entity = new UpdateBgEntity();
        entity.setSkycon("RAIN");
        entity.setNight(true);
        entity.setAnimStatus(2);
        service.updateBackground(entity);
        shadowOf(Looper.getMainLooper()).idle();
        // The still view shows, the animation frame stays hidden, and the current back view never
        // gets a composition.
        assertEquals(View.VISIBLE, views.lowView.getVisibility());
        assertEquals(View.GONE, views.curFlyt.getVisibility());
        assertNull(views.curBackLottieView.getComposition());
    }

    private static void follow(String areaCode, String name, int isDefault, String time) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setIsDefault(isDefault);
        city.setAttentionTime(time);
        AttentionCityManager.getInstance().addCity(city);
    }

    /** Waits until a shown back animation is the one named (animations load off the main thread). */
    private static void awaitShown(XtLayoutWeatherViewBinding views, String name) throws InterruptedException {
        // Either back view may hold the named animation. Each of up to 300 rounds advances the
        // looper by 100 ms and sleeps 20 ms, since loading runs off the main thread.
        for (int i = 0; i < 300 && !(shows(views.curBackLottieView, name) || shows(views.nextBackLottieView, name)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(name, shows(views.curBackLottieView, name) || shows(views.nextBackLottieView, name));
    }

    private static boolean shows(LottieAnimationView view, String name) {
        // Matches a substring of the composition's text, so "clear_" accepts both the day and
        // night clear animations. A hidden view never counts.
        return view.isShown() && view.getComposition() != null && view.getComposition().toString().contains(name);
    }
}
