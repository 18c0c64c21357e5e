package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * Day checks on dates of the weather data, and "has N days passed" checks on stored times.
 */
public class TimeIntervalUtils {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** True when date falls on today (local time); false for null. */
    public static boolean isToday(Date date) {
        return dayOffset(date) == 0;
    }

    /** True when date falls on tomorrow (local time); false for null. */
    public static boolean isTomorrow(Date date) {
        return dayOffset(date) == 1;
    }

    /**
     * True when date lies in the current day, so the hour is one of today's hours (the hour lists
     * pair it with a check that the hour is not over yet); false for null.
     */
    public static boolean isCurrentHour(Date date) {
        return dayOffset(date) == 0;
    }

    /** True when at least intervalDays whole days lie between lastTime and now (millis). */
    public static boolean isIntervalPassed(long now, long lastTime, int intervalDays) {
        return now - lastTime >= intervalDays * DAY_MILLIS;
    }

    /** Same check as isIntervalPassed; a never-set lastTime (0) always passes. */
    public static boolean isIntervalReached(long now, long lastTime, int intervalDays) {
        return lastTime <= 0 || isIntervalPassed(now, lastTime, intervalDays);
    }

    /** Calendar days from today to date, or Integer.MIN_VALUE for null. */
    private static int dayOffset(Date date) {
        if (date == null) {
            return Integer.MIN_VALUE;
        }
        long diff = startOfDay(date.getTime()) - startOfDay(System.currentTimeMillis());
        // Rounding absorbs the hour gained or lost on daylight-saving days.
        return (int) Math.round(diff / (double) DAY_MILLIS);
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
