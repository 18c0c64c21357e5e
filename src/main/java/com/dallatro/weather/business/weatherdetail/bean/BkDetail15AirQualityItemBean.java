package com.dallatro.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.D45WeatherX;
import com.dallatro.weather.entitys.BkRealTimeWeatherBean;

/**
 * The air-quality row of a day's details: today's real-time weather, or the forecast day with
 * its description for the other days (BkAirQualityItemView.bindAirQualityItem).
 */
public class BkDetail15AirQualityItemBean {

    public BkRealTimeWeatherBean realtimeBean;
    public D45WeatherX dayEntity;
    public String noTodayAqiDes;
}
