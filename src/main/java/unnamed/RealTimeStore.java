/*
 * Saves each area's real-time weather bean as JSON in WeatherDataCache under REALTIME, the key
 * RealTimeCache.load reads back; contains reports a stored entry without parsing it.
 */
package unnamed;

import com.dallatro.weather.entitys.BkRealTimeWeatherBean;
import com.zalrilor.libary.utils.TsGsonUtils;

/**
 * Stores the last parsed real-time weather of each area.
 */
public final class RealTimeStore {

    static final String REALTIME = "realtime";

    private RealTimeStore() {
    }

    public static void save(String areaCode, BkRealTimeWeatherBean bean) {
        // A null bean keeps the area's earlier entry.
        if (bean == null) {
            return;
        }
        WeatherDataCache.saveJson(REALTIME, areaCode, TsGsonUtils.toJson(bean));
    }

    public static boolean contains(String areaCode) {
        return WeatherDataCache.loadJson(REALTIME, areaCode) != null;
    }
}
