package com.dallatro.weather.main.bean.item;

import com.comm.common_res.entity.TsCommItemBean;

/**
 * Home row of the small weather chart (meteorogram). The page passes it along but does not put it
 * in the list yet.
 */
public class BkWeatherChartHolderBean extends TsCommItemBean {

    @Override
    public int getViewType() {
        return 26;
    }
}
