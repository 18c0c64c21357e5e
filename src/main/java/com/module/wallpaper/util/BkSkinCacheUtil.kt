/*
 * Persists two skin settings, a default-skin flag and a main background color string, through the
 * shared TsMmkvUtils instance.
 */
package com.module.wallpaper.util

import com.zalrilor.libary.utils.TsMmkvUtils

object BkSkinCacheUtil {

    // 是否是默认皮肤标志
    private const val IS_DEFAULT_SKIN = "is_default_skin"

    // 是否是默认皮肤标志
    fun getIsDefaultSkin(): Boolean {
        // Before any save, the flag reads as true, so the skin counts as default.
        return TsMmkvUtils.getInstance().getBoolean(IS_DEFAULT_SKIN, true)
    }

    fun saveIsDefaultSkin(isDefaultSkin: Boolean) {
        TsMmkvUtils.getInstance().putBoolean(IS_DEFAULT_SKIN, isDefaultSkin)
    }

    // 皮肤主色调
    private const val MAIN_BACKGROUND_COLOR = "main_background_color"
    fun getSkinMainBackgroundColor(): String {
        // Falls back to "#DBE7F6" when unset, and a null result becomes an empty string to keep
        // the return type non-null.
        return TsMmkvUtils.getInstance().getString(MAIN_BACKGROUND_COLOR,"#DBE7F6")?:""
    }

    fun saveSkinMainBackgroundColor(color: String) {
        TsMmkvUtils.getInstance().putString(MAIN_BACKGROUND_COLOR, color)
    }
}
