package unnamed;

/**
 * Counts a hot launch: the main screen brought back with a new intent. Same counters as a cold
 * launch (AppStartCache).
 */
public final class NewIntentRecorder {

    private NewIntentRecorder() {
    }

    public static void record() {
        try {
            AppStartCache.recordLaunch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
