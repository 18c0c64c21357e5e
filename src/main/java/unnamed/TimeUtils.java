package unnamed;

import java.util.Locale;

/**
 * Time formatting for countdowns, and the validity of cached data.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * Splits a number of whole seconds into minutes and seconds; the millisecond part of whole
     * seconds is "00". For example 125 gives 02, 05, 00.
     */
    public static CountDownTime formatCountDown(long seconds) {
        CountDownTime time = new CountDownTime();
        time.minute = String.format(Locale.US, "%02d", seconds / 60);
        time.second = String.format(Locale.US, "%02d", seconds % 60);
        time.millisecond = "00";
        return time;
    }

    /** How long cached minute data (rain, chart) stays valid. */
    private static final long VALIDITY_MILLIS = 60 * 60 * 1000L;

    /** Whether data saved at savedTime (epoch millis; 0 when never saved) is still valid. */
    public static boolean isWithinValidPeriod(long savedTime) {
        long age = System.currentTimeMillis() - savedTime;
        return savedTime > 0 && age >= 0 && age < VALIDITY_MILLIS;
    }
}
