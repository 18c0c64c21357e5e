package unnamed;

/**
 * Counts a cold launch of the main screen, once per process; the daily and total counts live in
 * AppStartCache.
 */
public final class LaunchHelper {

    private static boolean sCounted;

    private LaunchHelper() {
    }

    public static synchronized void init() {
        if (sCounted) {
            return;
        }
        sCounted = true;
        try {
            AppStartCache.recordLaunch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
