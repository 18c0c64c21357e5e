/*
 * An ARouter provider interface that supplies a nullable weather background drawable and finishes
 * a given ComponentActivity.
 */
package com.zalrilor.share.service

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.activity.ComponentActivity

import com.alibaba.android.arouter.facade.template.IProvider

interface BkOsShareCallbackServer : IProvider{
    fun getWeatherBg(context: Context, skycon: String?, isNight: Boolean): Drawable?
    fun finishTask(activity: ComponentActivity)
}
