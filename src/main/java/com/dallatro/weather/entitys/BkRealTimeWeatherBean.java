package com.dallatro.weather.entitys;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

import unnamed.WeatherUtils;

/**
 * The current weather of one area, as the home page shows it. The server sends the measured values
 * (the "realTime" block); the descriptions are filled in when it is parsed, and the whole bean is
 * what gets cached per area code.
 */
public class BkRealTimeWeatherBean implements Serializable {

    public String areaCode;
    public String cityName;
    /** Local time of parsing, e.g. "14:05分". */
    public String publishTime;

    /** Degrees Celsius. */
    public double temperature;
    /** Sky condition code, e.g. "CLEAR_DAY", "LIGHT_RAIN". */
    public String skycon;
    public boolean isNight;
    /** Text of the sky condition, e.g. "晴". */
    public String weatherDesc;

    /** Relative humidity in percent. */
    public double humidity;
    public String humidityDesc;
    public String windDirectionDesc;
    public String windSpeedDesc;
    /** Air pressure in hPa. */
    public int pressureNoDesc;

    /** AQI value; 0 when unknown. */
    public int airQualityValue;
    public String aqiDesc;
    public String aqiDetail;
    /** Icon of the AQI level (drawable resource). */
    public int airQualityBg;

    public String getWeatherDesc() {
        return weatherDesc;
    }

    public int getAirQualityValue() {
        return airQualityValue;
    }

    public String getAqiDetail() {
        return aqiDetail;
    }

    public int getAirQualityBg() {
        return airQualityBg;
    }

    /** The page background for the sky condition. */
    public Drawable getWeatherBg(Context context) {
        return WeatherUtils.getWeatherBackground(context, skycon);
    }

    @Override
    public String toString() {
        return "BkRealTimeWeatherBean{areaCode=" + areaCode + ", cityName=" + cityName
                + ", temperature=" + temperature + ", skycon=" + skycon + ", isNight=" + isNight
                + ", humidity=" + humidity + ", aqi=" + airQualityValue + ", publishTime=" + publishTime + "}";
    }
}
