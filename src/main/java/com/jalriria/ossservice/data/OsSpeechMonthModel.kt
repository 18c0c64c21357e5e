package com.jalriria.ossservice.data

/**
 * Trend of the coming days of one city for the 15/45-day voice broadcast.
 */
class OsSpeechMonthModel {
    var areaCode: String? = null
    var cityName: String? = null

    /** Number of days the trend covers (15 or 45). */
    var days: Int = 15

    var heatDays: Int = 0
    var coolDays: Int = 0
    var rainDays: Int = 0

    /** Highest and lowest temperature of the period; null leaves that sentence out. */
    var maxTemp: Int? = null
    var minTemp: Int? = null

    /** Today's weather, spoken first by the 1+15 day broadcast. */
    var today: OsSpeechDayModel.DayWeather? = null
}
