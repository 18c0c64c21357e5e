package com.comm.common_res.entity;

import java.util.List;

/**
 * Temperature or rain trend over the coming 15 / 45 days. The temperature trend fills heatDays and
 * coolDays; the rain trend fills dayInfos with one entry per rainy day.
 */
public class D45RainTrend {

    /** Days with a temperature rise. */
    private int heatDays;
    /** Days with a temperature drop. */
    private int coolDays;
    /** Per-day entries of the trend; kept as parsed from the JSON. */
    private List<Object> dayInfos;

    public int getHeatDays() {
        return heatDays;
    }

    public void setHeatDays(int heatDays) {
        this.heatDays = heatDays;
    }

    public int getCoolDays() {
        return coolDays;
    }

    public void setCoolDays(int coolDays) {
        this.coolDays = coolDays;
    }

    public List<Object> getDayInfos() {
        return dayInfos;
    }

    public void setDayInfos(List<Object> dayInfos) {
        this.dayInfos = dayInfos;
    }
}
