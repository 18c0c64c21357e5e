package com.dallatro.weather.main.bean;

import java.io.Serializable;

/**
 * The day or hour list answer of WeatherContract.Model (24-hour and 15-day calls). The app reads
 * no field of it.
 */
public class BkWeather45DayBean implements Serializable {
}
