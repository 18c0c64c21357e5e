package unnamed;

/**
 * Stores the last weather alerts (JSON list) of each area.
 */
public final class AlertCache {

    private AlertCache() {
    }

    public static void save(String areaCode, String alertJson) {
        WeatherDataCache.saveJson("alert", areaCode, alertJson);
    }
}
