// Plain stand-in for the start-up of ByteDance AppLog analytics (whose Tracker the views call):
// there is no SDK to start; the channel is logged.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public final class AppLog {
    private AppLog() {
    }

    public static void init(Context context, String channel) {
        Log.i("AppLog", "analytics channel " + channel);
    }
}
