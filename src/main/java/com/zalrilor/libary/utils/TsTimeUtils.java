package com.zalrilor.libary.utils;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting for the weather data and for stored time stamps.
 */
public class TsTimeUtils {

    /** Formats tried by dealDate, most specific first; the whole string must match. */
    private static final String[] PARSE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mmXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss",
            "yyyy/MM/dd HH:mm",
            "yyyy/MM/dd",
            "yyyyMMddHHmmss",
            "yyyyMMddHHmm",
            "yyyyMMdd",
    };

    /**
     * Parses a date string from the weather data, e.g. "2024-05-01T08:00+08:00" or
     * "2024-05-01 08:00:00". A 13-digit (or 10-digit) number is read as epoch millis (seconds).
     * Returns null when the text cannot be parsed.
     */
    public static Date dealDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String text = date.trim();
        if (text.matches("\\d{13}")) {
            return new Date(Long.parseLong(text));
        }
        if (text.matches("\\d{10}")) {
            return new Date(Long.parseLong(text) * 1000L);
        }
        for (String pattern : PARSE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date result = format.parse(text, position);
            if (result != null && position.getIndex() == text.length()) {
                return result;
            }
        }
        return null;
    }

    /** Now as "yyyy-MM-dd HH:mm:ss"; sorts in time order as a string. */
    public static String getCurrentDate() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /** Now to the minute without separators, e.g. "202405010830". */
    public static String getCurrentSimpleYYYYMMDDHHMM() {
        return format(new Date(), "yyyyMMddHHmm");
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentYYYYMMDD() {
        return format(new Date(), "yyyy-MM-dd");
    }

    /** The date as "yyyy-MM-dd"; "" for null. */
    public static String parseYyyyMmDd(Date date) {
        return date == null ? "" : format(date, "yyyy-MM-dd");
    }

    /** This moment two days ahead. */
    public static Date getDateTheDayAfterTomorrow() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 2);
        return calendar.getTime();
    }

    /** The hour as two digits, e.g. "09"; "" for null. */
    public static String getHH(Date date) {
        return date == null ? "" : format(date, "HH");
    }

    /** The time as "HH:mm", e.g. "06:12"; "" for null. */
    public static String getHhMmByDate(Date date) {
        return date == null ? "" : format(date, "HH:mm");
    }

    /** True when the "yyyy-MM-dd" (or other dealDate) string is today. */
    public static boolean isToday(String date) {
        Date parsed = dealDate(date);
        return parsed != null && isSameDate(parsed, new Date());
    }

    /** Same calendar day in the local time zone. */
    public static boolean isSameDate(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar c1 = calendar(date1);
        Calendar c2 = calendar(date2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /** Same day and same hour of day in the local time zone. */
    public static boolean isSameHour(Date date1, Date date2) {
        return isSameDate(date1, date2)
                && calendar(date1).get(Calendar.HOUR_OF_DAY) == calendar(date2).get(Calendar.HOUR_OF_DAY);
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
