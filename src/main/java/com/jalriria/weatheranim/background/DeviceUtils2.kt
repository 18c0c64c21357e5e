/*
 * Reports whether Build.MODEL equals either of two model strings, ignoring case.
 */
package com.jalriria.weatheranim.background

import android.os.Build

object DeviceUtils2 {

    /**
     * 是否为特殊机型
     */
    @JvmStatic
    fun isSpecialModel() = run {
        var model = Build.MODEL
        model.equals("ALP-L29", ignoreCase = true) || model.equals("IN2020", ignoreCase = true)
    }
}
