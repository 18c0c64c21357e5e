package com.zalrilor.weatheranim.bean

/**
 * What the weather background shows: the skycon of the city's weather, day or night, whether the
 * page only asks to keep the cached animation, and the animation state (2 plays, any other value
 * pauses).
 */
class UpdateBgEntity {
    var animStatus: Int = 0
    var isCache: Boolean = false
    var isNight: Boolean = false
    var skycon: String = ""
}
