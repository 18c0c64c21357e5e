package unnamed;

import java.util.Locale;

/**
 * Time formatting for countdowns, and the validity of the cached weather blocks (minute rain,
 * chart) by the time they were saved.
 */
public final class TimeUtils {

    /** How long a saved block stays valid. */
    public static final long VALID_PERIOD_MILLIS = 60L * 60 * 1000;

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

    /** True when savedTime (millis) lies within the last VALID_PERIOD_MILLIS; 0 (never saved) is not. */
    public static boolean isWithinValidPeriod(long savedTime) {
        long age = System.currentTimeMillis() - savedTime;
        return savedTime > 0 && age >= 0 && age < VALID_PERIOD_MILLIS;
    }
}
