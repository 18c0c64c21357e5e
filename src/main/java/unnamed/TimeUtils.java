package unnamed;

/**
 * Validity of the cached weather blocks (minute rain, chart) by the time they were saved.
 */
public final class TimeUtils {

    /** How long a saved block stays valid. */
    public static final long VALID_PERIOD_MILLIS = 60L * 60 * 1000;

    private TimeUtils() {
    }

    /** True when savedTime (millis) lies within the last VALID_PERIOD_MILLIS; 0 (never saved) is not. */
    public static boolean isWithinValidPeriod(long savedTime) {
        long age = System.currentTimeMillis() - savedTime;
        return savedTime > 0 && age >= 0 && age < VALID_PERIOD_MILLIS;
    }
}
