/*
 * Snapshot of current weather with helpers that format humidity, pressure and wind for display by
 * appending a percent sign, hPa or the 级 level suffix to the value.
 */
package com.service.weather.data

import unnamed.ValueFormatUtils.getValueStringFormat

data class RealTimeWeatherModel(
    //风向
    val windDirection: String?,
    //风速等级
    val windSpeed: Int?,
    //气压
    val pressure: Float,
    //相对湿度
    val humidity: Float,
    //空气质量指数描述
    val aqiDesc: String?,
    //当前天气的状况编号
    val skycon: String?,
    //当前气温
    val realTemperature: Double,
    //是否夜间
    var isNight: Boolean,
    //日落时间
    var sunSet: Long,
    //日出时间
    var sunRise: Long,
    var airQualityValue: Int,
    val windTarget: String?,
    //相对湿度描述
    val humidityTarget: String?,
    //气压描述
    val pressureTarget: String?
) {


    //相对湿度
    fun getHumidityValue(): String = "${getValueStringFormat(humidity)}%"

    //气压
    fun getPressureValue(): String = "${getValueStringFormat(pressure)}hPa"

    fun getPressureString(): String = getValueStringFormat(pressure)

    /**
     * Interpolates windSpeed directly, so 3 gives "3级" and a null speed gives "null级".
     */
    fun getWindValue() = "${windSpeed}级"
}
