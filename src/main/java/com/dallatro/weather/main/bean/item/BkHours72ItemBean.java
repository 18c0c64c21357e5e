/*
 * Holds the view-type-3 item's data: a two-day list, 24-hour and 72-hour hourly lists, the hour
 * focus and an area code, all in public fields set by callers.
 */
package com.dallatro.weather.main.bean.item;

import com.dallatro.weather.main.bean.BkHourFocusBean;
import com.dallatro.weather.main.bean.BkHours72Bean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.TsCommItemBean;

import java.util.ArrayList;

/**
 * @Description 72小时趋势
 */
public class BkHours72ItemBean extends TsCommItemBean {

    public ArrayList<D45WeatherX> day2List;
    /**
     * 24小时天气信息
     */
    public ArrayList<BkHours72Bean.HoursEntity> hour24Data;
    /**
     * 72小时天气信息
     */
    public ArrayList<BkHours72Bean.HoursEntity> hour72Data;

    public BkHourFocusBean hourFocus;

    public String areaCode;

    /**
     * Fixed type code 3, unlike the other item beans shown.
     */
    @Override
    public int getViewType() {
        return 3;
    }
}
