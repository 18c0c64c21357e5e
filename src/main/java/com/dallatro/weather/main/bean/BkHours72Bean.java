package com.dallatro.weather.main.bean;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.dallatro.main.app.BkMainApp;
import com.dallatro.weather.entitys.BkSunRiseSet;
import com.zalrilor.libary.utils.TsTimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import unnamed.WeatherUtils;

/**
 * Hourly forecast of an area (the server's 72 hours), also cached per area.
 */
public class BkHours72Bean implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Hours in time order. */
    public ArrayList<HoursEntity> hours;

    /**
     * One forecast hour. The home lists also use copies of an hour as sunrise / sunset markers
     * (skycon "SUNRISE" / "SUNSET", time holding the shown label).
     */
    public static class HoursEntity implements Serializable, Cloneable {

        private static final long serialVersionUID = 1L;

        public static final String SUNRISE = "SUNRISE";
        public static final String SUNSET = "SUNSET";

        /** Start of the hour, as the server sends it (e.g. "2024-05-01 08:00"). */
        public String date;
        /** Temperature, degrees Celsius. */
        public double temperature;
        /** Sky code, e.g. "CLEAR_DAY". */
        public String skycon;
        /** Label shown in the lists; filled by the list code. */
        public String time;
        /** Sunrise and sunset of the hour's day, set by the lists to pick day or night icons. */
        public BkSunRiseSet mSunRiseSet;

        /** Temperature rounded to whole degrees. */
        public int getTemperValue() {
            return (int) Math.round(temperature);
        }

        /** Text of the sky code; the markers read "日出" / "日落". */
        public String getSkyConDesc() {
            if (SUNRISE.equals(skycon)) {
                return "日出";
            }
            if (SUNSET.equals(skycon)) {
                return "日落";
            }
            return WeatherUtils.getWeatherText(skycon);
        }

        /** Static icon of the hour, night style when the hour lies outside daylight. */
        public Drawable getSkyconDrawable() {
            return WeatherUtils.getStaticSkycon(BkMainApp.getContext(), skycon, isNight());
        }

        /**
         * True when the hour starts before sunrise or at/after sunset of its day. Without sunrise
         * data, 18:00 to 6:00 counts as night.
         */
        public boolean isNight() {
            Date start = TsTimeUtils.dealDate(date);
            if (start == null) {
                return false;
            }
            long time = start.getTime();
            if (mSunRiseSet != null && mSunRiseSet.isValid()) {
                return time < mSunRiseSet.sunrise || time >= mSunRiseSet.sunset;
            }
            String hh = TsTimeUtils.getHH(start);
            int hour = TextUtils.isEmpty(hh) ? 12 : Integer.parseInt(hh.substring(0, 2));
            return hour < 6 || hour >= 18;
        }

        /** A copy of this hour (shares the sunrise data, which is never changed in place). */
        @Override
        public HoursEntity clone() {
            HoursEntity copy = cloneOrNull();
            if (copy == null) {
                copy = new HoursEntity();
                copy.date = date;
                copy.temperature = temperature;
                copy.skycon = skycon;
                copy.time = time;
                copy.mSunRiseSet = mSunRiseSet;
            }
            return copy;
        }

        /** A copy of this hour, or null if copying fails. */
        public HoursEntity cloneOrNull() {
            try {
                return (HoursEntity) super.clone();
            } catch (CloneNotSupportedException e) {
                return null;
            }
        }
    }
}
