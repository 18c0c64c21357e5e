/*
 * Wraps an OssServerDelegate obtained through ARouter. It exposes the delegate's download state
 * and forwards voice, background and file update requests with this app's fixed parameters.
 * initOss configures the delegate from the channel name. The check methods print and swallow any
 * exception, while assembleDayInfo and openAssetFileDescriptor let exceptions reach the caller.
 */
package com.dallatro.main.modules.oss

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.service.wallpaper.WallpaperService
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.main.app.BkMainApp
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.listener.OsVoiceDownListener
import com.jalriria.ossservice.service.OssServerDelegate
import com.jalriria.osstoken.Platform

object BkOssService {

    /**
     * Resolved through ARouter on first access and reused by every member below.
     */
    private val ossServerDelegate by lazy { ARouter.getInstance().navigation(OssServerDelegate::class.java) }
    private val wallpaperService by lazy { ARouter.getInstance().navigation(WallpaperService::class.java) }
    /**
     * Skin type passed to both the background check and the general file update check.
     */
    val SKIN_TYPE = "v1Skin"

    /**
     * Each of these properties reads the delegate on every access rather than caching a value.
     */
    val isMonthDownloading: Boolean
        get() = ossServerDelegate.isMonthDownloading

    val isDayDownloading: Boolean
        get() = ossServerDelegate.isDayDownloading

    val bgFilePathName: String?
        get() = ossServerDelegate.bgFilePathName

    val bgLottieFilePathName: String?
        get() = ossServerDelegate.bgLottieFilePathName

    val isAudioDownloadState: Boolean
        get() = ossServerDelegate.isAudioDownloadState

    /**
     * 初始化oss
     *
     * @param application
     */
    fun initOss(application: Application) {
        // isDoor is false for an empty channel name; otherwise it is true only when the name ends
        // with "_doors". For example, "abc_doors" gives true and "abc" gives false.
        var isDoor = true
        val channelName = BkMainApp.getChannelName()
        if (TextUtils.isEmpty(channelName)) {
            isDoor = false
        } else {
            isDoor = channelName.endsWith("_doors")
        }
        ossServerDelegate.init(application, "1", isDoor, Platform.TOS)
    }


    /**
     * 检查更新或者下载语音
     */
    fun checkUpdateVoiceFiles(context: Context) {
        // Failures are printed and dropped, so callers get no signal that the check failed.
        try {
            ossServerDelegate.checkUpdateOrDownloadVoiceFiles(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 当前日的相关语音和音频配置相关信息
     *
     * @param speechDaymModel
     * @param voiceDownListener
     */
    fun assembleDayInfo(
        speechDaymModel: OsSpeechDayModel,
        voiceDownListener: OsVoiceDownListener?
    ) {
        // Always uses the fixed "boketq_day" key for the day data.
        ossServerDelegate.assembleDayInfo("boketq_day", speechDaymModel, voiceDownListener)
    }


    /**
     * 检查背景底下是否需要更新
     *
     * @param context
     */
    fun checkUpdateBackGroundFiles(context: Context) {
        try {
            ossServerDelegate.checkUpdateOrDownloadBackGroundFiles(context, SKIN_TYPE, null)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 检查更新或下载
     */
    fun checkUpdateOrDownloadFiles(context: Context) {
        try {
            ossServerDelegate.checkUpdateOrDownloadFiles(context, SKIN_TYPE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取资源文件描述符
     */
    fun openAssetFileDescriptor(context: Context): AssetFileDescriptor? {
        // Not wrapped in try/catch, unlike the check methods, so delegate exceptions propagate and
        // the nullable result is returned as is.
        return ossServerDelegate.openAssetFileDescriptor(context)
    }


}
