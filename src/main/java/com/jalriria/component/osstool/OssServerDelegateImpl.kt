/*
 * ARouter service registered at "/osstool/service" that implements OssServerDelegate for the OSS
 * tool component. Almost every method forwards to a singleton: OssToolHelper for skins and
 * backgrounds, OsMonthHelper, OsDay15Helper, OsDayHelper and OsDayAndTmrwHelper for speech data,
 * and OsVideoHelper for video. The is…Downloading and state getters read flags kept in listener
 * singletons, which the download handlers clear when a download ends. The path getters read
 * strings from OsMmkvUtils. Because those getters dereference OsMmkvUtils.getInstance() with !!,
 * init(application, …) must run before them.
 */
package com.jalriria.component.osstool

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor

import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriria.osscore.listeners.OsAnimationDownloadListener
import com.jalriria.osscore.listeners.OsAudioDownloadListener
import com.jalriria.osscore.listeners.OsDayDownloadListener
import com.jalriria.osscore.listeners.OsMonthDownloadListener
import com.jalriria.osscore.listeners.OsVideoDownloadListener
import com.jalriria.osscore.manager.OsAudioDownloadManager
import com.jalriria.osscore.utils.OsLog
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.jalriria.ossservice.listener.OsDownloadCallback
import com.jalriria.ossservice.listener.OsVideoDownListener
import com.jalriria.ossservice.listener.OsVoiceDownListener
import com.jalriria.ossservice.service.OssServerDelegate

import java.io.IOException

/****************************************
 * 功    能： 具体服务实现类
 *****************************************/
@Route(path = "/osstool/service")
class OssServerDelegateImpl : OssServerDelegate {
    private val TAG = "osstools"

    /*
    * 初始化
    */
    override fun init(context: Context?) {

    }

