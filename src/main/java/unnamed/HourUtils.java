package unnamed;

/**
 * Reads the hour out of the two-digit hour labels of the hourly lists.
 */
public class HourUtils {

    /** "08" gives 8, "23" gives 23; text without a number gives 0. */
    public static int parseHour(String hour) {
        if (hour == null) {
            return 0;
        }
        try {
            return Integer.parseInt(hour.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
