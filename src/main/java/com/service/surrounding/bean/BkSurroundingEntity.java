/*
 * Holds one area's weather summary: code and name, sky conditions for the whole day, daytime and
 * night, and high and low temperatures, exposed only through getters.
 */
package com.service.surrounding.bean;

public class BkSurroundingEntity {

    //天气code
    private String allSkyCon;
    //地址编码
    private String areaCode;
    //地址名称
    private String areaName;
    //白天的天气情况
    private String daySkyCon;
    //最高温度
    private Float maxTemperature;
    //最低温度
    private Float minTemperature;
    //夜间天气情况
    private String nightSkyCon;

    public String getAllSkyCon() {
        return allSkyCon;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDaySkyCon() {
        return daySkyCon;
    }

    /**
     * Boxed Float, so a missing value comes back as null, and unboxing that into a float throws
     * NullPointerException.
     */
    public Float getMaxTemperature() {
        return maxTemperature;
    }

    public Float getMinTemperature() {
        return minTemperature;
    }

    public String getNightSkyCon() {
        return nightSkyCon;
    }
}
