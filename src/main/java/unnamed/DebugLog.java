package unnamed;

import com.zalrilor.libary.utils.log.TsLog;

/**
 * Debug log of the permission requests.
 */
public final class DebugLog {

    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(String message) {
        TsLog.d(TAG, message);
    }
}
