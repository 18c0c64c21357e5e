/*
 * Reads and writes booleans, ints and strings in one MMKV instance with the ID
 * "dynamic_wallpaper", which is looked up again on every call. If that lookup returns null, reads
 * fall back and writes are silently dropped.
 */
package com.module.wallpaper.util

import com.tencent.mmkv.MMKV

object BkMMKVUtil {
    /**
     * Every public method calls this with the default ID, so all keys live in one shared store.
     */
    private fun getMMKV(id: String = "dynamic_wallpaper"): MMKV? {
        return MMKV.mmkvWithID(id)
    }

    fun getBoolean(key: String): Boolean {
        return getBoolean(key, false)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val mmkv = getMMKV()
        return if (mmkv != null) mmkv.decodeBool(key, defaultValue) else defaultValue
    }

    fun getInt(key: String, defaultValue: Int): Int {
        val mmkv = getMMKV()
        return if (mmkv != null) mmkv.decodeInt(key, defaultValue) else defaultValue
    }

    fun getString(key: String): String? {
        return getString(key, null)
    }

    fun getString(key: String, defaultValue: String?): String? {
        val mmkv = getMMKV()
        // When the store is missing this returns null, not defaultValue.
        return if (mmkv != null) mmkv.decodeString(key, defaultValue) else null
    }

    fun putBoolean(key: String, value: Boolean) {
        val mmkv = getMMKV()
        if (mmkv != null) {
            mmkv.encode(key, value)
        }
    }

    fun putInt(key: String, value: Int) {
        val mmkv = getMMKV()
        if (mmkv != null) {
            mmkv.encode(key, value)
        }
    }

    fun putString(key: String, value: String?) {
        val mmkv = getMMKV()
        if (mmkv != null) {
            mmkv.encode(key, value)
        }
    }
}