    /*
    *  初始化 Oss服务
    *  @param application：应用对象
    *  @param appCode：应用标识
    *  @param isOpenDoor：是否开启开门
    *  @param type：文件类型
    */
    override fun init(application: Application, appCode: String, isOpenDoor: Boolean, type: String) {
        OsLog.d(TAG, "初始化Oss")
        // Exceptions from either initialization step are printed and swallowed, so the caller gets
        // no signal that setup failed.
        try {
            OsMmkvUtils.init(application)
            // OsMmkvUtils is initialized before the audio manager. If getInstance returns null,
            // the ?. skips the manager's init without any error.
            OsAudioDownloadManager.getInstance()?.init(application, appCode, isOpenDoor, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
    *  获取文件输入流：openAssetFileDescriptor
    *  @param context：上下文
    *  @return AssetFileDescriptor
    */
    override fun openAssetFileDescriptor(context: Context): AssetFileDescriptor? {
        return try {
            // The file is opened from the app's assets. Missing or compressed assets make openFd
            // throw IOException, and the method then returns null.
            context.assets.openFd("voice_broadcast_bg.mp3")
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    /*
    *  检查更新或下载语音播放文件夹
    *  @param context：上下文
    */
    override fun checkUpdateOrDownloadVoiceFiles(context: Context) {
        // Here apply only gives a scope; the context is never passed on to the helper.
        context.apply { OssToolHelper.getInstance()!!.requestCheckVoice() }
    }

    /**
     * 检查更新或下载背景动画
     * @param context: 上下文 传值
     * @param skinType: 皮肤名称 传值
     */
    override fun checkUpdateOrDownloadBackGroundFiles(context: Context, skinType: String?,
                                                      callback: OsDownloadCallback?
    ) {
        // packageName is read from the context through apply's receiver and passed on with the
        // skin type and callback.
        context.apply { OssToolHelper.getInstance()!!.requestCheckBackGround(packageName, skinType, callback) }
    }

    /**
     * 检查更新或下载皮肤
     * @param context: 上下文 传值
     * @param skinType: 皮肤名称 传空
     */
    override fun checkUpdateOrDownloadFiles(context: Context, skinType: String?) {
        context.apply { OssToolHelper.getInstance()!!.requestCheckDownload(packageName, skinType) }
    }

    /**
     * 组装45天语音信息
     * @param waistcoatName: 马甲名称
     *
     */
    override fun assembleMonthInfo(
        waistcoatName: String,
        speechMonthModel: OsSpeechMonthModel,
        voiceDownListener: OsVoiceDownListener?
    ) {
        OsLog.d(TAG, "开始组装45天语音信息")
        OsMonthHelper.getInstance()!!.assembleMonthInfo(waistcoatName, speechMonthModel, voiceDownListener)
    }

    /**
     * 下载视频
     * @param videoUrl:  视频地址
     *
     */
    override fun downLoadVideoInfo(videoUrl: String, voiceDownListener: OsVideoDownListener?) {
        OsVideoHelper.getInstance()!!.downLoadVideoInfo(videoUrl, voiceDownListener)
    }

    /**
     * 组装 1天 + 15天语音信息
     * @param waistcoatName: 马甲名称
     *
     */
    override fun assembleDay15Info(
        waistcoatName: String,
        speechMonthModel: OsSpeechMonthModel,
        voiceDownListener: OsVoiceDownListener?
    ) {
        OsLog.d(TAG, "开始组装15天语音信息")
        // waistcoatName is not forwarded here, unlike in assembleMonthInfo and assembleDayInfo.
        OsDay15Helper.getInstance()!!.assembleDay15Info(speechMonthModel, voiceDownListener)
    }


    /**
     * 组装 一天语音信息
     * @param waistcoatName: 马甲名称
     *
     */
    override fun assembleDayInfo(
        waistcoatName: String,
        speechDayModel: OsSpeechDayModel,
        voiceDownListener: OsVoiceDownListener?
    ) {
        OsLog.d(TAG, "开始组装今天/明天语音信息")
        OsDayHelper.getInstance()!!.assembleDayInfo(waistcoatName, speechDayModel, voiceDownListener)
    }


    /**
     * 组装 一天语音信息
     * @param waistcoatName: 马甲名称
     *
     */
    override fun assembleDayAndTommoryInfo(
        waistcoatName: String,
        speechDayModel: OsSpeechDayModel,
        voiceDownListener: OsVoiceDownListener?
    ) {
        OsLog.d(TAG, "开始组装新今天/明天语音信息")
        // As with the 15-day call, only the model and the listener reach the helper.
        OsDayAndTmrwHelper.getInstance()!!.assembleDayAndTommoryInfo(speechDayModel, voiceDownListener)
    }


    /**
     * 日语音信息 是否在下载
     * @return Boolean
     */
    override fun isDayDownloading(): Boolean {
        return OsDayDownloadListener.getInstance().isDownloading()
    }


    /**
     * 月语音信息 是否在下载
     * @return Boolean
     */
    override fun isMonthDownloading(): Boolean {
        return OsMonthDownloadListener.getInstance().isDownloading()
    }

    /**
     * 视频音信息 是否在下载
     *
     * @return Boolean
     */
    override fun isVideoDownloading(): Boolean {
        // OsVideoInfoDownloadListener clears this flag when a video download succeeds or fails, as
        // long as a video listener was supplied.
        return OsVideoDownloadListener.getInstance().isDownloading()
    }

    /*
    *  获取背景图文件路径名称
    */
    override fun getBgFilePathName(): String? {
        // This reads the path written by OssHelper.downloadSuccess; the default applies when
        // nothing has been stored yet.
        return OsMmkvUtils.getInstance()!!.getString("audio_voice_bg_file_local_path_name", "")
    }

    /*
    *  获取皮肤文件路径名称
    */
    override fun getSkinFilePathName(): String? {
        return OsMmkvUtils.getInstance()!!.getString("skin_file_local_path_name", "")
    }

    /*
    *  获取背景动画文件路径名称
    */
    override fun getBgLottieFilePathName(): String? {
        // OssHelper.downloadSuccessByBgAnim writes this key only after a successful extraction.
        return OsMmkvUtils.getInstance()!!.getString("lottie_bg_file_local_path_name", "")
    }

    /*
    *  检查皮肤文件夹是否存在
    */
    override fun checkSkinExists(skinType: String): Boolean {
        return OssToolHelper.getInstance()!!.checkSkinExists(skinType)
    }

    /*
    *  切换皮肤
    */
    override fun changeSkinType(skinType: String): Boolean {
        return OssToolHelper.getInstance()!!.changeSkinType(skinType)
    }

    /*
    *  获取当前皮肤
    */
    override fun getCurrentSkinType(): String {
        return OssToolHelper.getInstance()!!.getCurrentSkinType()
    }

    /*
    *  获取语音下载状态
    */
    override fun isAudioDownloadState(): Boolean {
        // OssHelper.downloadSuccessByAudio sets this state back to false after extraction succeeds
        // or fails.
        return OsAudioDownloadListener.getInstance().isAudioDownloadState()
    }

    /*
    *  获取动画下载状态
    */
    override fun isBackGroundDownloadState(): Boolean {
        // OssHelper.downloadSuccessByBgAnim sets this state back to false on extraction success,
        // on extractor error and on exception.
        return OsAnimationDownloadListener.getInstance().isDownloadState()
    }

    /*
    *  获取skinType类型的皮肤路径
    */
    override fun getSkinPath(skinType: String): String {
        return OssToolHelper.getInstance()!!.getSkinPath(skinType)
    }

    /*
    *  获取skinType类型的皮肤下载到本地的存储路径
    */
    override fun getBackgroundPath(skinType: String): String {
        // This is the same path that downloadSuccessByBgAnim stores under the lottie background
        // key after unpacking.
        return OssToolHelper.getInstance()!!.getBackgroundPath(skinType)
    }
}
