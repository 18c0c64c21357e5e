package unnamed;

/**
 * Reads the stored JSON of the trend and life-index blocks (written by WeatherDataCache).
 */
public final class StoredBlockJson {

    private StoredBlockJson() {
    }

    /** The 45-day rain trend JSON, or null. */
    public static String rainTrend(String areaCode) {
        return WeatherDataCache.loadJson(WeatherDataCache.DAYS45_RAIN, areaCode);
    }

    /** The 45-day temperature trend JSON, or null. */
    public static String tempTrend(String areaCode) {
        return WeatherDataCache.loadJson(WeatherDataCache.DAYS45_TEMP, areaCode);
    }

    /** The life-index list JSON, or null. */
    public static String livingIndex(String areaCode) {
        return WeatherDataCache.loadJson(WeatherDataCache.LIVING, areaCode);
    }
}
