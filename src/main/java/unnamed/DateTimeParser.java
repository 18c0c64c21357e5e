package unnamed;

import com.zalrilor.libary.utils.TsTimeUtils;

import java.util.Date;

/**
 * Reads the date strings of the weather data as epoch millis.
 */
public final class DateTimeParser {

    private DateTimeParser() {
    }

    /** Millis of a date string that TsTimeUtils.dealDate reads (e.g. "2024-05-01"); 0 when unreadable. */
    public static long parseTimeMillis(String date) {
        Date parsed = TsTimeUtils.dealDate(date);
        return parsed == null ? 0L : parsed.getTime();
    }
}
