package unnamed;

import android.app.Activity;

import com.dallatro.weather.entitys.BkRealTimeWeatherBean;

/**
 * Cached real-time weather for the offline home list.
 */
public final class ce {

    private ce() {
    }

    /** Same as RealTimeCache.load. */
    public static BkRealTimeWeatherBean a(Activity activity, String areaCode, String cityName) {
        return RealTimeCache.load(activity, areaCode, cityName);
    }
}
