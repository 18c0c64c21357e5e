package com.dallatro.weather.plugs

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.activity.ComponentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrilor.share.service.BkOsShareCallbackServer
import com.zalrilor.share.service.BkOsShareRoute
import com.zalrilor.weatheranim.service.WeatherAnimCallbackService

import unnamed.WeatherUtils

/**
 * Answers the share component's questions about the weather module: the background of a shared
 * weather card and the end of the share task.
 */
@Route(path = BkOsShareRoute.SHARE_CALLBACK_SERVER_PATH)
class BkOsShareCallbackServerImpl : BkOsShareCallbackServer {

    override fun init(context: Context?) {
    }

    /**
     * The weather animation's background for skycon (skin first), else the home card background
     * of that weather. Null when skycon is empty.
     */
    override fun getWeatherBg(context: Context, skycon: String?, isNight: Boolean): Drawable? {
        if (skycon.isNullOrEmpty()) {
            return null
        }
        return ARouter.getInstance().navigation(WeatherAnimCallbackService::class.java)
            ?.getBackAndroiForeBg(context, skycon, isNight)
            ?: WeatherUtils.getWeatherBackground(context, skycon)
    }

    /**
     * The share is over: closes the share page.
     */
    override fun finishTask(activity: ComponentActivity) {
        if (!activity.isFinishing) {
            activity.finish()
        }
    }
}
