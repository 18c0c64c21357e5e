package com.dallatro.weather.entitys;

import java.io.Serializable;

/**
 * Rain trend of the coming hours ("hour_rain_trend" block): whether it rains now, when rain starts
 * and stops (epoch milliseconds) and its sky code. The music player's weather card reads it.
 */
public class BkHourRainTrendBean implements Serializable {
    public boolean isRaining;
    public long rainTime;
    public long rainStopTime;
    public String skycon;
}
