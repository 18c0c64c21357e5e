package com.dallatro.weather.main.bean.item;

import com.comm.common_res.entity.TsCommItemBean;

/**
 * Home row of the weather rankings; the row's view comes from the rankings service, so the bean
 * carries no data.
 */
public class BkHomeWeatherListBean extends TsCommItemBean {

    @Override
    public int getViewType() {
        return 24;
    }
}
