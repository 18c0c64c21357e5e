package com.comm.common_res.entity.weather;

import java.util.List;

/**
 * Minute-level precipitation summary of a city, e.g. "未来两小时不会下雨".
 */
public class TsWaterEntity {

    /** Text shown to the user. */
    private String description;
    /** Kind of precipitation in words, e.g. "小雨" or "雨夹雪"; holders look for "雨" and "雪". */
    private String weatherType;
    /** Precipitation of each minute of the coming two hours (mm/h). */
    private List<Double> precipitation_2h;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWeatherType() {
        return weatherType;
    }

    public void setWeatherType(String weatherType) {
        this.weatherType = weatherType;
    }

    public List<Double> getPrecipitation_2h() {
        return precipitation_2h;
    }
}
