package com.jalriria.ossservice.data

/**
 * Weather of one city for the today/tomorrow voice broadcast. Sky values are the app's sky codes
 * (e.g. CLEAR_DAY, LIGHT_RAIN), temperatures whole degrees Celsius.
 */
class OsSpeechDayModel {
    var areaCode: String? = null
    var cityName: String? = null

    /** Current temperature; null leaves the "now" sentence out. */
    var temperature: Int? = null

    /** Null leaves that day's sentence out. */
    var today: DayWeather? = null
    var tomorrow: DayWeather? = null

    /** Sky and temperature range of one day. */
    class DayWeather {
        var daySkycon: String? = null
        var nightSkycon: String? = null
        var minTemp: Int = 0
        var maxTemp: Int = 0
    }
}
