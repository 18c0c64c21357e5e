/*
 * Summary row data; temperature labels append a degree sign, and null becomes "-°".
 */
package com.service.fortyfive

data class BkTopWeatherBean(
    val leftDesc:Int?,
    val highTemp:String?,
    val lowTemp: String?,
    val position: Int? = 2
){
    fun getHighTempDesc() = "${highTemp ?: "-"}°"
    fun getLowTempDesc() = "${lowTemp ?: "-"}°"
}
