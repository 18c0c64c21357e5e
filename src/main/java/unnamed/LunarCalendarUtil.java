package unnamed;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * Chinese lunar dates for the day cards, computed with the platform's ICU Chinese calendar.
 */
public class LunarCalendarUtil {

    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * Lunar date of a solar date. month is zero-based as in java.util.Calendar (January is 0).
     * Returns {lunar year (extended year of the cycle), lunar month 1-12, lunar day 1-30,
     * 1 if the month is a leap month else 0}.
     */
    public static int[] getLunarDate(int year, int month, int day) {
        Calendar solar = Calendar.getInstance();
        solar.clear();
        solar.set(year, month, day, 12, 0, 0);
        ChineseCalendar lunar = new ChineseCalendar(solar.getTime());
        return new int[]{
                lunar.get(ChineseCalendar.EXTENDED_YEAR),
                lunar.get(ChineseCalendar.MONTH) + 1,
                lunar.get(ChineseCalendar.DAY_OF_MONTH),
                lunar.get(ChineseCalendar.IS_LEAP_MONTH)
        };
    }

    /** Chinese name of a lunar day: 1 is "初一", 10 "初十", 20 "二十", 21 "廿一", 30 "三十". */
    public static String getChinaDayString(int day) {
        if (day < 1 || day > 30) {
            return "";
        }
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return DAY_TENS[day / 10] + DAY_UNITS[day % 10 - 1];
    }
}
