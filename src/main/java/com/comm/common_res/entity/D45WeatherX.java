package com.comm.common_res.entity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.WeatherUtils;

/**
 * Forecast of one day (used for the 2-, 3-, 15- and 45-day lists): date, sky codes, temperature
 * range, sunrise/sunset and air quality.
 */
public class D45WeatherX implements Cloneable {

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** Day of the forecast, epoch millis. */
    private Long date;
    private Skycon skycon;
    private double maxTemp;
    private double minTemp;
    private Astro astro;
    private Aqi aqi;

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Skycon getSkycon() {
        return skycon;
    }

    public void setSkycon(Skycon skycon) {
        this.skycon = skycon;
    }

    public Astro getAstro() {
        return astro;
    }

    public void setAstro(Astro astro) {
        this.astro = astro;
    }

    public Aqi getAqi() {
        return aqi;
    }

    public void setAqi(Aqi aqi) {
        this.aqi = aqi;
    }

    /** Highest temperature, rounded to whole degrees. */
    public int getMaxTemp() {
        return (int) Math.round(maxTemp);
    }

    public void setMaxTemp(double maxTemp) {
        this.maxTemp = maxTemp;
    }

    /** Lowest temperature, rounded to whole degrees. */
    public int getMinTemp() {
        return (int) Math.round(minTemp);
    }

    public void setMinTemp(double minTemp) {
        this.minTemp = minTemp;
    }

    /** Temperature range as shown on the cards, e.g. "18~26°". */
    public String getTempScopeValue() {
        return getMinTemp() + "~" + getMaxTemp() + "°";
    }

    /** Day sky code, or null. */
    public String getSkyDayValue() {
        return skycon == null ? null : skycon.getDay();
    }

    /** Night sky code, or null. */
    public String getSkyNightValue() {
        return skycon == null ? null : skycon.getNight();
    }

    /** Static icon of the day sky. */
    public Drawable getSkycon(Context context) {
        return WeatherUtils.getStaticSkycon(context, getSkyDayValue(), false);
    }

    /** Static icon of the night sky. */
    public Drawable getNightSkycon(Context context) {
        return WeatherUtils.getStaticSkycon(context, getSkyNightValue(), true);
    }

    /** Sunrise, epoch millis; 0 when unknown. */
    public long getSunriseLong() {
        return astro == null || astro.rise == null ? 0L : astro.rise;
    }

    /** Sunset, epoch millis; 0 when unknown. */
    public long getSunsetLong() {
        return astro == null || astro.sunset == null ? 0L : astro.sunset;
    }

    /** Average AQI rounded to a whole number; 0 when there is no air-quality data. */
    public int getAqiValue() {
        if (aqi == null || aqi.avg == null) {
            return 0;
        }
        return (int) Math.round(aqi.avg);
    }

    /**
     * Day label: "昨天" for yesterday, "今天"/"明天"/"后天" for the first nearDays days from today
     * (so 3 names all three), and the week day ("周三") for any other day.
     */
    public String getDateDesc(int nearDays) {
        if (date == null) {
            return "";
        }
        int offset = daysFromToday();
        if (offset == -1) {
            return "昨天";
        }
        String[] names = {"今天", "明天", "后天"};
        if (offset >= 0 && offset < Math.min(nearDays, names.length)) {
            return names[offset];
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Whether this is tomorrow's forecast. */
    public boolean isTomorrow() {
        return date != null && daysFromToday() == 1;
    }

    /** Whether this is the forecast of the day after tomorrow. */
    public boolean isDayAfterTomorrow() {
        return date != null && daysFromToday() == 2;
    }

    /** Short date for the cards, e.g. "05/01". */
    public String getCurrentDateForNormal() {
        return format("MM/dd");
    }

    /** Full date, e.g. "2024-05-01", as the day detail page takes it. */
    public String getDateStr() {
        return format("yyyy-MM-dd");
    }

    /** A copy of this day, or null if copying fails. */
    public D45WeatherX cloneOrNull() {
        try {
            return (D45WeatherX) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    private String format(String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(date));
    }

    /** Whole calendar days from today to this date (negative for past days). */
    private int daysFromToday() {
        Calendar day = startOfDay(date);
        Calendar today = startOfDay(System.currentTimeMillis());
        long diff = day.getTimeInMillis() - today.getTimeInMillis();
        // Rounding absorbs the hour gained or lost on daylight-saving days.
        return (int) Math.round(diff / (24d * 60 * 60 * 1000));
    }

    private static Calendar startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** Sunrise and sunset of the day, epoch millis. */
    public static class Astro {
        private Long rise;
        private Long sunset;

        public Long getRise() {
            return rise;
        }

        public void setRise(Long rise) {
            this.rise = rise;
        }

        public Long getSunset() {
            return sunset;
        }

        public void setSunset(Long sunset) {
            this.sunset = sunset;
        }
    }

    /** Air quality index of the day. */
    public static class Aqi {
        private Double avg;

        public Double getAvg() {
            return avg;
        }

        public void setAvg(Double avg) {
            this.avg = avg;
        }
    }
}
