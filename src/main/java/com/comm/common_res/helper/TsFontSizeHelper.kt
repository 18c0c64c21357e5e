package com.comm.common_res.helper

import com.zalrilor.libary.utils.TsMmkvUtils

/**
 * The user's font-size setting (normal or big), kept in the app's key-value store.
 */
class TsFontSizeHelper private constructor() {

    /** True when the big font size is chosen. */
    fun isBigFontSize(): Boolean {
        return TsMmkvUtils.getInstance().getBoolean(KEY_BIG_FONT_SIZE, false)
    }

    companion object {
        private const val KEY_BIG_FONT_SIZE = "key_big_font_size"

        private val instance by lazy { TsFontSizeHelper() }

        fun get(): TsFontSizeHelper = instance
    }
}
