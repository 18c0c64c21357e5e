package com.component.statistic.helper;

import com.component.statistic.base.BkStatistic;

import static com.component.statistic.helper.StatisticEvents.bean;
import static com.component.statistic.helper.StatisticEvents.show;

/**
 * Statistics of the operation slots (运营位) on the home page.
 */
public final class BkYywStatisticHelper {

    private BkYywStatisticHelper() {
    }

    /** The slots shown; the argument lists their sources. */
    public static void yywShow(String adSources) {
        show("yyw_show", adSources);
    }

    public static void yywClick(String adSource, String adPosition) {
        BkStatistic.onClick(bean("yyw_click", null, adSource, adPosition, null));
    }
}
