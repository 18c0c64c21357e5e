package com.dallatro.weather.main.bean;

import com.comm.common_res.entity.D45WeatherX;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An area's daily forecast as stored: the server's "d45_weather" days in date order.
 */
public class BkDays16Bean implements Serializable {

    public ArrayList<D45WeatherX> days;
}
