/*
 * Shared builders for the helper classes. bean fills a BkEventBean, and show, click and slide wrap
 * it with a null page id and position before passing it to BkStatistic's matching entry point.
 */
package com.component.statistic.helper;

import com.component.statistic.base.BkStatistic;
import com.component.statistic.bean.BkEventBean;

/**
 * Builds the events of the helpers in this package and hands them to BkStatistic. A null page id
 * means the current page.
 */
final class StatisticEvents {

    private StatisticEvents() {
    }

    /**
     * Leaves commodityName null; callers that need it set the field on the returned bean.
     */
    static BkEventBean bean(String eventCode, String pageId, String elementContent,
                            String elementPosition, String clickContent) {
        BkEventBean bean = new BkEventBean(eventCode);
        // An empty page id is replaced with the current page in BkStatistic.send, just like a null
        // one.
        bean.pageId = pageId;
        bean.elementContent = elementContent;
        bean.elementPosition = elementPosition;
        bean.clickContent = clickContent;
        return bean;
    }

    static void show(String eventCode, String elementContent) {
        BkStatistic.onShow(bean(eventCode, null, elementContent, null, null));
    }

    static void click(String eventCode, String elementContent, String clickContent) {
        BkStatistic.onClick(bean(eventCode, null, elementContent, null, clickContent));
    }

    static void slide(String eventCode, String elementContent) {
        BkStatistic.onSlide(bean(eventCode, null, elementContent, null, null));
    }
}
