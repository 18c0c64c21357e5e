package com.dallatro.weather.plugs

import com.alibaba.android.arouter.launcher.ARouter
import com.service.surrounding.BkSurroundingService
import com.service.surrounding.bean.BkSurroundingEntity
import unnamed.NearbyCallback

/**
 * The home page's link to the surrounding-weather module (BkSurroundingService through ARouter).
 * Without the module no nearby weather is loaded and none is cached.
 */
class BkSurroundingPlugin private constructor() {

    private var service: BkSurroundingService? = null

    /** Looked up until found, then kept. */
    private fun surroundingService(): BkSurroundingService? {
        if (service == null) {
            service = ARouter.getInstance().navigation(BkSurroundingService::class.java)
        }
        return service
    }

    /** Loads the weather around areaCode; the callback is not called without the module. */
    fun requestNearbyWeather(areaCode: String?, callback: NearbyCallback) {
        surroundingService()?.loadSurrounding(areaCode, callback)
    }

    /** The last nearby weather loaded for areaCode, or null. */
    fun getNearbyWeatherCache(areaCode: String?): List<BkSurroundingEntity>? =
        surroundingService()?.getSurroundingList(areaCode)

    companion object {
        @JvmField
        val instance: BkSurroundingPlugin = BkSurroundingPlugin()
    }
}
