/*
 * Holds one city search result as four plain properties, each read and written through its own
 * getter and setter with no checks or conversion.
 */
package com.comm.common_res.entity;

/**
 * One city in the city search result.
 */
public class TsSearchCityResponseEntity {

    private String areaCode;
    private String areaName;
    private String parentAreaCode;
    /**
     * Primitive, so it reads 0 when never set, while the three string fields read null.
     */
    private int cityType;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public int getCityType() {
        return cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }
}
