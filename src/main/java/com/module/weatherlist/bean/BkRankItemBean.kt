package com.module.weatherlist.bean

/**
 * One city of a weather ranking (BkRankApi): its name and its value (AQI or degrees).
 */
data class BkRankItemBean(
    val areaCode: String?,
    val cityName: String?,
    val value: Double
)
