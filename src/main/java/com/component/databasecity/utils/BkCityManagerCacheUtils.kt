package com.component.databasecity.utils

import com.zalrilor.libary.utils.TsMmkvUtils

/**
 * The city store's flags kept in MMKV: whether a default followed city exists, and whether the
 * user chose the default city by hand.
 */
object BkCityManagerCacheUtils {

    private const val KEY_DEFAULT_ATTENTION_CITY = "key_has_default_attention_city"
    private const val KEY_USER_MANUAL_SET_DEFAULT_CITY = "key_user_manual_set_default_city"

    @JvmStatic
    fun getDefaultAttentionCityFlag(): Boolean =
        TsMmkvUtils.getInstance().getBoolean(KEY_DEFAULT_ATTENTION_CITY, false)

    @JvmStatic
    fun saveDefaultAttentionCityFlag(hasDefaultCity: Boolean) {
        TsMmkvUtils.getInstance().putBoolean(KEY_DEFAULT_ATTENTION_CITY, hasDefaultCity)
    }

    @JvmStatic
    fun getUserManualSetDefaultCityFlag(): Boolean =
        TsMmkvUtils.getInstance().getBoolean(KEY_USER_MANUAL_SET_DEFAULT_CITY, false)

    @JvmStatic
    fun saveUserManualSetDefaultCityFlag(isManualSetting: Boolean) {
        TsMmkvUtils.getInstance().putBoolean(KEY_USER_MANUAL_SET_DEFAULT_CITY, isManualSetting)
    }
}
