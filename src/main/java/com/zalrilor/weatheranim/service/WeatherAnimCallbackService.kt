/*
 * Provider interface, built on ARouter's IProvider, for the weather animation module. It supplies
 * the background state, Lottie and skin paths, whether animation is enabled, and sky-code
 * classifications. It also supplies drawables chosen by skycon and by a night flag.
 */
package com.zalrilor.weatheranim.service

import android.content.Context
import android.graphics.drawable.Drawable

import com.alibaba.android.arouter.facade.template.IProvider

interface WeatherAnimCallbackService : IProvider {

    /**
     * Redeclares IProvider.init with a nullable context; ARouter calls it when it creates the
     * provider.
     */
    override fun init(context: Context?)

    fun isBackgroud(): Boolean

    fun getLottiePath(): String?

    fun getSkinPath(): String?

    fun enableAnim(): Boolean

    fun animClassification(skyCode: String): String?

    fun animSkyconClassification(skyCode: String): String?

    fun getSecondBgBySkycon(context: Context, skycon: String, isNight: Boolean): Drawable?

    fun getBackAndroiForeBg(context: Context, skycon: String, isNight: Boolean): Drawable?

    fun getSkycon(skycon: String, isNight: Boolean, useSuffix: Boolean): String?

    // 获取未知天气背景
    fun getUnknownSkyconBg(context: Context, isNight: Boolean): Drawable?

    // 获取公共背景底
    fun getCommonBackground(context: Context): Drawable?

}
