package unnamed;

import com.dallatro.weather.main.bean.BkHours72Bean;
import com.zalrilor.libary.utils.TsGsonUtils;

/**
 * Stores the last hourly forecast of each area.
 */
public final class Hours72Cache {

    private static final String HOURS72 = "hours72";

    private Hours72Cache() {
    }

    public static void save(String areaCode, BkHours72Bean bean) {
        if (bean == null) {
            return;
        }
        WeatherDataCache.saveJson(HOURS72, areaCode, TsGsonUtils.toJson(bean));
    }

    /** The stored forecast, or null. */
    public static BkHours72Bean load(String areaCode) {
        String json = WeatherDataCache.loadJson(HOURS72, areaCode);
        if (json == null) {
            return null;
        }
        try {
            return TsGsonUtils.fromJson(json, BkHours72Bean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
