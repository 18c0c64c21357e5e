package unnamed;

import android.util.Log;

/**
 * Work the main screen needs before it reads any switch: the config saved by the last start is
 * applied (TsAppConfig keeps config in memory only), once per process.
 */
public final class StartupHelper {

    private static boolean sStarted;

    private StartupHelper() {
    }

    public static synchronized void start() {
        if (sStarted) {
            return;
        }
        sStarted = true;
        boolean loaded = ConfigManager.getInstance().tryLoadCachedConfig();
        Log.d("StartupHelper", loaded ? "cached config applied" : "no cached config");
    }
}
