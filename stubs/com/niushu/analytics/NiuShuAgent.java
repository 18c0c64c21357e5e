// Plain stand-in for the 牛数 statistics SDK's agent (the statistics upload): nothing is uploaded;
// each event record it is handed is written to the log (tag "NiuShuAgent").
package com.niushu.analytics;

import android.content.Context;
import android.util.Log;

public final class NiuShuAgent {
    private static final String TAG = "NiuShuAgent";

    private NiuShuAgent() {
    }

    public static void init(Context context, String channel) {
        Log.i(TAG, "init channel=" + channel);
    }

    public static void onEvent(String record) {
        Log.i(TAG, record);
    }
}
