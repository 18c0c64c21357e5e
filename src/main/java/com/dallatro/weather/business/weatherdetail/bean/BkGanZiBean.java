package com.dallatro.weather.business.weatherdetail.bean;

import java.io.Serializable;

/**
 * The almanac (干支, 宜忌) of a day, as WeatherContract.Model.getYjData answers it. The app reads
 * no field of it.
 */
public class BkGanZiBean implements Serializable {
}
