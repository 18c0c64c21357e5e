package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Startup timing logs (tag "PerfLogger"). begin starts a timer under a tag and end logs the time
 * since; mark logs how far the first begin is behind and starts a timer under its own tag too.
 * An end without a begin logs the time since the first begin.
 */
public final class PerfLogger {

    private static final String TAG = "PerfLogger";
    private static final Map<String, Long> sStarts = new HashMap<>();
    private static long sFirstStart;

    private PerfLogger() {
    }

    public static synchronized void begin(String tag) {
        long now = SystemClock.elapsedRealtime();
        if (sFirstStart == 0L) {
            sFirstStart = now;
        }
        sStarts.put(tag, now);
        Log.d(TAG, "begin " + tag);
    }

    public static synchronized void mark(String tag) {
        long now = SystemClock.elapsedRealtime();
        if (sFirstStart == 0L) {
            sFirstStart = now;
        }
        sStarts.put(tag, now);
        Log.d(TAG, "mark " + tag + " at +" + (now - sFirstStart) + "ms");
    }

    public static synchronized void end(String tag) {
        long now = SystemClock.elapsedRealtime();
        Long start = sStarts.remove(tag);
        if (start == null) {
            start = sFirstStart == 0L ? now : sFirstStart;
        }
        Log.d(TAG, "end " + tag + " took " + (now - start) + "ms");
    }
}
