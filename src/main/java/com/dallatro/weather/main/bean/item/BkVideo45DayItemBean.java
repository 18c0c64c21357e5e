/*
 * Holds the view-type-68 item: 45-day and 15-day temperature and rain trends plus the 45-day list.
 * Its three checks read only the 15-day trends.
 */
package com.dallatro.weather.main.bean.item;

import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.TsCommItemBean;

import java.util.List;

/**
 * <p>描述：即将到来的天气15天</p>
 */
public class BkVideo45DayItemBean extends TsCommItemBean {

    public D45RainTrend day45TempTrend;

    public D45RainTrend day15TempTrend;

    public D45RainTrend day45RainTrend;

    public D45RainTrend day15RainTrend;

    public List<D45WeatherX> day45List;


    public BkVideo45DayItemBean() {

    }

    /**
     * Uses day15TempTrend, not day45TempTrend. It is true only when that trend exists and its
     * heat-day count is above 0, so a count of 0 gives false.
     */
    public boolean hasTempUp() {
        return day15TempTrend != null && day15TempTrend.getHeatDays() > 0;
    }

    /**
     * Mirrors hasTempUp but uses the cool-day count of the same 15-day trend.
     */
    public boolean hasTempDown() {
        return day15TempTrend != null && day15TempTrend.getCoolDays() > 0;
    }


    /**
     * It is null-safe at both levels. A trend whose day-info list is null or empty gives false,
     * and any non-empty list gives true.
     */
    public boolean hasRainDays() {
        return day15RainTrend != null && day15RainTrend.getDayInfos() != null && day15RainTrend.getDayInfos().size() > 0;
    }

    @Override
    public int getViewType() {
        return 68;
    }
}
