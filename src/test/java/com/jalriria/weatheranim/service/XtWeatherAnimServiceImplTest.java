package com.jalriria.weatheranim.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.core.PendingRoutes;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dallatro.weather.business.delegate.BkWeatherAnimCallbackServiceImpl;
import com.dallatro.weather.constant.BkConstants;
import com.jalriria.weatheranim.databinding.XtLayoutWeatherViewBinding;
import com.jalriria.weatheranim.view.XtWeatherView;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.weatheranim.bean.UpdateBgEntity;
import com.zalrilor.weatheranim.service.WeatherAnimCallbackService;
import com.zalrilor.weatheranim.service.WeatherAnimService;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J14: the weather background a page gets from the animation service shows the animation of the
 * city's weather, and another weather changes it.
 */
@RunWith(RobolectricTestRunner.class)
public class XtWeatherAnimServiceImplTest {

    /** The app's answers to the animation (paths, switch, names), from the weather module. */
    @BeforeClass
    public static void weatherModuleCallback() {
        PendingRoutes.provider(WeatherAnimCallbackService.class, BkWeatherAnimCallbackServiceImpl.class,
                "/weatheranimcallback/callback", "weatheranimcallback");
    }

    @After
    public void animationOn() {
        TsMmkvUtils.getInstance().putBoolean(BkConstants.Settings.SWITCHKEY_ANIMATION, true);
    }

    @Test
    public void playsTheAnimationOfTheWeatherAndChangesItWithTheWeather() throws Exception {
        WeatherAnimService service = ARouter.getInstance().navigation(WeatherAnimService.class);
        XtLayoutWeatherViewBinding views = show(service);

        service.updateBackground(weather("RAIN", false));
        assertTrue(loadedName(views.curBackLottieView).contains("light_rain"));

        service.updateBackground(weather("CLEAR_DAY", false));
        assertTrue(loadedName(views.nextBackLottieView).contains("clear_day"));
    }

    @Test
    public void withTheAnimationSwitchedOffTheStillBackgroundShows() throws Exception {
        TsMmkvUtils.getInstance().putBoolean(BkConstants.Settings.SWITCHKEY_ANIMATION, false);
        WeatherAnimService service = ARouter.getInstance().navigation(WeatherAnimService.class);
        XtLayoutWeatherViewBinding views = show(service);

        service.updateBackground(weather("RAIN", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, views.lowView.getVisibility());
        assertEquals(View.GONE, views.curFlyt.getVisibility());
        assertNull(views.curBackLottieView.getComposition());
    }

    private static XtLayoutWeatherViewBinding show(WeatherAnimService service) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XtWeatherView view = (XtWeatherView) service.getWeatherView(activity);
        activity.setContentView(view);
        return view.getAnimViewBinding();
    }

    private static UpdateBgEntity weather(String skycon, boolean isNight) {
        UpdateBgEntity entity = new UpdateBgEntity();
        entity.setSkycon(skycon);
        entity.setNight(isNight);
        entity.setAnimStatus(2);
        return entity;
    }

    /** The animation shown by view; animations load off the main thread. */
    private static String loadedName(LottieAnimationView view) throws InterruptedException {
        for (int i = 0; i < 250 && view.getComposition() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(view.isShown());
        return view.getComposition().toString();
    }
}
