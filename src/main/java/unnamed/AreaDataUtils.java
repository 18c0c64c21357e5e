package unnamed;

import android.text.TextUtils;

/**
 * Whether weather data for an area is stored on the device (so the page can show it offline).
 */
public final class AreaDataUtils {

    private AreaDataUtils() {
    }

    public static boolean hasAreaData(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            return false;
        }
        return RealTimeStore.contains(areaCode) || WeatherDataCache.loadDays45(areaCode) != null;
    }
}
