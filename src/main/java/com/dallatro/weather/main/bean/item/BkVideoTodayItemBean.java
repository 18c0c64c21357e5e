/*
 * Holds the view-type-66 item: a two-day list, an optional 72-hour item, hourly rain trend,
 * real-time weather, typhoon JSON, area data and warnings. Its checks report which parts are
 * present before they are read.
 */
package com.dallatro.weather.main.bean.item;

import com.dallatro.weather.entitys.BkHourRainTrendBean;
import com.dallatro.weather.entitys.BkRealTimeWeatherBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.TsCommItemBean;
import com.comm.common_res.entity.weather.BkWarnWeatherPushEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * <p>描述：视频</p>
 */
public class BkVideoTodayItemBean extends TsCommItemBean {

    public List<D45WeatherX> day2List;

    /**
     * May be null, so callers must check it before use.
     */
    @Nullable
    public BkHours72ItemBean tsHours72ItemBean;

    public BkHourRainTrendBean hourRainTrendBean;


    public BkRealTimeWeatherBean realTime;
    public boolean invalidate;
    public String typhoonJson;

    public String areaCode;
    public String cityName;

    public ArrayList<BkWarnWeatherPushEntity> warnList;

    public BkVideoTodayItemBean() {

    }

    /**
     * True only for a non-null list with at least one warning.
     */
    public boolean hasWarnData() {
        return warnList != null && warnList.size() > 0;
    }

    /**
     * Index 0 holds today's entry. The size check runs before get(0), so an empty list gives false
     * instead of an exception.
     */
    public boolean hasTodayData() {
        return day2List != null && day2List.size() > 0 && day2List.get(0) != null;
    }

    /**
     * Needs at least two entries and a non-null second one. For example, a list of size 1 gives
     * hasTodayData true but this false.
     */
    public boolean hasTomorrowData() {
        return day2List != null && day2List.size() > 1 && day2List.get(1) != null;
    }


    @Override
    public int getViewType() {
        return 66;
    }
}
