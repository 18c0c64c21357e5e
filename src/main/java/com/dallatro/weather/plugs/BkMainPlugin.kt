package com.dallatro.weather.plugs

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.D45WeatherX
import com.service.main.BkWeatherMainService
import com.zalrilor.libary.utils.TsGsonUtils

/**
 * The weather module's link to the main screen (BkWeatherMainService through ARouter). Without
 * the main module the calls do nothing and the app counts as in the foreground.
 */
object BkMainPlugin {

    private var service: BkWeatherMainService? = null

    /** Looked up until found, then kept. */
    private fun mainService(): BkWeatherMainService? {
        if (service == null) {
            service = ARouter.getInstance().navigation(BkWeatherMainService::class.java)
        }
        return service
    }

    /** Shows or hides the bottom tabs. */
    fun onTabVisibility(show: Boolean) {
        mainService()?.onTabVisibility(show)
    }

    /** Hands today's forecast of an area (as JSON) to the main screen, e.g. for its title. */
    fun refreshTodayWeather(areaCode: String?, today: D45WeatherX?) {
        if (areaCode.isNullOrEmpty() || today == null) {
            return
        }
        mainService()?.refreshTodayWeather(areaCode, TsGsonUtils.toJson(today))
    }

    /** True while the app is in the background. */
    fun getBackgroundStatus(): Boolean = mainService()?.getBackgroundStatus() ?: false
}
