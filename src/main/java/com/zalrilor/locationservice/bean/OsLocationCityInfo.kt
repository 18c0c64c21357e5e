package com.zalrilor.locationservice.bean

/**
 * One location fix: the position (as strings) and the place names found for it. Any name may be
 * null when the geocoder had none.
 */
class OsLocationCityInfo {
    var latitude: String? = null
    var longitude: String? = null
    //省
    var province: String? = null
    //市
    var city: String? = null
    //区县
    var district: String? = null
    //街道
    var street: String? = null
    //兴趣点名称
    var poiName: String? = null
    //所在区域名称（小区、商圈等）
    var aoiName: String? = null

    /**
     * Set when the fix was made again on request (for example from the city pages) rather than on
     * the home page's own start.
     */
    var isReset: Boolean = false
}
