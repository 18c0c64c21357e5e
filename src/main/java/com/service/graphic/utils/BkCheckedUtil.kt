/*
 * Holds string keys as companion constants, so callers read them as BkCheckedUtil.CHECKED without
 * an instance.
 */
package com.service.graphic.utils

/**
 * 切换选中项所需的标记常量
 */
interface BkCheckedUtil {
    companion object {
        const val CHECKED = "checked"

        const val CHECK_WIND = "checked_wind"

        const val CHECK_HUMIDITY = "checked_humidity"

        const val CHECK_TEMP = "checked_temp"

        const val CHECK_WATER = "checked_water"//降水
    }
}
