/*
 * Holds a named weather summary whose identity is the name alone; equals and hashCode ignore every
 * other field, so updated values still match.
 */
package com.service.weather.data

import android.graphics.drawable.Drawable

data class BkRealtimeModel(var name: String?) {
    var skycon: String? = null
    var skyconDesc: String? = null
    var temper: String? = null
    var cityName: String? = null
    var skyconDrawable: Drawable? = null
    var isPosition: Boolean = false


    /**
     * Prints every field but name and the drawable, so the identity key never appears here.
     */
    override fun toString(): String {
        return "BkRealtimeModel(skycon=$skycon, skyconDesc=$skyconDesc, temper=$temper, cityName=$cityName, isPosition=$isPosition)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BkRealtimeModel) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
