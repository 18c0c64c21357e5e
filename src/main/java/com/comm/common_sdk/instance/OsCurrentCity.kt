package com.comm.common_sdk.instance

/**
 * The city the home page is showing now. One shared instance; the fields start empty until the
 * page sets them.
 */
class OsCurrentCity private constructor() {

    var areaCode: String = ""
    var parentAreaCode: String = ""
    var cityName: String = ""

    /**
     * True when the shown city is the located one.
     */
    var isPosition: Boolean = false

    companion object {

        /**
         * Kotlin reads it as OsCurrentCity.instance; getInstance() below serves Java and the
         * call form.
         */
        @get:JvmName("instanceValue")
        val instance: OsCurrentCity by lazy { OsCurrentCity() }

        @JvmStatic
        fun getInstance(): OsCurrentCity = instance
    }
}
