package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.dallatro.weather.entitys.BkRealTimeWeatherBean;
import com.zalrilor.libary.utils.TsGsonUtils;

/**
 * Reads the stored real-time weather of an area (see RealTimeStore).
 */
public final class RealTimeCache {

    private RealTimeCache() {
    }

    /**
     * The stored bean, named cityName when one is given; null when nothing (readable) is stored.
     */
    public static BkRealTimeWeatherBean load(Activity activity, String areaCode, String cityName) {
        String json = WeatherDataCache.loadJson(RealTimeStore.REALTIME, areaCode);
        if (json == null) {
            return null;
        }
        try {
            BkRealTimeWeatherBean bean = TsGsonUtils.fromJson(json, BkRealTimeWeatherBean.class);
            if (bean != null && !TextUtils.isEmpty(cityName)) {
                bean.cityName = cityName;
            }
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
