package unnamed;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * The last minutely-rain description shown for each area code, kept across launches.
 */
public final class WeatherDescCache {

    private static final String KEY_PREFIX = "weather_rain_desc_";

    private WeatherDescCache() {
    }

    /** The stored description, or "" when none. */
    public static String get(String areaCode) {
        return TsMmkvUtils.getInstance().getString(KEY_PREFIX + areaCode, "");
    }

    public static void put(String areaCode, String description) {
        TsMmkvUtils.getInstance().putString(KEY_PREFIX + areaCode, description == null ? "" : description);
    }
}
