package com.component.statistic.helper;

import com.component.statistic.base.BkStatistic;

import static com.component.statistic.helper.StatisticEvents.bean;

/**
 * Statistics of the share page, which serves the weather and the activity pages; the page id
 * tells them apart.
 */
public final class BkRankingStatisticHelper {

    private BkRankingStatisticHelper() {
    }

    public static void shareShow(String pageId) {
        BkStatistic.onShow(bean("share_show", pageId, null, null, null));
    }

    public static void shareClick(String pageId, String clickContent) {
        BkStatistic.onClick(bean("share_click", pageId, null, null, clickContent));
    }
}
