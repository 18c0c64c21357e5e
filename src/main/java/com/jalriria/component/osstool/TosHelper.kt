/*
 * Unpacks downloaded archives and records where the results live. The background/animation path
 * runs Z7Extractor on the caller's thread, passes each extraction event on to an optional
 * OsDownloadCallback, and on success stores the background path that OssToolHelper gives for the
 * skin type. The audio path runs the same extraction inside a block given to
 * OsThreadToolUtils.newThread and reports to no caller. Whichever way each extraction ends
 * (success, extractor error or thrown exception), it sets its listener's download flag back to
 * false. Each successful extraction also deletes the archive.
 */
package com.jalriria.component.osstool

import com.jalriria.osscore.OsThreadToolUtils
import com.jalriria.osscore.listeners.OsAnimationDownloadListener
import com.jalriria.osscore.listeners.OsAudioDownloadListener
import com.jalriria.osscore.utils.OsLog
import com.jalriria.ossservice.listener.OsDownloadCallback
import com.hzy.lib7z.IExtractCallback
import com.hzy.lib7z.Z7Extractor
import java.io.File

/**
 * tos文件下载成功后续处理
 */
class TosHelper {

    /**
     * Used both as the log tag and as the prefix of every log message below.
     */
    val TAG = "tostools"

    /**
     * 背景  动画等文件下载成功后的处理
     */
    fun downloadSuccessByBgAnim(filePathName: String?,skinType:String, objectKey: String?,callback: OsDownloadCallback? = null) {

        // The archive's parent folder is the extraction target, so the contents land beside the
        // archive. This same File object is deleted once extraction succeeds.
        val patchTemplateAudioFile = File(filePathName)


        try {

            Z7Extractor.extractFile(
                filePathName,
                patchTemplateAudioFile.getParentFile().absolutePath,
                object : IExtractCallback {
                    override fun onError(errorCode: Int, message: String) {
                        OsLog.e(TAG, TAG + "-------unzip error---------" + message)
                        // The flag is cleared before the callback is told, so code reacting to
                        // onExtractError already sees no download in progress.
                        OsAnimationDownloadListener.getInstance().setDownloadState(false)
                        callback?.onExtractError(errorCode, message)

                    }

                    override fun onGetFileNum(fileNum: Int) {
                        callback?.onExtractGetFileNum(fileNum)
                        OsLog.d(TAG, TAG + "-------unzip onGetFileNum---------" + fileNum)

                    }

                    override fun onProgress(name: String, size: Long) {

                        callback?.onExtractProgress(name,size)
                    }

                    override fun onStart() {
                        callback?.onExtractStart()
                        OsLog.d(TAG, TAG + "-------unzip onStart---------")

                    }

                    override fun onSucceed() {

                        OsLog.d(TAG, TAG + "-------unzip success---------")

                        OsAnimationDownloadListener.getInstance().setDownloadState(false)
                        // The value stored is the path OssToolHelper gives for skinType, not
                        // filePathName. It is written before the archive is deleted and before
                        // onExtractSuccess, so the callback can already read it.
                        OsMmkvUtils.getInstance()!!.putString(
                            "lottie_bg_file_local_path_name",OssToolHelper.getInstance()!!.getBackgroundPath(skinType)
                        )

                        //删除zip压缩包
                        if (patchTemplateAudioFile != null && patchTemplateAudioFile.exists()) {
                            OsLog.d(TAG, TAG + "-------删除压缩包成功---------")
                            patchTemplateAudioFile.delete()
                        }
                        callback?.onExtractSuccess()
                    }

                }
            )
        } catch (e: Exception) {
            // Exceptions thrown here are logged, and the animation flag and the callback are told.
            OsLog.d(TAG, TAG + "->downloadBackgroundAnimationFiles()->onSuccess()->e:" + e.message)
            e.printStackTrace()
            OsAnimationDownloadListener.getInstance().setDownloadState(false)
            // Passes -1 as the code for a thrown exception, and an empty string when the exception
            // has no message.
            callback?.onExtractError(-1, e.message ?: "")
        }
    }

    /**
     * 音频下载成功后的处理
     */
    fun downloadSuccessByAudio(filePathName: String?) {

        val patchTemplateAudioFile = File(filePathName)
        // Extraction runs in the new thread's block, so this method returns before the files
        // exist. Callers learn the outcome only through OsAudioDownloadListener's flag.
        OsThreadToolUtils.newThread {

            try {
                Z7Extractor.extractFile(
                    filePathName,
                    patchTemplateAudioFile.getParentFile().absolutePath,
                    object : IExtractCallback {
                        override fun onError(errorCode: Int, message: String) {
                            OsLog.e(TAG, TAG + "-------unzip error---------" + message)
                            OsAudioDownloadListener.getInstance().setAudioDownloadState(false)
                        }

                        // The audio path ignores file-count, progress and start events; only
                        // success and error have effects.
                        override fun onGetFileNum(fileNum: Int) {
                        }

                        override fun onProgress(name: String, size: Long) {
                        }

                        override fun onStart() {
                        }

                        override fun onSucceed() {
                            //删除zip压缩包
                            if (patchTemplateAudioFile.exists()) {
                                OsLog.d(TAG, TAG + "-------删除音频压缩包成功---------")
                                patchTemplateAudioFile.delete()
                            }
                            // The download is over: the flag goes back to false, as on the error
                            // paths and after the OSS extraction.
                            OsAudioDownloadListener.getInstance().setAudioDownloadState(false)
                        }
                    }
                )
            } catch (e: java.lang.Exception) {
                OsLog.d(TAG, TAG + "->downloadPatchTemplateAudioFiles()->extractFile()->e:" + e.message)
                e.printStackTrace()
                //通知音频请求状态
                OsAudioDownloadListener.getInstance().setAudioDownloadState(false)
            }
        }
    }

    /**
     * 文件成功下载处理
     */
    fun downloadSuccess(filePathName: String?) {
        // The background music's path, which the voice players read (as OssHelper does for OSS).
        OsMmkvUtils.getInstance()!!.putString("audio_voice_bg_file_local_path_name", filePathName)
    }
}
