package unnamed;

import java.util.Locale;

/**
 * Time formatting for countdowns.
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
}
