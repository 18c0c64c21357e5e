/*
 * ARouter provider interface returning weather drawables looked up by key, sky code or night flag,
 * plus unknown-weather and common backgrounds. Every context and key parameter is nullable, so
 * implementations accept null input.
 */
package com.zalrilor.weatheranim.service

import android.content.Context
import android.graphics.drawable.Drawable

import com.alibaba.android.arouter.facade.template.IProvider

interface WeatherBgService : IProvider {

    /**
     * skyCode 天气code
     */
    fun getBble(context: Context?,skyCode: String?,key: String?): Drawable?

    fun getCardBg(context: Context?,key: String?): Drawable?

    fun getLowBg(context: Context?,key: String?): Drawable?

    //静态的图标
    fun getStaticSkycon(context: Context?,key: String?,isNight: Boolean): Drawable?

    //未知天气
    fun weatherUnknow(context: Context?): Drawable?

    //获取公共背景底
    fun getCommonBackground(context: Context?): Drawable?

}
