package com.component.statistic.api;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.component.statistic.utils.BkStatisticCacheUtil;
import com.niushu.analytics.NiuShuAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Entry of the statistics component: each event goes as one record (see format) to the 牛数
 * statistics SDK (NiuShuAgent), which uploads it. Nothing is recorded before the user has accepted
 * the privacy terms: events that come earlier wait in a short queue and are handed on once
 * consent is known (see grantPrivacy).
 */
public final class BkStatisticApi {

    /** Older waiting events are dropped beyond this many. */
    private static final int MAX_PENDING = 100;

    private static final List<String> sPending = new ArrayList<>();
    private static Context sContext;
    private static String sChannel = "";
    private static boolean sPrivacyGranted;

    private BkStatisticApi() {
    }

    /**
     * Keeps the application context and the channel. Consent given on an earlier start was saved,
     * so from then on events are recorded right away.
     */
    public static synchronized void init(Application application, Context context, String channel) {
        Context source = application != null ? application : context;
        if (source != null) {
            sContext = source.getApplicationContext() != null ? source.getApplicationContext() : source;
        }
        sChannel = channel == null ? "" : channel;
        NiuShuAgent.init(sContext, sChannel);
        if (!sPrivacyGranted && BkStatisticCacheUtil.isPrivacyGranted()) {
            sPrivacyGranted = true;
        }
        flush();
    }

    /**
     * The user accepted the privacy terms: consent is saved and the waiting events are handed on.
     */
    public static synchronized void grantPrivacy() {
        sPrivacyGranted = true;
        BkStatisticCacheUtil.setPrivacyGranted();
        flush();
    }

    public static Context getContext() {
        return sContext;
    }

    public static void onShow(String eventCode, Map<?, ?> params) {
        onEvent("show", eventCode, params);
    }

    public static void onClick(String eventCode, Map<?, ?> params) {
        onEvent("click", eventCode, params);
    }

    /**
     * Records one event of the given type ("show", "click", "slide", "page_end", ...). An empty
     * code is ignored; params may be null.
     */
    public static synchronized void onEvent(String type, String eventCode, Map<?, ?> params) {
        if (TextUtils.isEmpty(eventCode)) {
            return;
        }
        String line = format(type, eventCode, params);
        if (!sPrivacyGranted) {
            if (sPending.size() >= MAX_PENDING) {
                sPending.remove(0);
            }
            sPending.add(line);
            return;
        }
        NiuShuAgent.onEvent(line);
    }

    private static void flush() {
        if (!sPrivacyGranted) {
            return;
        }
        for (String line : sPending) {
            NiuShuAgent.onEvent(line);
        }
        sPending.clear();
    }

    /**
     * e.g. "2024-05-01 08:00:00 click home_click {elementContent=air} channel=bk_official"
     */
    private static String format(String type, String eventCode, Map<?, ?> params) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        StringBuilder sb = new StringBuilder(time).append(' ').append(type).append(' ').append(eventCode);
        if (params != null && !params.isEmpty()) {
            sb.append(' ').append(params);
        }
        sb.append(" channel=").append(sChannel);
        return sb.toString();
    }
}
