/*
 * Resolves weather drawables for full backgrounds, cards, low-detail backgrounds and static icons.
 * Each one first checks for a .webp file under a directory returned by
 * XtWeatherCallbackServiceHelper, then falls back to bundled assets or app resources. All
 * functions sit in the companion object Loader, so callers need no instance, and most are
 * @JvmStatic for Java callers. getBackground tries the skin file, then assets/background, then a
 * drawable resource named bg_weather_anim_<weather>. The low and static variants fall back to
 * mipmap resources, and errors while opening assets or looking up resources are caught and logged,
 * so those paths yield null.
 */
package com.jalriria.weatheranim.background

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import com.jalriria.weatheranim.helper.XtWeatherCallbackServiceHelper
import java.io.InputStream
import java.util.Locale

class WeatherDrawables {

    companion object Loader {

        @JvmStatic
        fun getCardBackground(context: Context?, weather: String?): Drawable? {
            // The path is skinPath + "card_background/card_<weather>.webp". A null weather is
            // concatenated as the text "null".
            val exists = FileUtils.fileExists(XtWeatherCallbackServiceHelper.getSkinPath() + "card_background/card_" + weather + ".webp")
            Log.w("donghua", "===>> 天气卡片背景图片是否存在 " + (if (exists) "存在" else "不存在"))
            // A missing file returns null with no resource fallback, unlike getLowBackground. The
            // fallback passed to loadDrawable is getFallbackDrawable, which is null.
            return if (exists) FileUtils.loadDrawable(XtWeatherCallbackServiceHelper.getSkinPath() + "card_background/card_" + weather + ".webp", getFallbackDrawable(context)) else null
        }

        @JvmStatic
        fun isUnknownWeather(weather: String?): Boolean {
            // Uppercasing uses the default locale, so "hail" becomes "HAIL" and yields false,
            // while "SUNRISE" yields true. A null weather reaches the elvis and also yields true.
            return weather?.uppercase(Locale.getDefault())?.run {
                when (this) {
                    "CLEAR_DAY",
                    "CLEAR_NIGHT",
                    "PARTLY_CLOUDY_DAY",
                    "PARTLY_CLOUDY_NIGHT",
                    "PARTLY_RAIN",
                    "CLOUDY",
                    "WIND",
                    "LIGHT_RAIN",
                    "LIGHT_SNOW",
                    "MODERATE_RAIN",
                    "MODERATE_SNOW",
                    "HEAVY_RAIN",
                    "THUNDER_SHOWER",
                    "HEAVY_SNOW",
                    "STORM_RAIN",
                    "STORM_SNOW",
                    "FOG",
                    "LIGHT_HAZE",
                    "MODERATE_HAZE",
                    "HEAVY_HAZE",
                    "RAIN",
                    "SNOW",
                    "SLEET",
                    "DUST",
                    "SAND",
                    "HAIL" -> false

                    else -> true
                }
            } ?: true
        }

        @JvmStatic
        fun getFallbackDrawable(context: Context?): Drawable? {
            // Returns null whatever the context, so card loading has no fallback image.
            return null
        }

        @JvmStatic
        fun getBackground(context: Context?, weather: String?, suffix: String?): Drawable? {
            // For example, weather "RAIN" and suffix "_night" give skinPath +
            // "RAIN/bg_night.webp". A null suffix becomes the text "null".
            val filePath = XtWeatherCallbackServiceHelper.getSkinPath() + weather + "/bg" + suffix + ".webp"
            val exists = FileUtils.fileExists(filePath)
            Log.w("donghua", "===>> 背景图片路径 $filePath ")
            Log.w("donghua", "===>> 背景图片是否存在 " + (if (exists) "存在" else "不存在"))
            // Whatever loadDrawable returns is returned directly, so the asset and resource
            // fallbacks below are reached only when the skin file is absent.
            if (exists) return FileUtils.loadDrawable(XtWeatherCallbackServiceHelper.getSkinPath() + weather + "/bg" + suffix + ".webp", getDefaultLowDrawable(context))
            var drawable: Drawable?
            var `is`: InputStream? = null
            try {
                // The asset path mirrors the skin layout under background/. With a null context,
                // no stream is opened.
                `is` = context?.assets?.open("background/" + weather + "/bg" + suffix + ".webp")
                drawable = Drawable.createFromStream(`is`, null)
            } catch (e: Exception) {
                e.printStackTrace()
                drawable = null
            } finally {
                try {
                    // If the stream was never opened, the !! throws, and the catch below absorbs
                    // it.
                    `is`!!.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // This last fallback is a drawable resource whose name is built from the weather
            // string.
            if (drawable == null) {
                try {
                    val idName = "bg_weather_anim_$weather"
                    Log.w("donghua", "===>> drawable idName = $idName")
                    // When the name is unknown, getDrawableId returns 0 and getDrawable(0) throws.
                    // The catch leaves drawable null.
                    drawable = context?.resources?.getDrawable(getDrawableId(context, idName))
                } catch (e: Exception) {
                    Log.w("donghua", "===>> drawable 中不存在 背景图片")
                    e.printStackTrace()
                }
            }
            return drawable
        }

        fun getCommonBackground(context: Context?): Drawable? {
            // This file name is fixed and does not depend on weather.
            val filePath = XtWeatherCallbackServiceHelper.getSkinPath() + "common_background.webp"
            val exists = FileUtils.fileExists(filePath)
            Log.w("donghua", "===>> 通用背景图是否存在 " + (if (exists) "存在" else "不存在") + " 图片名称：" + filePath)
            return if (exists) FileUtils.loadDrawable(filePath, null) else null
        }

        fun getDrawableId(context: Context?, name: String): Int {
            // 0 is the same value getIdentifier returns for an unknown name, so callers treat both
            // cases alike.
            if (context == null) return 0
            val resources = context.resources
            val packageName = context.packageName
            return resources.getIdentifier(name, "drawable", packageName)
        }

        @JvmStatic
        fun getLowBackground(context: Context?, weather: String?): Drawable? {
            val exists = FileUtils.fileExists(XtWeatherCallbackServiceHelper.getSkinPath() + "low_background/low_" + weather + ".webp")
            Log.w("donghua", "===>> 低配图背景图片是否存在 " + (if (exists) "存在" else "不存在") + " 图片名称：low_background/low_" + weather + ".webp")
            // A missing file falls back to the mipmap named "low_<weather>", for example "low_FOG"
            // for "FOG".
            return if (exists) FileUtils.loadDrawable(XtWeatherCallbackServiceHelper.getSkinPath() + "low_background/low_" + weather + ".webp", getDefaultLowDrawable(context)) else getMipmapDrawable(context, "low_$weather")
        }

        @JvmStatic
        fun getDefaultLowDrawable(context: Context?): Drawable? {
            return getMipmapDrawable(context, "low_unknow")
        }

        fun getMipmapDrawable(context: Context?, name: String?): Drawable? {
            var drawable: Drawable?
            try {
                val resources = context?.resources
                // imageRes is null when context or resources is missing, so the !! throws. An
                // unknown name gives id 0, and getDrawable throws on that too. Both cases end in
                // the catch and return null.
                val imageRes = if (context == null || resources == null) null else resources.getIdentifier(name, "mipmap", context.packageName)
                drawable = context?.getDrawable(imageRes!!)
            } catch (e: Exception) {
                e.printStackTrace()
                drawable = null
            }
            return drawable
        }

        @JvmStatic
        fun getStaticWeatherIcon(
            context: Context?,
            weather: String?,
            isNight: Boolean
        ): Drawable? {
            // This default is computed every time, but it is returned only for a null or empty
            // weather.
            val defaultDrawable = getMipmapDrawable(context, "static_unknow")

            if (TextUtils.isEmpty(weather)) {
                return defaultDrawable
            }

            // Matching here is case-sensitive, unlike isUnknownWeather. isNight overrides the
            // input's own day or night part: "CLEAR_NIGHT" with isNight false maps to
            // static_clear_day.
            var iconName = when (weather) {
                "SUNRISE" -> "static_sunrise"
                "SUNSET" -> "static_sunset"
                "PARTLY_CLOUDY_DAY",
                "PARTLY_CLOUDY_NIGHT" -> {
                    if (isNight) "static_partly_cloudy_night" else "static_partly_cloudy_day"
                }

                "CLEAR_DAY",
                "CLEAR_NIGHT" -> {
                    if (isNight) "static_clear_night" else "static_clear_day"
                }

                "CLOUDY" -> "static_cloudy"
                "STATIC_DEF_UNKNOW" -> "static_def_unknow"
                else -> "static_unknow"
            }


            // Several conditions share one key, for example "SAND" maps to "DUST" and
            // "MODERATE_HAZE" maps to "HEAVY_HAZE". A non-null key takes priority over iconName.
            val skycon: String? = when (weather) {
                "DUST",
                "SAND" -> "DUST"

                "LIGHT_RAIN",
                "RAIN" -> "LIGHT_RAIN"

                "LIGHT_SNOW",
                "SNOW" -> "LIGHT_SNOW"

                "SLEET" -> "SLEET"
                "HAIL" -> "HAIL"
                "STORM_SNOW" -> "STORM_SNOW"
                "HEAVY_SNOW" -> "HEAVY_SNOW"
                "MODERATE_SNOW" -> "MODERATE_SNOW"
                "STORM_RAIN" -> "STORM_RAIN"
                "HEAVY_RAIN" -> "HEAVY_RAIN"
                "THUNDER_SHOWER" -> "THUNDER_SHOWER"
                "MODERATE_RAIN" -> "MODERATE_RAIN"

                "FOG" -> "FOG"
                "LIGHT_HAZE" -> "LIGHT_HAZE"
                "MODERATE_HAZE",
                "HEAVY_HAZE" -> "HEAVY_HAZE"
                "WIND" -> "WIND"
                else -> null
            }

            if (skycon != null) {
                // The lowercase step uses Locale.ROOT, so "LIGHT_RAIN" becomes "light_rain" and
                // selects static_light_rain.webp.
                return getStaticSkyconDrawable(context, skycon.lowercase(Locale.ROOT))
            }

            val drawable = getMipmapDrawable(context, iconName)

            return drawable
        }

        @JvmStatic
        fun getStaticSkyconDrawable(context: Context?, key: String): Drawable? {
            // Static skycons are looked up under the lottie path, not the skin path.
            val exists = FileUtils.fileExists(
                XtWeatherCallbackServiceHelper.getLottiePath()
                    .toString() + "static_skycon/static_" + key + ".webp"
            )
            Log.w(
                "donghua",
                "===>> 静态天气状况图片是否存在 " + if (exists) "存在" else "不存在"
            )
            val drawable = if (exists) FileUtils.loadDrawable(
                XtWeatherCallbackServiceHelper.getLottiePath()
                    .toString() + "static_skycon/static_" + key + ".webp", getDefaultStaticDrawable(context)
            ) else null
            // If the file is missing or loadDrawable returns null, the result is the static_unknow
            // mipmap.
            return drawable ?: getMipmapDrawable(context, "static_unknow")
        }

        /**
         * 静态天气状况图片的备图
         * @param context Context?
         * @return Drawable?
         */
        @JvmStatic
        fun getDefaultStaticDrawable(context: Context?): Drawable? {
            // Uses the same mipmap that getStaticWeatherIcon uses for unknown or empty weather.
            return getMipmapDrawable(context, "static_unknow")
        }
    }
}
