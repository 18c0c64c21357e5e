package com.component.statistic.helper;

import com.component.statistic.api.BkStatisticApi;

/**
 * Numbered tracking events, sent without any element data: 2 and 5 when the 24-hour forecast is
 * shown, 3 when it is slid.
 */
public final class BkTrackStatisticHelper {

    private BkTrackStatisticHelper() {
    }

    public static void onEvent2() {
        track(2);
    }

    public static void onEvent3() {
        track(3);
    }

    public static void onEvent5() {
        track(5);
    }

    private static void track(int number) {
        BkStatisticApi.onEvent("track", "track_event_" + number, null);
    }
}
