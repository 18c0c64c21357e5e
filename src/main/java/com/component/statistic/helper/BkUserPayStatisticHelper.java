/*
 * Reports the recharge payment flow as five pairs of a show and a matching click: the feedback
 * pop-up, the paid-success pop-up, the failure page, the feedback page and the orders page. Every
 * event leaves the page id null, so BkStatistic fills in the current page from BkPageId.
 */
package com.component.statistic.helper;

import static com.component.statistic.helper.StatisticEvents.click;
import static com.component.statistic.helper.StatisticEvents.show;

/**
 * Statistics of paying for recharge (话费) goods: result pages, feedback and orders.
 */
public final class BkUserPayStatisticHelper {

    private BkUserPayStatisticHelper() {
    }

    /** The pop-up asking why an order was not paid. */
    public static void feedbackPopupShow() {
        show("feedback_popup_show", null);
    }

    public static void feedbackPopupClick(String clickContent) {
        click("feedback_popup_click", null, clickContent);
    }

    public static void huafeiPaidSuccessPopShow() {
        show("huafei_paid_success_pop_show", null);
    }

    public static void huafeiPaidSuccessPopClick(String clickContent) {
        click("huafei_paid_success_pop_click", null, clickContent);
    }

    public static void huafeiPaidFailureShow(String elementContent) {
        // The failure page is the only show here that sends element content; the clicks send at
        // most what was tapped.
        show("huafei_paid_failure_show", elementContent);
    }

    public static void huafeiPaidFailureClick(String clickContent) {
        click("huafei_paid_failure_click", null, clickContent);
    }

    public static void huafeiPaidFeedbackShow() {
        show("huafei_paid_feedback_show", null);
    }

    public static void huafeiPaidFeedbackClick(String clickContent) {
        click("huafei_paid_feedback_click", null, clickContent);
    }

    /** The "my orders" page. */
    public static void myGoodsShow() {
        show("my_goods_show", null);
    }

    public static void myGoodsClick() {
        // Both fields are null, so the event has no element data beyond the page id that
        // BkStatistic adds.
        click("my_goods_click", null, null);
    }
}
