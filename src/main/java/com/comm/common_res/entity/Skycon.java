package com.comm.common_res.entity;

import unnamed.WeatherUtils;

/**
 * Sky condition codes (e.g. "CLEAR_DAY", "LIGHT_RAIN") for the day and the night half of a day.
 */
public class Skycon {

    private String day;
    private String night;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getNight() {
        return night;
    }

    public void setNight(String night) {
        this.night = night;
    }

    /**
     * Chinese text for a sky code, e.g. "LIGHT_RAIN" gives "小雨"; unknown codes give "未知".
     */
    public String getWeatherDesc(String skycon) {
        return WeatherUtils.getWeatherText(skycon);
    }
}
