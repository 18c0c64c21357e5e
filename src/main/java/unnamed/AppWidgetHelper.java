/*
 * Fills the desktop widgets' RemoteViews from one cached BkAppWidgetShowBean and refreshes that
 * cache from the weather server. requestData reads the default city on the caller's thread, runs
 * the grouped request on the pool, writes the cache only on success and then posts a redraw of
 * every widget type to the main thread. Each draw reads the cache again, so a failed request still
 * redraws with the previous data. The refresh, voice and update methods all end in draw for one or
 * more WidgetType values, with an optional remind text in place of the update time.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.response.TsBaseResponse;
import com.comm.common_sdk.cache.OsLbsCache;
import com.dallatro.main.R;
import com.dallatro.main.modules.appwidget.BkAbsBaseAppWidget;
import com.dallatro.main.modules.bean.BkAppWidgetShowBean;
import com.dallatro.main.modules.desktoptools.act.BkDispatcherActivity;
import com.dallatro.weather.business.typhoon.mvp.BkWaterService;
import com.dallatro.weather.entitys.BkRealTimeWeatherBean;
import com.dallatro.weather.main.bean.BkWeatherBean;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Draws the desktop widgets into their RemoteViews from the widget data cache, and requests that
 * data (the default city's current weather, days and coming rain) from the weather server. The
 * cache is the BkAppWidgetShowBean JSON under CACHE_KEY, which the main screen also reads to open
 * the day that a widget tap names.
 */
public final class AppWidgetHelper {

    private static final String TAG = "AppWidgetHelper";
    public static final String CACHE_KEY = "widget4x2_datainfo_key";
    /**
     * The blocks asked for in one grouped call; draw reads realTime, d45Weather and minutesRain
     * from the answer.
     */
    static final String KEYS = "realTime,d45_weather,minutes_rain";
    /**
     * The three day rows of the 4x3 layout, filled from the first three entries of d45Weather, in
     * order.
     */
    private static final int[] DAY_VIEWS = {R.id.widget_day_0, R.id.widget_day_1, R.id.widget_day_2};

    private static final AppWidgetHelper INSTANCE = new AppWidgetHelper();

    /**
     * Lets the pool thread hand the redraw back to the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AppWidgetHelper() {
    }

    public static AppWidgetHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The refresh area was tapped: the widget says it is refreshing until the data arrives.
     */
    public void refreshWidget(Context context, WidgetType type, Class<?> provider) {
        // Only the waiting text is drawn here; it stays until a later draw without remind puts the
        // update time back.
        draw(context, type, context == null ? "" : context.getString(R.string.bk_widget_refreshing));
    }

    public void updateCache(Context context, Class<?> provider) {
        // Redraws each type whose provider is this exact class; with no match nothing is drawn.
        for (WidgetType type : WidgetType.values()) {
            if (type.provider == provider) {
                draw(context, type, null);
            }
        }
    }

    public void updateCache4x3(Context context) {
        draw(context, WidgetType.WIDGET_4X3, null);
    }

    public void updateCache5x1(Context context) {
        draw(context, WidgetType.WIDGET_5X1, null);
    }

    public void updateCache5x2(Context context) {
        draw(context, WidgetType.WIDGET_5X2, null);
    }

    /** The broadcast started: the provider's widgets show the stop button. */
    public void startVoice(Context context, Class<?> provider) {
        updateCache(context, provider);
    }

    /** Stops the broadcast; the widgets with a voice button show the play button. */
    public void stopVoice(Context context) {
        // Both types are redrawn after the stop so a layout with the voice button reads
        // VoicePlayer.isPlaying again and shows the play label.
        VoiceService.getInstance().stop();
        draw(context, WidgetType.WIDGET_4X3, null);
        draw(context, WidgetType.WIDGET_5X2, null);
    }

