package com.component.statistic.helper;

import com.component.statistic.base.BkStatistic;
import com.component.statistic.bean.BkEventBean;

import static com.component.statistic.helper.StatisticEvents.bean;
import static com.component.statistic.helper.StatisticEvents.show;

/**
 * Statistics of the lucky draw (抽奖): its entries on other pages and its own pages.
 */
public final class BkLuckDrawStatisticHelper {

    private BkLuckDrawStatisticHelper() {
    }

    public static void choujiangEntryShow(String elementContent, String commodityName) {
        BkEventBean bean = bean("choujiang_entry_show", null, elementContent, null, null);
        bean.commodityName = commodityName;
        BkStatistic.onShow(bean);
    }

    public static void choujiangEntryClick(String elementContent, String clickContent, String commodityName) {
        BkEventBean bean = bean("choujiang_entry_click", null, elementContent, null, clickContent);
        bean.commodityName = commodityName;
        BkStatistic.onClick(bean);
    }

    /** The prize pool (奖池) page. */
    public static void chouJiangJiangChiShow() {
        show("choujiang_jiangchi_show", null);
    }

    /** The winners' sharing (晒单) page. */
    public static void chouJiangShaiDanShow() {
        show("choujiang_shaidan_show", null);
    }
}
