package com.dallatro.weather.main.bean;

import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.TsDay3Compare;
import com.comm.common_res.entity.weather.BkWarnWeatherPushEntity;
import com.comm.common_res.entity.weather.TsWaterEntity;
import com.comm.common_sdk.base.response.TsAreaCodeResponse;
import com.dallatro.weather.business.airquality.bean.BkRealAqiBean;
import com.dallatro.weather.entitys.BkHourRainTrendBean;
import com.dallatro.weather.entitys.BkRealTimeWeatherBean;
import com.dallatro.weather.main.banner.BkLivingEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of /weatherdataapi/base/v1: one block per requested key (the "keys" query parameter);
 * blocks that were not requested or are unknown are null.
 */
public class BkWeatherBean implements Serializable {

    /** "realTime": the current weather. */
    @SerializedName("realTime")
    public BkRealTimeWeatherBean realTime;

    /** "d45_weather": the daily forecast from today on. */
    @SerializedName("d45_weather")
    public ArrayList<D45WeatherX> d45Weather;

    /** "day3_compare": yesterday / today / tomorrow comparison. */
    @SerializedName("day3_compare")
    public TsDay3Compare day3Compare;

    /** "h24_weather": the hourly forecast (up to 72 hours). */
    @SerializedName("h24_weather")
    public ArrayList<BkHours72Bean.HoursEntity> seventyTwoHours;

    /** "alert": the weather alerts in force. */
    @SerializedName("alert")
    public ArrayList<BkWarnWeatherPushEntity> alertInfo;

    /** "living_list": the life indices. */
    @SerializedName("living_list")
    public ArrayList<BkLivingEntity> living;

    /** "real_aqi": the current air quality. */
    @SerializedName("real_aqi")
    public BkRealAqiBean realAqi;

    /** "minutes_rain": the rain of the coming two hours. */
    @SerializedName("minutes_rain")
    public TsWaterEntity minutesRain;

    /** "hour_rain_trend": whether it rains now and when the rain starts or stops. */
    @SerializedName("hour_rain_trend")
    public BkHourRainTrendBean hourRainTrend;

    /** "hour_focus_v1": highlight of the coming hours. */
    @SerializedName("hour_focus_v1")
    public BkHourFocusBean hourFocus;

    /** "d45_rain_trend" / "d45_temp_trend": rain and temperature trends of the long forecast. */
    @SerializedName("d45_rain_trend")
    public D45RainTrend d45RainTrend;

    @SerializedName("d45_temp_trend")
    public D45RainTrend d45TempTrend;

    /** "get_area_code_local": the area code found for a position. */
    @SerializedName("get_area_code_local")
    public TsAreaCodeResponse getAreaCodeInfo;

    public ArrayList<D45WeatherX> getD45Weather() {
        return d45Weather;
    }

    public TsDay3Compare getDay3Compare() {
        return day3Compare;
    }

    public BkRealAqiBean getRealAqiBean() {
        return realAqi;
    }
}
