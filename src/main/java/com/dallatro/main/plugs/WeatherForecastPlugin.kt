package com.dallatro.main.plugs

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.service.videoplayer.BkWeatherForecastService
import com.zalrilor.locationservice.bean.OsLocationCityInfo

/**
 * The main screen's link to the weather module, which ARouter provides as
 * BkWeatherForecastService. Without that module the weather pages are absent (null), back on the
 * home tab goes straight to the exit flow, and the other calls do nothing.
 */
object WeatherForecastPlugin {

    private var service: BkWeatherForecastService? = null

    /**
     * Looked up until found, then kept.
     */
    private fun forecastService(): BkWeatherForecastService? {
        if (service == null) {
            service = ARouter.getInstance().navigation(BkWeatherForecastService::class.java)
        }
        return service
    }

    /** The home weather page. */
    fun getHomeFragment(context: Context): Class<Fragment>? = forecastService()?.getHomeFragment(context)

    /** The voice-broadcast page. */
    fun getVideoPlayFragment(context: Context): Class<Fragment>? = forecastService()?.getVideoPlayFragment(context)

    /** The rain page. */
    fun getRainFragment(context: Context): Class<Fragment>? = forecastService()?.getRainFragment(context)

    /** Prepares the ads the home page shows. */
    fun initJdad(activity: Activity) {
        forecastService()?.initJdad(activity)
    }

    fun onNewIntent(intent: Intent?) {
        forecastService()?.onNewIntent(intent)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        forecastService()?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back pressed on the home tab. The home page may use it itself (for example to close what it
     * shows); otherwise it calls exit, which starts the app's exit flow.
     */
    fun onBackDownFromActivity(exit: () -> Unit) {
        val forecast = forecastService()
        if (forecast == null) {
            exit()
        } else {
            forecast.onBackDownFromActivity(exit)
        }
    }

    /** Clears the queue of home dialogs, for a newly created main screen. */
    fun resetDialogManager() {
        forecastService()?.resetDialogManager()
    }

    /** A location fix made outside the home page (for example on the city pages). */
    fun onLocationSuccess(locationCityInfo: OsLocationCityInfo?) {
        forecastService()?.onLocationSuccess(locationCityInfo)
    }

    fun getLocationDetailAddress(): String = forecastService()?.getLocationDetailAddress() ?: ""

    fun getLocationDistrict(): String = forecastService()?.getLocationDistrict() ?: ""
}
