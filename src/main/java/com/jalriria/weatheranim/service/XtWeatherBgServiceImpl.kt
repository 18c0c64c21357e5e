/*
 * Serves still weather drawables through the WeatherBgService router interface. Each method
 * forwards its arguments unchanged to the matching WeatherDrawables lookup, and no state is kept
 * between calls.
 */
package com.jalriria.weatheranim.service

import android.content.Context
import android.graphics.drawable.Drawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriria.weatheranim.background.WeatherDrawables
import com.zalrilor.weatheranim.service.WeatherBgService

/**
 * The still weather pictures, from the chosen skin and the downloaded resources, else the app's
 * own (WeatherDrawables).
 */
@Route(path = "/weatheranim/bg")
class XtWeatherBgServiceImpl : WeatherBgService {

    /**
     * Nothing is prepared here; every lookup receives its own context.
     */
    override fun init(context: Context?) {
    }

    override fun getBble(context: Context?, skyCode: String?, key: String?): Drawable? {
        return WeatherDrawables.getBackground(context, skyCode, key)
    }

    override fun getCardBg(context: Context?, key: String?): Drawable? {
        return WeatherDrawables.getCardBackground(context, key)
    }

    override fun getLowBg(context: Context?, key: String?): Drawable? {
        return WeatherDrawables.getLowBackground(context, key)
    }

    override fun getStaticSkycon(context: Context?, key: String?, isNight: Boolean): Drawable? {
        return WeatherDrawables.getStaticWeatherIcon(context, key, isNight)
    }

    /**
     * The unknown-weather case has no lookup of its own and returns the default low drawable.
     */
    override fun weatherUnknow(context: Context?): Drawable? {
        return WeatherDrawables.getDefaultLowDrawable(context)
    }

    override fun getCommonBackground(context: Context?): Drawable? {
        return WeatherDrawables.getCommonBackground(context)
    }
}
