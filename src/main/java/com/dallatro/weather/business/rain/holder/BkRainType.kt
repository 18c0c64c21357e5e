/*
 * Integer constants (1 and 2) for the two rain item types.
 */
package com.dallatro.weather.business.rain.holder

interface BkRainType {
    companion object{

        const val TYPE_RAIN = 1

        const val TYPE_RAIN_MAP = 2
    }

}
