/*
 * Keeps the last weather blocks of each area in TsMmkvUtils as JSON, one entry per block and area,
 * so the home page can be rebuilt without the network. Typed save methods turn beans into JSON
 * with TsGsonUtils; raw-JSON blocks are stored as they come. Every read and write goes through
 * key, loadJson and saveJson, so the area-code checks hold for all blocks. Reads return null for
 * anything missing, so callers test only for null.
 */
package unnamed;

import android.text.TextUtils;

import com.comm.common_res.entity.D45RainTrend;
import com.dallatro.weather.entitys.BkHourRainTrendBean;
import com.dallatro.weather.main.bean.BkDays16Bean;
import com.zalrilor.libary.utils.TsGsonUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * The last weather blocks received for each area, stored as JSON so the home page can be rebuilt
 * offline. Keys are "weather_cache_<block>_<areaCode>".
 */
public final class WeatherDataCache {

    /**
     * These block names form the middle of each stored key; renaming one leaves the data already
     * stored under the old name unread.
     */
    static final String DAYS45 = "days45";
    static final String DAYS3 = "days3";
    static final String REAL_AQI = "real_aqi";
    static final String DAY3_COMPARE = "day3_compare";
    static final String LIVING = "living";
    static final String DAYS45_RAIN = "days45_rain";
    static final String DAYS45_TEMP = "days45_temp";
    static final String HOUR_RAIN_TREND = "hour_rain_trend";

    private WeatherDataCache() {
    }

    /**
     * For example, block "days3" and area code "A1" give the key "weather_cache_days3_A1".
     */
    static String key(String block, String areaCode) {
        return "weather_cache_" + block + "_" + areaCode;
    }

    /** The stored JSON of a block, or null when none. */
    static String loadJson(String block, String areaCode) {
        // A null or empty area code reads nothing, so loads for a city without a code behave as if
        // nothing was stored.
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        }
        // Both a missing entry and a stored empty string come back as "", and both are turned into
        // null on the next line.
        String json = TsMmkvUtils.getInstance().getString(key(block, areaCode), "");
        return TextUtils.isEmpty(json) ? null : json;
    }

    static void saveJson(String block, String areaCode, String json) {
        // A null JSON leaves any earlier value in place; an empty string is stored but reads back
        // as none.
        if (TextUtils.isEmpty(areaCode) || json == null) {
            return;
        }
        TsMmkvUtils.getInstance().putString(key(block, areaCode), json);
    }

    private static BkDays16Bean loadDays(String block, String areaCode) {
        String json = loadJson(block, areaCode);
        if (json == null) {
            return null;
        }
        try {
            // A parse error is caught and gives null; a bean whose days list is null is also
            // treated as no data.
            BkDays16Bean bean = TsGsonUtils.fromJson(json, BkDays16Bean.class);
            return bean == null || bean.days == null ? null : bean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveDays45(String areaCode, BkDays16Bean bean) {
        // Days45 and Days3 use the same bean type and the same reader; only the block key keeps
        // them apart.
        saveJson(DAYS45, areaCode, TsGsonUtils.toJson(bean));
    }

    /** The stored daily forecast, or null when none (or unreadable). */
    public static BkDays16Bean loadDays45(String areaCode) {
        return loadDays(DAYS45, areaCode);
    }

    public static void saveDays3(String areaCode, BkDays16Bean bean) {
        saveJson(DAYS3, areaCode, TsGsonUtils.toJson(bean));
    }

    public static BkDays16Bean loadDays3(String areaCode) {
        return loadDays(DAYS3, areaCode);
    }

    public static void saveRealAqi(String areaCode, String json) {
        saveJson(REAL_AQI, areaCode, json);
    }

    public static String loadRealAqiJson(String areaCode) {
        return loadJson(REAL_AQI, areaCode);
    }

    public static void saveDay3Compare(String areaCode, String json) {
        saveJson(DAY3_COMPARE, areaCode, json);
    }

    public static String loadDay3CompareJson(String areaCode) {
        return loadJson(DAY3_COMPARE, areaCode);
    }

    public static void saveLiving(String areaCode, String json) {
        saveJson(LIVING, areaCode, json);
    }

    public static void saveDays45Rain(String areaCode, D45RainTrend rainTrend) {
        saveJson(DAYS45_RAIN, areaCode, TsGsonUtils.toJson(rainTrend));
    }

    public static void saveDays45Temp(String areaCode, D45RainTrend tempTrend) {
        saveJson(DAYS45_TEMP, areaCode, TsGsonUtils.toJson(tempTrend));
    }

    public static void saveHourRainTrend(String areaCode, BkHourRainTrendBean trend) {
        saveJson(HOUR_RAIN_TREND, areaCode, TsGsonUtils.toJson(trend));
    }

    /** The stored rain trend of the coming hours, or null when none. */
    public static BkHourRainTrendBean loadHourRainTrend(String areaCode) {
        String json = loadJson(HOUR_RAIN_TREND, areaCode);
        // There is no try block and no field check here, unlike loadDays, so the result is
        // whatever TsGsonUtils.fromJson returns or throws for the stored text.
        return json == null ? null : TsGsonUtils.fromJson(json, BkHourRainTrendBean.class);
    }
}
