package com.dallatro.weather.business.weatherdetail.bean;

/**
 * The air quality of a day as a value and its description (BkAirQualityItemView.bindAqiItem).
 */
public class BkDetail15AqiItemBean {

    /** AQI value; 0 when unknown. */
    public double value;
    public String desc;
}
