package com.component.statistic.helper;

import static com.component.statistic.helper.StatisticEvents.click;
import static com.component.statistic.helper.StatisticEvents.show;
import static com.component.statistic.helper.StatisticEvents.slide;

/**
 * Statistics of the surrounding cities (周边) module.
 */
public final class BkPeripheryStatisticHelper {

    private BkPeripheryStatisticHelper() {
    }

    public static void peripheryShow() {
        show("periphery_show", null);
    }

    /** The module itself was tapped. */
    public static void peripheryClick() {
        click("periphery_click", null, null);
    }

    public static void peripheryClick(String clickContent) {
        click("periphery_click", null, clickContent);
    }

    /** Counted slide of the module; the argument is the count. */
    public static void peripherySlide(String elementContent) {
        slide("periphery_slide", elementContent);
    }
}
