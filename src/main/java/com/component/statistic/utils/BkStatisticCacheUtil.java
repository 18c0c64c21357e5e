package com.component.statistic.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.component.statistic.api.BkStatisticApi;

/**
 * Values the statistics component keeps between starts, in its own preferences file. Before the
 * statistics are initialised there is no context, and reads give the defaults.
 */
public final class BkStatisticCacheUtil {

    private static final String TAG = "BkStatistic";
    private static final String PREFS = "bk_statistic_cache";
    private static final String KEY_START_TIMES = "start_times";
    private static final String KEY_PRIVACY = "privacy_granted";

    private BkStatisticCacheUtil() {
    }

    /**
     * Counts one more start of the app (a hot start through the main screen's new intent).
     */
    public static void plusStartTimes() {
        SharedPreferences sp = prefs();
        if (sp == null) {
            return;
        }
        int times = sp.getInt(KEY_START_TIMES, 0) + 1;
        sp.edit().putInt(KEY_START_TIMES, times).apply();
        Log.i(TAG, "start times " + times);
    }

    public static boolean isPrivacyGranted() {
        SharedPreferences sp = prefs();
        return sp != null && sp.getBoolean(KEY_PRIVACY, false);
    }

    public static void setPrivacyGranted() {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putBoolean(KEY_PRIVACY, true).apply();
        }
    }

    private static SharedPreferences prefs() {
        Context context = BkStatisticApi.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
