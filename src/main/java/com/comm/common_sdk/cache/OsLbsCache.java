/*
 * Static helpers that keep each located field under its own MMKV key and read it back as a string.
 * Every saver goes through save and every getter goes through read, so callers never see null: a
 * value that is missing or null comes back as "". Province and street have getters here but no
 * savers.
 */
package com.comm.common_sdk.cache;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * The last located position, kept in MMKV so it survives restarts. Every value is a string and an
 * unsaved one reads as "".
 */
public class OsLbsCache {

    /**
     * These keys name the stored values; changing one leaves any value saved under the old key
     * unread.
     */
    private static final String KEY_LAT = "os_lbs_lat";
    private static final String KEY_LON = "os_lbs_lon";
    private static final String KEY_AREA_CODE = "os_lbs_area_code";
    private static final String KEY_PROVINCE = "os_lbs_province";
    private static final String KEY_CITY = "os_lbs_city";
    private static final String KEY_DISTRICT_NAME = "os_lbs_district_name";
    private static final String KEY_STREET = "os_lbs_street";
    private static final String KEY_ADDRESS = "os_lbs_address";

    private static void save(String key, String value) {
        // null is stored as "" so reads never return null.
        TsMmkvUtils.getInstance().putString(key, value == null ? "" : value);
    }

    /**
     * The default covers a key that was never saved; the null check covers the store returning
     * null anyway.
     */
    private static String read(String key) {
        String value = TsMmkvUtils.getInstance().getString(key, "");
        return value == null ? "" : value;
    }

    /**
     * 纬度
     */
    public static String getLat() {
        // Kept as the saved text, not parsed into a number; "" means no latitude was saved.
        return read(KEY_LAT);
    }

    public static void saveLat(String lat) {
        save(KEY_LAT, lat);
    }

    /**
     * 经度
     */
    public static String getLon() {
        return read(KEY_LON);
    }

    public static void saveLon(String lon) {
        save(KEY_LON, lon);
    }

    public static String getAreaCode() {
        return read(KEY_AREA_CODE);
    }

    public static void saveAreaCode(String areaCode) {
        save(KEY_AREA_CODE, areaCode);
    }

    public static String getProvince() {
        return read(KEY_PROVINCE);
    }

    public static String getCity() {
        return read(KEY_CITY);
    }

    public static void saveCity(String city) {
        save(KEY_CITY, city);
    }

    public static String getDistrictName() {
        return read(KEY_DISTRICT_NAME);
    }

    public static void saveDistrictName(String districtName) {
        save(KEY_DISTRICT_NAME, districtName);
    }

    public static String getStreet() {
        return read(KEY_STREET);
    }

    /**
     * 详细地址
     */
    public static String getAddress() {
        return read(KEY_ADDRESS);
    }

    public static void saveAddress(String address) {
        // Like every saver, this overwrites the previous address without merging.
        save(KEY_ADDRESS, address);
    }
}
