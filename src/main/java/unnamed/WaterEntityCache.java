/*
 * Caches one TsWaterEntity per city code as JSON in a multi-process MMKV store, together with the
 * time it was saved. putWater writes both keys. getWater returns the parsed entity only while
 * isExpired reports the stored time as still valid. isExpired leaves the length of that window to
 * TimeUtils.isWithinValidPeriod.
 */
package unnamed;

import com.comm.common_res.entity.weather.TsWaterEntity;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.Nullable;

public class WaterEntityCache {
    private final static String CACHE_NAME = "WaterCache";
    private final static String VALID_TIME_SUFFIX = "_validTime";
    private static MMKV cache;

    /**
     * Opened lazily on first use; MULTI_PROCESS_MODE lets the app's other processes use the same
     * store.
     */
    private static MMKV getCache() {
        if (cache == null) {
            cache = MMKV.mmkvWithID(CACHE_NAME, MMKV.MULTI_PROCESS_MODE);
        }
        return cache;
    }


    @Nullable
    public static TsWaterEntity getWater(String cityCode) {
        try {
            String key = "new_water__name" + cityCode;
            String cacheStr = getCache().decodeString(key);
            // An expired entry gives null. Exceptions, including malformed JSON, are printed and
            // also give null.
            if (isExpired(cityCode)) {
                return null;
            }
            return new Gson().fromJson(cacheStr, TsWaterEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static boolean isExpired(String cityCode) {
        boolean isExpired = true;
        try {
            String cache = "new_water_" + cityCode + VALID_TIME_SUFFIX;
            // The time defaults to 0 when none was stored, and isWithinValidPeriod decides what
            // that means; an exception leaves the result at true (expired).
            long lastTime = getCache().getLong(cache, 0);
            boolean overTime = TimeUtils.isWithinValidPeriod(lastTime);
            isExpired = !overTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isExpired;
    }


    public static void putWater(String cityCode, TsWaterEntity waterEntity) {
        String key = "new_water__name" + cityCode;
        getCache().encode(key, new Gson().toJson(waterEntity));
        // The timestamp is written after the JSON, under a key separate from the entity key.
        String timeKey = "new_water_" + cityCode + VALID_TIME_SUFFIX;
        getCache().putLong(timeKey, System.currentTimeMillis());
    }

}
