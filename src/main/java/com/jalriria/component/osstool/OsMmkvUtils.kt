package com.jalriria.component.osstool

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * Plain-text key-value cache of the storage component (dates and local paths of downloads).
 */
class OsMmkvUtils private constructor(private val mmkv: MMKV) {

    fun putString(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    /** The stored value, or defaultValue when none is stored. */
    fun getString(key: String, defaultValue: String): String {
        return mmkv.decodeString(key, defaultValue) ?: defaultValue
    }

    companion object {
        private const val MMKV_ID = "os_oss_tool"

        @Volatile
        private var instance: OsMmkvUtils? = null

        /** Opens the cache under the app's files dir; later calls keep the first instance. */
        fun init(context: Context) {
            if (instance == null) {
                synchronized(OsMmkvUtils::class.java) {
                    if (instance == null) {
                        MMKV.initialize(context.applicationContext ?: context)
                        instance = OsMmkvUtils(MMKV.mmkvWithID(MMKV_ID, MMKV.MULTI_PROCESS_MODE))
                    }
                }
            }
        }

        /** Null until init has run. */
        fun getInstance(): OsMmkvUtils? = instance
    }
}
