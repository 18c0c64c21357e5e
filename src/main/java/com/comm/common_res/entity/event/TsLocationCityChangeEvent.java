/*
 * Carries the area code and name of the new city, both filled in by its constructor.
 */
package com.comm.common_res.entity.event;

/**
 * Posted when the located city changes.
 */
public class TsLocationCityChangeEvent {

    public String areaCode;
    public String cityName;

    public TsLocationCityChangeEvent(String areaCode, String cityName) {
        this.areaCode = areaCode;
        this.cityName = cityName;
    }
}
