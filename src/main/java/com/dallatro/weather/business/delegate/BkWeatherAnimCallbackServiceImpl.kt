package com.dallatro.weather.business.delegate

import android.content.Context
import android.graphics.drawable.Drawable

import com.alibaba.android.arouter.facade.annotation.Route
import com.dallatro.main.app.BkMainApp
import com.dallatro.weather.constant.BkConstants
import com.jalriria.component.osstool.OsMmkvUtils
import com.jalriria.component.osstool.OssToolHelper
import com.jalriria.weatheranim.background.DeviceUtils2
import com.jalriria.weatheranim.background.FileUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.weatheranim.service.WeatherAnimCallbackService

import java.util.Locale

import unnamed.WeatherUtils

/**
 * What the weather animation asks of the app: paths of the downloaded animations and skin, the
 * animation switch, and the mapping of skycon codes to animation names and backgrounds.
 */
@Route(path = "/weatheranimcallback/callback")
class BkWeatherAnimCallbackServiceImpl : WeatherAnimCallbackService {

    override fun init(context: Context?) {
    }

    override fun isBackgroud(): Boolean {
        return BkMainApp.isBackground
    }

    /**
     * The directory the background animations of the current skin are unpacked into (ends with
     * "/"); the default skin when none was chosen.
     */
    override fun getLottiePath(): String? {
        return try {
            val helper = OssToolHelper.getInstance() ?: return null
            val skinType = helper.getCurrentSkinType()
            helper.getBackgroundPath(if (skinType.isBlank()) DEFAULT_SKIN else skinType)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The directory of the skin chosen last (stored when the skin was switched); null when no
     * skin was chosen.
     */
    override fun getSkinPath(): String? {
        val path = OsMmkvUtils.getInstance()?.getString(KEY_SKIN_PATH, "")
        return if (path.isNullOrEmpty()) null else path
    }

    /**
     * Animations run unless the user turned them off in the settings; a few device models never
     * run them.
     */
    override fun enableAnim(): Boolean {
        if (DeviceUtils2.isSpecialModel()) {
            return false
        }
        return TsMmkvUtils.getInstance().getBoolean(BkConstants.Settings.SWITCHKEY_ANIMATION, true)
    }

    /**
     * The background animation class of a skycon: codes sharing one background are merged, e.g.
     * RAIN -> LIGHT_RAIN, STORM_RAIN -> HEAVY_RAIN, SAND -> DUST, both clear codes -> CLEAR.
     */
    override fun animClassification(skyCode: String): String? {
        return when (val code = skyCode.uppercase(Locale.getDefault())) {
            "CLEAR_DAY", "CLEAR_NIGHT" -> "CLEAR"
            "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT" -> "PARTLY_CLOUDY"
            "RAIN", "LIGHT_RAIN", "PARTLY_RAIN" -> "LIGHT_RAIN"
            "HEAVY_RAIN", "STORM_RAIN" -> "HEAVY_RAIN"
            "SNOW", "LIGHT_SNOW" -> "LIGHT_SNOW"
            "HEAVY_SNOW", "STORM_SNOW" -> "HEAVY_SNOW"
            "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE" -> "HAZE"
            "DUST", "SAND" -> "DUST"
            "MODERATE_RAIN", "MODERATE_SNOW", "THUNDER_SHOWER", "SLEET", "HAIL", "FOG", "WIND",
            "CLOUDY" -> code
            else -> UNKNOWN
        }
    }

    /**
     * The class of the small skycon animation, finer than the background: storm and haze levels
     * keep their own animation.
     */
    override fun animSkyconClassification(skyCode: String): String? {
        return when (val code = skyCode.uppercase(Locale.getDefault())) {
            "STORM_RAIN", "STORM_SNOW", "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE" -> code
            else -> animClassification(code)
        }
    }

    /**
     * The animation name of a class: lower case, clear and partly cloudy always get "_day" or
     * "_night"; other classes get "_night" at night only when useSuffix is set.
     */
    override fun getSkycon(skycon: String, isNight: Boolean, useSuffix: Boolean): String? {
        val name = skycon.lowercase(Locale.ROOT)
        return when (name) {
            "clear", "partly_cloudy" -> name + if (isNight) NIGHT else DAY
            "clear_day", "clear_night" -> "clear" + if (isNight) NIGHT else DAY
            "partly_cloudy_day", "partly_cloudy_night" -> "partly_cloudy" + if (isNight) NIGHT else DAY
            else -> if (useSuffix && isNight) name + NIGHT else name
        }
    }

    /**
     * The still background shown behind the animation when it is switched off or not loaded:
     * the skin's low background of that weather, else the home card background of that weather.
     */
    override fun getSecondBgBySkycon(context: Context, skycon: String, isNight: Boolean): Drawable? {
        val name = getSkycon(animClassification(skycon) ?: UNKNOWN, isNight, true)
        return skinDrawable("low_background/low_$name.webp")
            ?: WeatherUtils.getWeatherBackground(context, skycon)
    }

    /**
     * The background behind the animation layers: the skin's file, else the app's drawable
     * bg_weather_anim_<name>, else the home card background of that weather.
     */
    override fun getBackAndroiForeBg(context: Context, skycon: String, isNight: Boolean): Drawable? {
        val name = getSkycon(animClassification(skycon) ?: UNKNOWN, isNight, true)
        return skinDrawable("$name/bg.webp")
            ?: appDrawable(context, "bg_weather_anim_$name")
            ?: WeatherUtils.getWeatherBackground(context, skycon)
    }

    override fun getUnknownSkyconBg(context: Context, isNight: Boolean): Drawable? {
        val name = getSkycon(UNKNOWN, isNight, true)
        return skinDrawable("$name/bg.webp")
            ?: appDrawable(context, "bg_weather_anim_$name")
            ?: WeatherUtils.getUnknownBackground(context)
    }

    /**
     * The skin's common background; null when the skin has none.
     */
    override fun getCommonBackground(context: Context): Drawable? {
        return skinDrawable("common_background.webp")
    }

    /**
     * A file of the chosen skin, or null when no skin is chosen or the file is missing.
     */
    private fun skinDrawable(relativePath: String): Drawable? {
        val skinPath = getSkinPath() ?: return null
        val path = skinPath + relativePath
        return if (FileUtils.fileExists(path)) FileUtils.loadDrawable(path, null) else null
    }

    private fun appDrawable(context: Context, name: String): Drawable? {
        val id = context.resources.getIdentifier(name, "drawable", context.packageName)
        return if (id == 0) null else context.getDrawable(id)
    }

    companion object {
        private const val DEFAULT_SKIN = "defaultSkin"

        /**
         * Written by OssToolHelper.changeSkinType.
         */
        private const val KEY_SKIN_PATH = "skin_file_local_path_name"
        private const val UNKNOWN = "UNKNOWN"
        private const val DAY = "_day"
        private const val NIGHT = "_night"
    }
}
