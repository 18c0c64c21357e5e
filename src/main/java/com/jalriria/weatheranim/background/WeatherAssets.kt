/*
 * Chooses weather animation names and works out where a background's images folder and data.json
 * are loaded from. The path methods take a system folder name and prefer a skin or Lottie root
 * from XtWeatherCallbackServiceHelper. They use that root only when it is non-empty and the target
 * exists under it. Otherwise they return the relative path under background/, the same layout that
 * hasBackgroundAsset checks in assets.
 */
package com.jalriria.weatheranim.background

import android.content.Context
import android.text.TextUtils
import com.jalriria.weatheranim.helper.XtWeatherCallbackServiceHelper
import java.io.File
import java.io.IOException
import java.util.Locale

class WeatherAssets {

    companion object {

        @JvmStatic
        fun getAnimationName(skycon: String, isNight: Boolean): String? {
            // The code is upper-cased with the default locale, so matching ignores case. For
            // example, "clear_day" with isNight true gives "clear_night_forward", and either clear
            // code gives the same result.
            return when (skycon.uppercase(Locale.getDefault())) {
                "CLEAR_DAY", "CLEAR_NIGHT" -> {
                    if (isNight) {
                        "clear_night_forward"
                    } else {
                        "clear_day_sun"
                    }
                }

                "HEAVY_RAIN", "STORM_RAIN" -> {
                    "HEAVY_RAIN".lowercase(Locale.ROOT) + "_top"
                }

                else -> ""
            }
        }

        /**
         * assets中是否存在该背景目录
         */
        @JvmStatic
        fun hasBackgroundAsset(context: Context?, system: String?): Boolean {

            // assets.list returns the entries of a folder and an empty array for a path with no
            // entries. Only a folder with at least one entry counts, and a null context also gives
            // false.
            fun assetDirExists(context: Context?, dirName: String?): Boolean {
                val path = "background/" + dirName
                try {
                    val list: Array<String>? = context?.assets?.list(path)
                    if (!list.isNullOrEmpty()) {
                        return true
                    }
                    DebugLog.log("dkk", "$path 文件不存在")
                } catch (e: IOException) {
                    e.printStackTrace()
                    DebugLog.log("dkk", "$path 文件不存在")
                }
                return false
            }

            return assetDirExists(context, system)
        }

        /****************************************************
        背景
         ****************************************************/

        /**
         * @apiNote 获取皮肤中的图片资源
         */
        @JvmStatic
        fun getSkinImagesPath(system: String): String? {
            // The root is joined to system without a separator, so it must end with one. With root
            // "/s/" and system "rain" the candidate is "/s/rain/images/". If that folder is
            // missing, the result is "background/rain/images/".
            val skinPath = XtWeatherCallbackServiceHelper.getSkinPath()
            val path: String
            if (TextUtils.isEmpty(skinPath)) {
                path = "background/$system/images" + File.separator
            } else {
                val cacheFile = skinPath + system + "/images" + File.separator
                path = if (FileUtils.fileExists(cacheFile)) {
                    cacheFile
                } else {
                    "background/$system/images" + File.separator
                }
            }
            return path
        }

        /**
         * @apiNote 获取皮肤中的数据资源
         */
        @JvmStatic
        fun getSkinDataPath(system: String): String? {
            val skinPath = XtWeatherCallbackServiceHelper.getSkinPath()
            var path: String
            if (TextUtils.isEmpty(skinPath)) {
                DebugLog.log("wentian", "getAssetsNameForBgSkin: 1 $skinPath")
                path = "background/$system/data.json"
            } else {
                path = skinPath + system + "/data.json"
                // Existence is checked on data.json itself rather than its folder. So a skin
                // folder that has images but no data.json still falls back here.
                if (FileUtils.fileExists(path)) {
                    DebugLog.log("wentian", "getAssetsNameForBgSkin: 2 $path")
                } else {
                    DebugLog.log("wentian", "getAssetsNameForBgSkin: 3")
                    path = "background/$system/data.json"
                }
            }
            DebugLog.log("wentian", "getAssetsNameForBgSkin: $path")
            return path
        }

        /**
         * @apiNote 获取Lottie资源
         */
        @JvmStatic
        fun getLottieImagesPath(system: String): String? {
            // Resolves the same way as getSkinImagesPath, but from the Lottie root instead of the
            // skin root.
            val lottiePath = XtWeatherCallbackServiceHelper.getLottiePath()
            val path: String

            if (TextUtils.isEmpty(lottiePath)) {
                path = "background/$system/images" + File.separator
            } else {
                val cacheFile = lottiePath + system + "/images" + File.separator
                path = if (FileUtils.fileExists(cacheFile)) {
                    cacheFile
                } else {
                    "background/$system/images" + File.separator
                }
            }

            return path
        }

        /**
         * @apiNote 获取皮肤Lottie资源
         */
        @JvmStatic
        fun getLottieDataPath(system: String): String? {
            val lottiePath = XtWeatherCallbackServiceHelper.getLottiePath()
            var path: String

            if (TextUtils.isEmpty(lottiePath)) {
                path = "background/$system/data.json"
            } else {
                path = lottiePath + system + "/data.json"
                // Falls back when data.json is missing under the Lottie root, even if the images
                // folder for the same system exists there.
                if (!FileUtils.fileExists(path)) {
                    path = "background/$system/data.json"
                }
            }

            return path
        }
    }

}
