package unnamed;

import com.comm.common_sdk.cache.OsLbsCache;
import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * Saves what a location fix resolved to (place names and area codes) in the location cache.
 */
public class LbsCacheManager {

    private static final String KEY_PROVINCE = "os_lbs_province";
    private static final String KEY_PARENT_AREA_CODE = "os_lbs_parent_area_code";

    private static final LbsCacheManager INSTANCE = new LbsCacheManager();

    public static LbsCacheManager getInstance() {
        return INSTANCE;
    }

    public void saveLocationInfo(String province, String city, String district) {
        // OsLbsCache reads the province under this key but has no writer for it.
        TsMmkvUtils.getInstance().putString(KEY_PROVINCE, province == null ? "" : province);
        OsLbsCache.saveCity(city);
        OsLbsCache.saveDistrictName(district);
    }

    public void saveAreaCodeInfo(String areaCode, String parentAreaCode) {
        OsLbsCache.saveAreaCode(areaCode);
        TsMmkvUtils.getInstance().putString(KEY_PARENT_AREA_CODE, parentAreaCode == null ? "" : parentAreaCode);
    }
}
