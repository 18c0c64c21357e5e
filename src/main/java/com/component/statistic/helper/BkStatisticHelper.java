package com.component.statistic.helper;

import com.component.statistic.base.BkStatistic;
import com.component.statistic.event.BkMainTabItem;
import com.component.statistic.event.BkMeteorologyItem;

import static com.component.statistic.helper.StatisticEvents.bean;
import static com.component.statistic.helper.StatisticEvents.click;
import static com.component.statistic.helper.StatisticEvents.show;
import static com.component.statistic.helper.StatisticEvents.slide;

/**
 * The app's general statistics events: home modules, settings, dialogs, city search and widgets.
 */
public final class BkStatisticHelper {

    private BkStatisticHelper() {
    }

    /** A click reported under the caller's own event code. */
    public static void clickEvent(String eventCode, String elementPosition, String elementContent) {
        BkStatistic.onClick(bean(eventCode, null, elementContent, elementPosition, null));
    }

    /** A click reported under the caller's own event code. */
    public static void eventClick(String elementContent, String clickContent, String eventCode) {
        click(eventCode, elementContent, clickContent);
    }

    /** A show reported under the caller's own event code. */
    public static void eventShow(String elementContent, String eventCode) {
        show(eventCode, elementContent);
    }

    // ---- home page ----

    public static void homeClick(String elementPosition, String elementContent) {
        BkStatistic.onClick(bean("home_click", null, elementContent, elementPosition, null));
    }

    public static void homeSlide() {
        slide("home_slide", null);
    }

    public static void hour24Show(String pageId) {
        BkStatistic.onShow(bean("24hour_show", pageId, null, null, null));
    }

    public static void hour24Click(String pageId, String elementContent, String elementPosition) {
        BkStatistic.onClick(bean("24hour_click", pageId, elementContent, elementPosition, null));
    }

    /** Counted slide of the 24-hour module; elementContent carries the count. */
    public static void hour24Slide(String pageId, String elementContent, String elementPosition) {
        BkStatistic.onSlide(bean("24hour_slide", pageId, elementContent, elementPosition, null));
    }

    /** Every slide of the 24-hour module, reported as a click with its content. */
    public static void hour24Slide2(String pageId, String clickContent, String elementPosition) {
        BkStatistic.onClick(bean("24hour_click", pageId, null, elementPosition, clickContent));
    }

    public static void nearbydayShow() {
        show("nearbyday_show", null);
    }

    public static void nearbydayClick(String elementContent) {
        click("nearbyday_click", elementContent, null);
    }

    /** Counted slide of the 15-day module; the argument is the count. */
    public static void nearbydaySlide(String elementContent) {
        slide("nearbyday_slide", elementContent);
    }

    public static void livingShow(String elementContent) {
        show("living_show", elementContent);
    }

    public static void videoEntryShow(String elementContent) {
        show("video_entry_show", elementContent);
    }

    public static void meteorologyShow(BkMeteorologyItem item) {
        show("meteorology_show", item == null ? null : item.elementName);
    }

    /**
     * A bottom tab was selected; the tab carries the page that was left and where the switch
     * came from.
     */
    public static void tabClick(BkMainTabItem tab) {
        if (tab == null) {
            return;
        }
        String content = tab.elementContent != null ? tab.elementContent : tab.elementName;
        BkStatistic.onClick(bean("tab_click", tab.pageId, content, null, tab.elementName));
    }

    // ---- recharge (话费) entries ----

    public static void huaFeiEntryShow(String elementContent) {
        show("huafei_entry_show", elementContent);
    }

    public static void huaFeiEntryClick(String elementContent, String clickContent) {
        click("huafei_entry_click", elementContent, clickContent);
    }

    // ---- settings, account, voice ----

    public static void setClick(String elementContent, String elementPosition) {
        BkStatistic.onClick(bean("set_click", null, elementContent, elementPosition, null));
    }

    public static void pushClick(String clickContent, String elementPosition) {
        BkStatistic.onClick(bean("push_click", null, null, elementPosition, clickContent));
    }

    public static void editcityClick(String elementContent, String elementPosition) {
        BkStatistic.onClick(bean("editcity_click", null, elementContent, elementPosition, null));
    }

    public static void aiSettingClick(String elementContent, String clickContent) {
        click("ai_setting_click", elementContent, clickContent);
    }

    /** The sign-in page opened from the given page. */
    public static void signInPageShow(String pageId) {
        BkStatistic.onShow(bean("sign_in_page_show", pageId, null, null, null));
    }

    public static void signOutSuccess() {
        show("sign_out_success", null);
    }

    // ---- dialogs, city search, widgets ----

    public static void dialogClick(String clickContent, String elementContent) {
        click("dialog_click", elementContent, clickContent);
    }

    public static void addIPShow(String elementContent) {
        show("add_ip_show", elementContent);
    }

    public static void addIPClick(String clickContent, String elementContent) {
        click("add_ip_click", elementContent, clickContent);
    }

    public static void firstAddPageShow() {
        show("first_add_page_show", null);
    }

    public static void searchPageClick(String clickContent) {
        click("search_page_click", null, clickContent);
    }

    /** A desktop widget was added; the argument is the widget's action code. */
    public static void addZujianResult(String elementContent) {
        show("add_zujian_result", elementContent);
    }
}
