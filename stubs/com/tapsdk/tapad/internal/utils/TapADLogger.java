// Stand-in for the TapAd SDK's logger: writes to the Android log.
package com.tapsdk.tapad.internal.utils;

import android.util.Log;

public final class TapADLogger {

    private static final String TAG = "TapAD";

    private TapADLogger() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