    /**
     * Requests the default city's weather in the background, caches it and redraws every widget.
     * Without a city, or when the request fails, the widgets redraw from the cache.
     */
    public void requestData(Context context) {
        if (context == null) {
            return;
        }
        // The application context is captured because the runnable outlives the caller.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable drawAll = () -> {
            for (WidgetType type : WidgetType.values()) {
                draw(app, type, null);
            }
        };
        AttentionCityEntity city = AttentionCityManager.getInstance().getDefaultCity();
        if (city == null || TextUtils.isEmpty(city.getAreaCode())) {
            mainHandler.post(drawAll);
            return;
        }
        ThreadPoolHelper.execute(() -> {
            try {
                // A position city sends the cached longitude and latitude with flag 1; any other
                // city sends empty coordinates and 0.
                boolean gps = city.isPositionCity();
                TsBaseResponse<BkWeatherBean> response = OsOkHttpWrapper.getInstance().getRetrofit()
                        .create(BkWaterService.class)
                        .requestWeatherGroupData(city.getAreaCode(), gps ? OsLbsCache.getLon() : "",
                                gps ? OsLbsCache.getLat() : "", gps ? 1 : 0, KEYS)
                        .blockingFirst();
                // Only a successful answer with data replaces the cache; otherwise the cache keeps
                // its earlier contents.
                if (response != null && response.isSuccess() && response.getData() != null) {
                    BkAppWidgetShowBean bean = new BkAppWidgetShowBean();
                    bean.areaCode = city.getAreaCode();
                    // The district is preferred as the shown name; an empty district falls back to
                    // the city name.
                    bean.cityName = !TextUtils.isEmpty(city.getDistrict()) ? city.getDistrict() : city.getCityName();
                    bean.weather = response.getData();
                    bean.updateTime = System.currentTimeMillis();
                    // firstDayTime is the date of d45Weather's first entry, so a tapped day index
                    // can later be matched to a date.
                    if (bean.weather.d45Weather != null && !bean.weather.d45Weather.isEmpty()
                            && bean.weather.d45Weather.get(0).getDate() != null) {
                        bean.firstDayTime = bean.weather.d45Weather.get(0).getDate();
                    }
                    TsMmkvUtils.getInstance().putString(CACHE_KEY, GsonHelper.getInstance().toJson(bean));
                }
            } catch (Exception e) {
                TsLog.e(TAG, "widget data request failed: " + e.getMessage());
            }
            // Posted after success and failure alike, so every widget redraws once per request.
            mainHandler.post(drawAll);
        });
    }

    /**
     * Draws the widgets of type from the cache; remind, when given, replaces the update time.
     */
    private void draw(Context context, WidgetType type, String remind) {
        if (context == null) {
            return;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName component = new ComponentName(context, type.provider);
        // With no placed widget of this provider there is nothing to update, and no views are
        // built.
        int[] ids = manager == null ? null : manager.getAppWidgetIds(component);
        if (ids == null || ids.length == 0) {
            return;
        }
        // Every field below falls back to placeholder or empty text when bean, weather or realTime
        // is missing.
        BkAppWidgetShowBean bean = GsonHelper.getInstance().fromJson(
                PrefsHelper.getString(CACHE_KEY, ""), BkAppWidgetShowBean.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), type.layout);
        BkWeatherBean weather = bean != null ? bean.weather : null;
        BkRealTimeWeatherBean now = weather != null ? weather.realTime : null;
        views.setTextViewText(R.id.widget_address, bean != null && bean.cityName != null
                ? bean.cityName : context.getString(R.string.bk_widget_no_city));
        // Today's date in Chinese form, for example "3月5日 星期四".
        views.setTextViewText(R.id.widget_weekday,
                new SimpleDateFormat("M月d日 EEEE", Locale.CHINA).format(new Date()));
        if (now != null) {
            // Math.round rounds half up: 23.5 shows "24°", -0.5 shows "0°".
            views.setTextViewText(R.id.widget_temperature, Math.round(now.temperature) + "°");
            views.setTextViewText(R.id.widget_weather, WeatherUtils.getWeatherText(now.skycon));
        }
        // The rain widget overwrites the weather text with the minute-rain description, or the
        // no-rain text when there is none.
        if (type == WidgetType.WIDGET_RAIN) {
            views.setTextViewText(R.id.widget_weather, weather != null && weather.minutesRain != null
                    && !TextUtils.isEmpty(weather.minutesRain.getDescription())
                    ? weather.minutesRain.getDescription() : context.getString(R.string.bk_widget_no_rain));
        }
        // A null remind shows the last update time: an updateTime at 14:05 fills bk_widget_updated
        // with "14:05"; no update yet leaves it empty.
        if (remind == null) {
            remind = bean != null && bean.updateTime > 0 ? context.getString(R.string.bk_widget_updated,
                    new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(bean.updateTime))) : "";
        }
        views.setTextViewText(R.id.refresh_remind, remind);
        views.setOnClickPendingIntent(R.id.refresh_button,
                broadcast(context, type, BkAbsBaseAppWidget.ACTION_CLICK_REFRESH));
        // A tap on the background opens the app on day index 0.
        views.setOnClickPendingIntent(R.id.widget_background, open(context, type, 0));
        // Day rows and the voice button exist only in the 4x3 layout, so types with other layouts
        // skip them.
        if (type.layout == R.layout.bk_appwidget_layout_4x3) {
            for (int i = 0; i < DAY_VIEWS.length; i++) {
                // With fewer than three days cached, the missing rows show empty text.
                D45WeatherX day = weather != null && weather.d45Weather != null && i < weather.d45Weather.size()
                        ? weather.d45Weather.get(i) : null;
                views.setTextViewText(DAY_VIEWS[i], day == null ? "" : day.getDateDesc(3) + " "
                        + WeatherUtils.getWeatherText(day.getSkyDayValue()) + " " + day.getTempScopeValue());
                views.setOnClickPendingIntent(DAY_VIEWS[i], open(context, type, i));
            }
            views.setTextViewText(R.id.widget_voice, context.getString(VoicePlayer.isPlaying()
                    ? R.string.bk_widget_voice_stop : R.string.bk_widget_voice_play));
            views.setOnClickPendingIntent(R.id.widget_voice,
                    broadcast(context, type, BkAbsBaseAppWidget.ACTION_PLAY_VOICE));
        }
        // One RemoteViews is applied to every placed instance of the provider.
        manager.updateAppWidget(ids, views);
    }

    private static PendingIntent broadcast(Context context, WidgetType type, String action) {
        Intent intent = new Intent(action).setClass(context, type.provider);
        // Request code 0 is shared, yet the action and the provider class keep each broadcast's
        // PendingIntent apart; FLAG_UPDATE_CURRENT refreshes any extras of an existing one.
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Opens the app on the day at index (through BkDispatcherActivity). */
    private static PendingIntent open(Context context, WidgetType type, int index) {
        Intent intent = new Intent(context, BkDispatcherActivity.class)
                .putExtra(BkDispatcherActivity.KEY_INDEX, index)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The intents differ only in their extra, so the request code keeps them apart: type
        // ordinal 2 and index 1 give 21, distinct as long as index stays below 10.
        return PendingIntent.getActivity(context, type.ordinal() * 10 + index, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
