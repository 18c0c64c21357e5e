/*
 * Integer codes for automatic daily or monthly play and for stopping play.
 */
package com.service.weather.data

interface BkPlayType {
    companion object {

        const val TYPE_AUTO_PLAY_DAY = 80
        const val TYPE_AUTO_PLAY_MONTH = 81
        const val TYPE_STOP_PLAY = 82

    }
}
