/*
 * Gives static access to a WeatherAnimCallbackService implementation that ARouter looks up once,
 * when the companion object is first used. Each method simply delegates to that service. If the
 * lookup returned null, methods with a Boolean result give false and the others give null.
 */
package com.jalriria.weatheranim.helper

import android.content.Context
import android.graphics.drawable.Drawable
import com.alibaba.android.arouter.launcher.ARouter
import com.jalriria.weatheranim.background.DebugLog
import com.zalrilor.weatheranim.service.WeatherAnimCallbackService

class XtWeatherCallbackServiceHelper {

    companion object {
        /**
         * This is resolved a single time and never reassigned, so a null lookup result stays null
         * for the life of the process.
         */
        private var callbackService: WeatherAnimCallbackService? = ARouter.getInstance().navigation(WeatherAnimCallbackService::class.java)

        @JvmStatic
        fun isBackground(): Boolean {
            // Defaults to false when the service is absent, so callers such as registerGyrTop
            // treat the app as being in the foreground.
            return callbackService?.isBackgroud()?:false
        }

        /**
         * 解析图片，获取背景图片
         * @param context 上下文
         * @param skycon 天气类型
         * @param isNight 是否是夜晚
         */
        @JvmStatic
        fun getBackAndroiForeBg(context: Context, skycon: String, isNight: Boolean): Drawable? {
            return callbackService?.getBackAndroiForeBg(context, skycon, isNight)

        }

        /**
         * 解析图片，获取背景图片
         * @param context 上下文
         * @param skycon 天气类型
         * @param isNight 是否是夜晚
         */
        @JvmStatic
        fun getSecondBgBySkycon(context: Context, skycon: String, isNight: Boolean): Drawable? {
            return callbackService?.getSecondBgBySkycon(context, skycon, isNight)
        }

        // 获取通用背景
        @JvmStatic
        fun getCommonBackground(context: Context): Drawable? {
            return callbackService?.getCommonBackground(context)
        }

        @JvmStatic
        fun getSkycon(skycon: String, isNight: Boolean): String? {
            // The two-argument form always passes useSuffix as true.
            return getSkycon(skycon, isNight, true)
        }

        @JvmStatic
        fun getSkycon(skycon: String, isNight: Boolean, useSuffix:Boolean): String? {
            return callbackService?.getSkycon(skycon, isNight, useSuffix)
        }

        /**
         * 解析图片，获取未知天气背景
         * @param context 上下文
         * @param isNight 是否是夜晚
         */
        @JvmStatic
        fun getUnknownSkyconBg(context: Context, isNight: Boolean): Drawable? {
            return callbackService?.getUnknownSkyconBg(context, isNight)
        }

        @JvmStatic
        fun getSkinPath(): String? {
            DebugLog.error("skinlog", "getAssetsNameForBgSkin: 0.1")
            // Each call also writes an error-level log entry before delegating.
            return callbackService?.getSkinPath()
        }

        /**
         * 天气类型的分类
         */
        @JvmStatic
        fun animClassification(skyCode: String): String? {
            return  callbackService?.animClassification(skyCode)
        }

        @JvmStatic
        fun enableAnim(): Boolean{
            // Defaults to false when the service is absent.
            return  callbackService?.enableAnim()?:false
        }


        @JvmStatic
        fun animSkyconClassification(skyCode: String): String? {
            return  callbackService?.animSkyconClassification(skyCode)
        }

        @JvmStatic
        fun getLottiePath(): String? {
            return  callbackService?.getLottiePath()
        }

    }
}
