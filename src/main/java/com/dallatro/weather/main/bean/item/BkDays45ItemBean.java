/*
 * Holds the data for one list item with view type 2: day lists of D45WeatherX, temperature and
 * rain trends, a place's code and name, a temperature range and an int rain value. All of it is in
 * public fields that callers fill in directly.
 */
package com.dallatro.weather.main.bean.item;

import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.TsCommItemBean;

import java.util.ArrayList;

/**
 * @Description 45天趋势
 */
public class BkDays45ItemBean extends TsCommItemBean {

    /**
     * 45天天气信息
     */
    public ArrayList<D45WeatherX> day3List;
    public ArrayList<D45WeatherX> day45List;
    public D45RainTrend day45TempTrend;
    public D45RainTrend day45RainTrend;
    public String areaCode = null;
    public String cityName = null;

    public String tempMin;
    public String tempMax;
    public int rainInfo;

    /**
     * Fixed type code 2, which differs from the code of every other item bean shown here.
     */
    @Override
    public int getViewType() {
        return 2;
    }

}
