package com.dallatro.main.modules.bean;

import com.dallatro.weather.main.bean.BkWeatherBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * What a desktop widget shows, stored as JSON: the city, its weather as the server sent it, and the
 * consecutive days on the widget, starting at firstDayTime. Item index i of the widget is the i-th
 * of those days.
 */
public class BkAppWidgetShowBean {
    public String areaCode;
    public String cityName;
    public BkWeatherBean weather;
    /**
     * When the weather was received, in epoch millis.
     */
    public long updateTime;
    /**
     * A time on the widget's first day, in epoch millis; 0 means today.
     */
    public long firstDayTime;

    /**
     * The date ("yyyy-MM-dd") of the widget item at index.
     */
    public String getCurrentDate(int index) {
        Calendar day = Calendar.getInstance();
        if (firstDayTime > 0) {
            day.setTimeInMillis(firstDayTime);
        }
        day.add(Calendar.DAY_OF_YEAR, Math.max(0, index));
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }
}
