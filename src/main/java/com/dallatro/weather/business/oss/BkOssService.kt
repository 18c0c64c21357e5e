/*
 * Exposes a shared delegate from the router as a singleton facade for skin, background and voice
 * resources. Each function forwards to that delegate, either reading file paths and download flags
 * or starting update and download work. The day and fifteen-day voice assembly calls also add a
 * fixed tag. The delegate is looked up once, on first use, and every later call reuses it.
 */
package com.dallatro.weather.business.oss

import android.content.Context
import android.content.res.AssetFileDescriptor

import com.alibaba.android.arouter.launcher.ARouter
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.jalriria.ossservice.listener.OsVoiceDownListener
import com.jalriria.ossservice.service.OssServerDelegate

import unnamed.OssDownloadHelper

object BkOssService {

    /**
     * Resolved lazily, so the router must be initialized before the first call to any function
     * here; the lookup result is kept for the object's lifetime.
     */
    private val ossServerDelegate: OssServerDelegate by lazy {
        ARouter.getInstance().navigation(OssServerDelegate::class.java)
    }

    fun getSkinFilePathName(): String? {
        return ossServerDelegate.skinFilePathName
    }

    /**
     * 获取背景视频
     */
    fun getBgFilePathName(): String? {
        return ossServerDelegate.bgFilePathName
    }

    fun getBgLottieFilePathName(): String? {
        return ossServerDelegate.bgLottieFilePathName
    }

    /***
     * 更新骨架皮肤
     */
    fun checkUpdateOrDownloadFiles(context: Context) {
        // Only this entry point catches exceptions; errors from the other forwarding calls reach
        // the caller.
        try {
            ossServerDelegate.checkUpdateOrDownloadFiles(context, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 下载背景视频
     */
    fun checkUpdateOrDownloadBackGroundFiles(context: Context) {
        // The background download goes through a helper that takes the delegate as its first
        // argument, instead of calling the delegate directly.
        OssDownloadHelper.downloadBackgroundFiles(ossServerDelegate, context, "", null, 4, null)
    }

    /**
     * 下载语音库
     */
    fun checkUpdateOrDownloadAutioFiles(context: Context) {
        ossServerDelegate.checkUpdateOrDownloadVoiceFiles(context)
    }

    /***
     * 组合小时播报
     */
    fun assembleDayInfo(speechDaymModel: OsSpeechDayModel, voiceDownListener: OsVoiceDownListener?) {
        // The fixed first argument is the tag used for hourly assembly; the listener may be null.
        ossServerDelegate.assembleDayInfo("boketq_day", speechDaymModel, voiceDownListener)
    }
    /***
     * 组合15日播报
     */
    fun assembleMonthInfo(speechMonthmModel: OsSpeechMonthModel, voiceDownListener: OsVoiceDownListener?) {
        ossServerDelegate.assembleMonthInfo("boketq_days15", speechMonthmModel, voiceDownListener)
    }

    /***
     * 语音下载标志
     */
    fun isAudioDownloadState(): Boolean {
        return ossServerDelegate.isAudioDownloadState
    }

    fun openAssetFileDescriptor(context: Context): AssetFileDescriptor? {
        return ossServerDelegate.openAssetFileDescriptor(context)
    }

    fun isDayDownloading(): Boolean {
        return ossServerDelegate.isDayDownloading
    }

    fun isMonthDownloading(): Boolean {
        return ossServerDelegate.isMonthDownloading
    }

}
