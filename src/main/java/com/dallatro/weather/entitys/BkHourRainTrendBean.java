package com.dallatro.weather.entitys;

import java.io.Serializable;

/**
 * Rain trend of the coming hours ("hour_rain_trend" block). The voice item only carries it along;
 * no field of it is read.
 */
public class BkHourRainTrendBean implements Serializable {
}
