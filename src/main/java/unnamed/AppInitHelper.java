package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

/**
 * App-wide start bookkeeping in two steps: init() when the process starts (right after MultiDex),
 * init(Context) once the main screen has set itself up. The second step runs once per process and
 * logs how long the cold start took.
 */
public final class AppInitHelper {

    private static final String TAG = "AppInitHelper";

    private static long sProcessStart;
    private static boolean sMainReady;

    private AppInitHelper() {
    }

    /**
     * Marks the process start; later calls keep the first mark.
     */
    public static synchronized void init() {
        if (sProcessStart == 0L) {
            sProcessStart = SystemClock.elapsedRealtime();
        }
    }

    public static synchronized void init(Context context) {
        init();
        if (sMainReady || context == null) {
            return;
        }
        sMainReady = true;
        Log.i(TAG, context.getPackageName() + " main screen ready "
                + (SystemClock.elapsedRealtime() - sProcessStart) + "ms after process start");
    }
}
