/*
 * Holds the view-type-12 item: a list of news entries and an interval value, both set directly by
 * callers.
 */
package com.dallatro.weather.main.bean.item;

import com.dallatro.weather.newz.BkFlipperNewsEntity;
import com.comm.common_res.entity.TsCommItemBean;

import java.util.List;

/**
 * <p>描述：中部轮播新闻</p>
 */
public class BkMiddleNewsItemBean extends TsCommItemBean {

    public List<BkFlipperNewsEntity.NewsItem> newsList;

    /**
     * An int that is 0 until a caller assigns it; no unit is fixed here.
     */
    public int intervalTime ;

    public BkMiddleNewsItemBean() {
    }

    @Override
    public int getViewType() {
        return 12;
    }
}
