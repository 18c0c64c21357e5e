package com.dallatro.weather.business.airquality.bean;

import java.io.Serializable;

/**
 * The current air quality of an area ("real_aqi" block of the weather response).
 */
public class BkRealAqiBean implements Serializable {

    /** Level text of the AQI, e.g. "良 56". */
    public String airAqiDesc;
}
