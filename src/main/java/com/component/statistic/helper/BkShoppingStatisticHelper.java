/*
 * Reports the shop's pop-up events through StatisticEvents and BkStatistic. The show sends only
 * the pop-up's element content, while the click also sends the tapped content and the goods name.
 */
package com.component.statistic.helper;

import com.component.statistic.base.BkStatistic;
import com.component.statistic.bean.BkEventBean;

import static com.component.statistic.helper.StatisticEvents.bean;
import static com.component.statistic.helper.StatisticEvents.show;

/**
 * Statistics of the shop's pop-ups.
 */
public final class BkShoppingStatisticHelper {

    private BkShoppingStatisticHelper() {
    }

    public static void goodsEntryPopupShow(String elementContent) {
        show("goods_entry_popup_show", elementContent);
    }

    public static void goodsEntryPopupClick(String elementContent, String clickContent, String commodityName) {
        BkEventBean bean = bean("goods_entry_popup_click", null, elementContent, null, clickContent);
        // bean() has no commodity parameter, so the goods name is set afterwards; BkStatistic
        // leaves it out when it is empty.
        bean.commodityName = commodityName;
        BkStatistic.onClick(bean);
    }
}
