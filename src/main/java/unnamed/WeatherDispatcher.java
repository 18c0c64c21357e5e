package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_res.entity.D45WeatherX;
import com.dallatro.weather.entitys.BkRealTimeWeatherBean;
import com.dallatro.weather.main.banner.BkLivingEntity;
import com.dallatro.weather.main.bean.BkDays16Bean;
import com.dallatro.weather.main.bean.BkHours72Bean;
import com.dallatro.weather.main.listener.BkHour72Callback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Cuts the stored or received weather blocks into what each home list item shows, and hands the
 * parts to the item callbacks.
 */
public final class WeatherDispatcher {

    private WeatherDispatcher() {
    }

    /**
     * Fills the descriptions of a received real-time block: sky text, day or night, humidity and
     * AQI texts. Returns the same bean, or null for null.
     */
    public static BkRealTimeWeatherBean parseRealTime(Context context, BkRealTimeWeatherBean realTime) {
        if (realTime == null) {
            return null;
        }
        realTime.weatherDesc = WeatherUtils.getWeatherText(realTime.skycon);
        if (!TextUtils.isEmpty(realTime.skycon)) {
            realTime.isNight = realTime.skycon.endsWith("_NIGHT");
        } else {
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            realTime.isNight = hour < 6 || hour >= 18;
        }
        realTime.humidityDesc = Math.round(realTime.humidity) + "%";
        if (realTime.airQualityValue > 0) {
            Double aqi = (double) realTime.airQualityValue;
            realTime.aqiDesc = WeatherUtils.getAqiLevelTextByValue(aqi);
            realTime.airQualityBg = WeatherUtils.getAirIcon(aqi);
            if (TextUtils.isEmpty(realTime.aqiDetail)) {
                realTime.aqiDetail = WeatherUtils.getAqiLevelName(aqi);
            }
        }
        return realTime;
    }

    /**
     * The life indices to show: those with a name, in server order. Null when there are none.
     */
    public static List<BkLivingEntity> parseLiving(Context context, List<BkLivingEntity> living) {
        if (living == null) {
            return null;
        }
        List<BkLivingEntity> result = new ArrayList<>();
        for (BkLivingEntity entity : living) {
            if (entity != null && !TextUtils.isEmpty(entity.name)) {
                result.add(entity);
            }
        }
        return result.isEmpty() ? null : result;
    }

    /** All days from today on. */
    public static void dispatchDays45(Context context, BkDays16Bean bean, Days45Callback callback) {
        if (callback == null) {
            return;
        }
        ArrayList<D45WeatherX> days = fromToday(bean, Integer.MAX_VALUE);
        if (callback instanceof HomeDays45Callback) {
            ((HomeDays45Callback) callback).day16Data(days, bean);
            ((HomeDays45Callback) callback).day2Day(fromToday(bean, 2), bean);
        } else {
            callback.onDays45(days);
        }
    }

    /** 15 days from today. */
    public static void dispatchDays15(Context context, BkDays16Bean bean, Days15Callback callback) {
        if (callback == null) {
            return;
        }
        ArrayList<D45WeatherX> days = fromToday(bean, 15);
        if (callback instanceof HomeDays15Callback) {
            ((HomeDays15Callback) callback).day15Data(days, bean);
            ((HomeDays15Callback) callback).day2Day(fromToday(bean, 2), bean);
        } else {
            callback.onDays15(days);
        }
    }

    /** 3 days from today; null without stored data. */
    public static void dispatchDays3(Context context, BkDays16Bean bean, Days3Callback callback) {
        if (callback == null) {
            return;
        }
        callback.day3Data(bean == null ? null : fromToday(bean, 3));
    }

    /**
     * All hours from the current one on, and the first 24 of them. Nothing is called without
     * hourly data.
     */
    public static void dispatchHours72(Context context, BkRealTimeWeatherBean realTime, BkHours72Bean bean, BkHour72Callback callback) {
        if (callback == null || bean == null || bean.hours == null) {
            return;
        }
        ArrayList<BkHours72Bean.HoursEntity> hours = new ArrayList<>();
        long hourStart = currentHourStart();
        for (BkHours72Bean.HoursEntity entity : bean.hours) {
            if (entity == null) {
                continue;
            }
            long time = parseHour(entity.date);
            // Hours with an unreadable date are kept in place.
            if (time < 0 || time >= hourStart) {
                hours.add(entity);
            }
        }
        ArrayList<BkHours72Bean.HoursEntity> hour24 = new ArrayList<>(hours.subList(0, Math.min(24, hours.size())));
        callback.hour24Data(hour24);
        callback.hour72Data(hours);
    }

    /** Up to count days starting at today's entry (or the first entry if today is missing). */
    private static ArrayList<D45WeatherX> fromToday(BkDays16Bean bean, int count) {
        ArrayList<D45WeatherX> result = new ArrayList<>();
        if (bean == null || bean.days == null) {
            return result;
        }
        long todayStart = todayStart();
        int start = 0;
        for (int i = 0; i < bean.days.size(); i++) {
            D45WeatherX day = bean.days.get(i);
            if (day != null && day.getDate() != null && day.getDate() >= todayStart) {
                start = i;
                break;
            }
        }
        for (int i = start; i < bean.days.size() && result.size() < count; i++) {
            result.add(bean.days.get(i));
        }
        return result;
    }

    private static long todayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static long currentHourStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Millis of "yyyy-MM-dd HH:mm", or -1. */
    private static long parseHour(String date) {
        if (TextUtils.isEmpty(date)) {
            return -1;
        }
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(date);
            return parsed == null ? -1 : parsed.getTime();
        } catch (Exception e) {
            return -1;
        }
    }
}
