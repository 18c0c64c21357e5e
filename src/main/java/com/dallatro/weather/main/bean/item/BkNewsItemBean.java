/*
 * Item with no data of its own, identified only by view type 7.
 */
package com.dallatro.weather.main.bean.item;

import com.comm.common_res.entity.TsCommItemBean;

/**
 * <p>描述：快讯</p>
 */
public class BkNewsItemBean extends TsCommItemBean {

    @Override
    public int getViewType() {
        return 7;
    }
}
