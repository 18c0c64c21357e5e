package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dallatro.weather.business.airquality.mvp.ui.activity.BkAirQualityActivity;
import com.dallatro.weather.business.typhoon.mvp.ui.activity.BkTyphoonDetailActivity;
import com.dallatro.weather.business.weatherdetail.mvp.ui.activity.BkWeatherDetailActivity;
import com.jess.arms.integration.AppManager;
import com.zalrilor.libary.utils.log.TsLog;

/**
 * Opens the app's pages from places that only know what to show. Web pages go through
 * HotStartHandler.
 */
public final class NavigationHelper {

    private static final String TAG = "NavigationHelper";

    private NavigationHelper() {
    }

    // 某天的天气详情
    public static void openDayDetail(Context context, String areaCode, String cityName, String date) {
        BkWeatherDetailActivity.launch(context, areaCode, cityName, date);
    }

    // 首页进入的天气详情
    public static void openWeatherDetail(Context context, String areaCode, String cityName, String date) {
        BkWeatherDetailActivity.launch(context, areaCode, cityName, date);
    }

    // 空气质量页 (of the city shown on the home page)
    public static void navigateTo(Context context, String areaCode, String cityName) {
        BkAirQualityActivity.launch(context);
    }

    // 台风页
    public static void openTyphoonPage(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, BkTyphoonDetailActivity.class));
        }
    }

    /**
     * Real-time weather changed. No page follows it, so this only logs.
     */
    public static void onRealTimeUpdate() {
        TsLog.d(TAG, "real-time weather updated");
    }

    /**
     * Opens url over the page in front; title and param are not used by the page that shows it.
     */
    public static void openWebPage(String title, String url, String param) {
        HotStartHandler.openWebPage(frontContext(), url);
    }

    /**
     * Opens url over the page in front; sharing is not offered by the page that shows it.
     */
    public static void openSharableWebPage(String id, String url, String channel, boolean isShare) {
        HotStartHandler.openWebPage(frontContext(), url);
    }

    // 打开网页
    public static void openWebPage(Activity activity, String url) {
        HotStartHandler.openWebPage(activity != null ? activity : frontContext(), url);
    }

    private static Context frontContext() {
        return AppManager.getAppManager().getCurrentActivity();
    }
}
