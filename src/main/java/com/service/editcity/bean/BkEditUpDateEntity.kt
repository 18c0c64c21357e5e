/*
 * Holds one day's weather values for a city, storing the date as epoch milliseconds.
 */
package com.service.editcity.bean

import java.util.Date

class BkEditUpDateEntity {
    var areaCode: String? = null
    var maxTemp : Int = 0
    var minTemp : Int = 0
    var skyDayValue: String? = null
    var sunRiseTime: String? = null
    var sunSetTime: String? = null
    var isToday: Boolean = false
    private var date: Long = 0

    fun setDate(date: Long) {
        this.date = date
    }

    /**
     * A stored date of 0 means unset, so the current time is returned.
     */
    fun getCurDate(): Date =
         if (date == 0L) {
            Date()
        } else {
            Date(date)
        }

}
