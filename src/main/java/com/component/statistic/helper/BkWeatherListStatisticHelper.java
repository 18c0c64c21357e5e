package com.component.statistic.helper;

import static com.component.statistic.helper.StatisticEvents.show;

/**
 * Statistics of the weather list module on the home page.
 */
public final class BkWeatherListStatisticHelper {

    private BkWeatherListStatisticHelper() {
    }

    public static void weatherlistShow() {
        show("weatherlist_show", null);
    }
}
