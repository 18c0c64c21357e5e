package com.dallatro.weather.main.bean.item;

import com.comm.common_res.entity.TsCommItemBean;

/**
 * Home row that hosts the desktop-widget entry view of the main service; no data of its own.
 */
public class BkHomeWidgetItemBean extends TsCommItemBean {

    @Override
    public int getViewType() {
        return 25;
    }
}
