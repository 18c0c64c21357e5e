package com.component.statistic.base;

import android.os.SystemClock;
import android.text.TextUtils;

import com.component.statistic.BkPageId;
import com.component.statistic.api.BkStatisticApi;
import com.component.statistic.bean.BkEventBean;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reports events built as BkEventBean, and page stays ("page_start_x" / "page_end_x").
 */
public final class BkStatistic {

    private static final String PAGE_START = "page_start_";
    private static final String PAGE_END = "page_end_";

    /** Start time of each open page, by page name. */
    private static final Map<String, Long> sPageStarts = new HashMap<>();

    private BkStatistic() {
    }

    public static void onShow(BkEventBean bean) {
        send("show", bean);
    }

    public static void onClick(BkEventBean bean) {
        send("click", bean);
    }

    public static void onSlide(BkEventBean bean) {
        send("slide", bean);
    }

    /**
     * A page came to the front; eventCode is "page_start_" plus the page name.
     */
    public static void onViewPageStart(String eventCode) {
        if (TextUtils.isEmpty(eventCode)) {
            return;
        }
        synchronized (sPageStarts) {
            sPageStarts.put(pageName(eventCode, PAGE_START), SystemClock.elapsedRealtime());
        }
        BkStatisticApi.onEvent("page_start", eventCode, null);
    }

    /**
     * The page left the front; eventCode is "page_end_" plus the page name. The stay since the
     * matching start is reported in milliseconds, or not at all if the start was not seen.
     */
    public static void onViewPageEnd(String eventCode, String sourcePage) {
        if (TextUtils.isEmpty(eventCode)) {
            return;
        }
        Long start;
        synchronized (sPageStarts) {
            start = sPageStarts.remove(pageName(eventCode, PAGE_END));
        }
        Map<String, String> params = new LinkedHashMap<>();
        if (start != null) {
            params.put("duration", String.valueOf(SystemClock.elapsedRealtime() - start));
        }
        if (!TextUtils.isEmpty(sourcePage)) {
            params.put("sourcePage", sourcePage);
        }
        BkStatisticApi.onEvent("page_end", eventCode, params);
    }

    /**
     * The user accepted the privacy terms, so events may be recorded from now on.
     */
    public static void afterPrivacy() {
        BkStatisticApi.grantPrivacy();
    }

    private static void send(String type, BkEventBean bean) {
        if (bean == null) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        String pageId = TextUtils.isEmpty(bean.pageId) ? BkPageId.getInstance().getPageId() : bean.pageId;
        put(params, "pageId", pageId);
        put(params, "elementContent", bean.elementContent);
        put(params, "elementPosition", bean.elementPosition);
        put(params, "clickContent", bean.clickContent);
        put(params, "commodityName", bean.commodityName);
        BkStatisticApi.onEvent(type, bean.eventCode, params);
    }

    private static void put(Map<String, String> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    private static String pageName(String eventCode, String prefix) {
        return eventCode.startsWith(prefix) ? eventCode.substring(prefix.length()) : eventCode;
    }
}
