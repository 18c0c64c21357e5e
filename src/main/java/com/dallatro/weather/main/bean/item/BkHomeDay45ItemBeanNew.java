package com.dallatro.weather.main.bean.item;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.TsCommItemBean;

import java.util.ArrayList;

/**
 * Home row of the 45-day forecast (new style card).
 */
public class BkHomeDay45ItemBeanNew extends TsCommItemBean {

    /** Days of the 45-day forecast. */
    public ArrayList<D45WeatherX> day45List;

    @Override
    public int getViewType() {
        return 406;
    }
}
