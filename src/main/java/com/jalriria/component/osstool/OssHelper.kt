/*
 * Post-download handlers for OSS objects that keep their results in the OsMmkvUtils key-value
 * store. downloadSuccess stores the formatted remote last-modified date and the local path. The
 * two other handlers unpack the downloaded 7z archive into the archive's own directory. After
 * unpacking they store the date, delete the archive and set the audio or animation download state
 * in a listener singleton back to false; extraction errors reset that state too. The audio variant
 * extracts on a new thread through OsThreadToolUtils. The background-animation variant extracts on
 * the caller's thread and forwards each extractor event to an optional OsDownloadCallback.
 * OsMmkvUtils must already be initialized, since every store goes through getInstance()!!.
 */
package com.jalriria.component.osstool

import android.util.Log
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.jalriria.osscore.OsThreadToolUtils
import com.jalriria.osscore.listeners.OsAnimationDownloadListener
import com.jalriria.osscore.listeners.OsAudioDownloadListener
import com.jalriria.osscore.utils.OsLog
import com.jalriria.ossservice.listener.OsDownloadCallback
import com.hzy.lib7z.IExtractCallback
import com.hzy.lib7z.Z7Extractor
import java.io.File
import java.text.SimpleDateFormat

/****************************************
 * 功    能： oss文件下载帮助类
 *****************************************/
class OssHelper {
    /**
     * Log tag; every message also repeats it as a prefix, so the tag appears twice per line.
     */
    private val TAG = "osstools"

    fun getTAG() : String {
        return TAG
    }

    /*
    *  下载成功后的处理函数
    *  @param filePathName：压缩包路径
    *  @param getObjectResult：获取到的对象结果
    *  @param mSimpleDateFormat：日期格式化器
    */
    fun downloadSuccess(
        filePathName: String?,
        getObjectResult: GetObjectResult?,
        mSimpleDateFormat: SimpleDateFormat?,
        ) {
        // Any exception, including a null OsMmkvUtils instance hitting !!, is logged and
        // swallowed, so the caller never learns the store failed.
        try {
            // The date is written only when the result, its metadata, lastModified and the
            // formatter are all present; otherwise the previously stored date is left as is, while
            // the local path below is written in every case.
            if (getObjectResult != null
                && getObjectResult.metadata != null
                && getObjectResult.metadata.lastModified != null
                && mSimpleDateFormat != null) {
                // 格式化日期
                val getLastModifiedDate = mSimpleDateFormat.format(getObjectResult.metadata.lastModified)
                OsLog.d( getTAG() , "${getTAG()}->obtainFileInfo()->getLastModifiedDate: $getLastModifiedDate")

                // 文件基本信息写入明文缓存文件
                OsMmkvUtils.getInstance()!!.putString("audio_voice_bg_file_date", getLastModifiedDate)
            }

            // 文件基本信息写入明文缓存文件
            OsMmkvUtils.getInstance()!!.putString("audio_voice_bg_file_local_path_name", filePathName)
        } catch (e: Exception) {
            OsLog.d( getTAG() , "${getTAG()}->downloadSpeechBgFile()->onSuccess()->e:" + e.message)
            e.printStackTrace()
        }
    }

    /*
    *  下载成功后的处理函数
    *  @param filePathName：下载文件的保存路径名称
    *  @param getObjectResult：获取到的对象结果
    *  @param mSimpleDateFormat：日期格式化器
    */
    fun downloadSuccessByAudio(
        filePathName: String?,
        getObjectResult: GetObjectResult?,
        mSimpleDateFormat: SimpleDateFormat?,
        ) {
        // File(null) throws NullPointerException here, outside any try, so filePathName must be
        // non-null.
        val downloadFile = File(filePathName)
        // With a null result or formatter the method returns without extracting and without
        // touching the audio download state.
        if (getObjectResult != null) {
            if (mSimpleDateFormat != null) {
                try {
                    // A missing archive is skipped the same way: no extraction and no state
                    // change.
                    if (downloadFile.exists()) {
                        // The date stays an empty string unless both metadata and lastModified are
                        // present.
                        var getLastModifiedDate = ""
                        var tempLastModifiedDate = ""
                        if (getObjectResult.metadata != null) {
                            if (getObjectResult.metadata.lastModified != null) {
                                tempLastModifiedDate = mSimpleDateFormat.format(getObjectResult.metadata.lastModified)
                                getLastModifiedDate = tempLastModifiedDate
                                // 格式化日期
                                Log.d( getTAG() , "${getTAG()}->obtainFileInfo()->tempLastModifiedDate: $tempLastModifiedDate")
                            }
                        }

                        // The date is copied into a val so that the callback, which runs later on
                        // the worker thread, captures one fixed value.
                        val finalGetLastModifiedDate = getLastModifiedDate
                        // Because extraction runs on a new thread, this method returns before the
                        // archive is unpacked; the outcome shows up only through the stored date
                        // and the audio download state.
                        OsThreadToolUtils.newThread {
                            // 解压缩下载的文件
                            try {
                                // The target directory is the archive's parent. A bare file name
                                // such as "a.7z" has no parent, so getAbsolutePath throws and the
                                // catch inside the thread handles it.
                                Z7Extractor.extractFile(filePathName,
                                    downloadFile.getParentFile().getAbsolutePath(),
                                    object : IExtractCallback {
                                        /*
                                        *  解压缩开始时的回调函数
                                        */
                                        override fun onStart() {
                                        }

                                        /*
                                        *  解压缩完成时的回调函数
                                        */
                                        override fun onSucceed() {
                                            // 文件基本信息写入明文缓存文件
                                            OsMmkvUtils.getInstance()!!.putString(IOssAudio.TEMPLATE_AUDIO_FILE_DATE,
                                                finalGetLastModifiedDate)

                                            // 解压成功后删除压缩包
                                            if (downloadFile != null && downloadFile.exists()) {
                                                // The boolean result of delete is ignored, so the
                                                // archive may remain on disk.
                                                downloadFile.delete()
                                            }
                                            // Every exit from this method after extraction begins
                                            // sets the audio download state back to false:
                                            // success, extractor error, and both catch blocks.
                                            OsAudioDownloadListener.getInstance().setAudioDownloadState(false)
                                        }

                                        /*
                                        *  解压缩出错时的回调函数
                                        *  @param errCode: 错误码
                                        *  @param e: 错误信息
                                        */
                                        override fun onError(errCode: Int, e: String) {
                                            // An extractor error stores nothing, so the previously
                                            // stored date and any partly extracted files remain.
                                            OsLog.e(getTAG(), "${getTAG()}-------unzip error---------$e")
                                            OsAudioDownloadListener.getInstance().setAudioDownloadState(false)
                                        }

                                        /*
                                        *  获取到文件数量时的回调函数
                                        *  @param fileNum: 文件数量
                                        */
                                        override fun onGetFileNum(fileNum: Int) {
                                        }

                                        /*
                                        *  解压缩进度更新时的回调函数
                                        *  @param name: 文件名
                                        *  @param total: 文件总大小
                                        */
                                        override fun onProgress(name: String, total: Long) {
                                        }
                                    })
                            } catch (e: Exception) {
                                // This catch runs on the worker thread and sees exceptions thrown
                                // synchronously by extractFile or by resolving the parent path;
                                // the outer try cannot catch them because it has already returned.
                                OsLog.d( getTAG() , "${getTAG()}->downloadPatchTemplateAudioFiles()->extractFile()->e:" + e.message)
                                e.printStackTrace()
                                OsAudioDownloadListener.getInstance().setAudioDownloadState(false)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // The outer catch covers only the steps before the thread starts, such as
                    // formatting the date.
                    OsLog.d( getTAG() , "${getTAG()}->downloadPatchTemplateAudioFiles()->onSuccess()->e:" + e.message)
                    e.printStackTrace()
                    OsAudioDownloadListener.getInstance().setAudioDownloadState(false)
                }
            }
        }
    }

    /*
    *  下载成功后的处理函数
    *  @param filePathName：下载文件的保存路径名称
    *  @param getObjectResult：获取到的对象结果
    *  @param mSimpleDateFormat：日期格式化器
    *  @param skinType：皮肤类型
    *  @param callback：下载回调函数
    */
    fun downloadSuccessByBgAnim(
        filePathName: String?,
        getObjectResult: GetObjectResult?,
        mSimpleDateFormat: SimpleDateFormat?,
        skinType: String,
        callback: OsDownloadCallback? = null,
        ) {
        // As in the audio variant, a null filePathName throws here before the try.
        val downloadFile = File(filePathName)
        if (getObjectResult != null) {
            if (mSimpleDateFormat != null) {
                try {
                    if (downloadFile.exists()) {
                        // Both vals are assigned exactly once in every branch: the formatted date,
                        // or an empty string when metadata or lastModified is missing.
                        val getLastModifiedDate:String
                        val tempLastModifiedDate:String
                        if (getObjectResult.metadata != null) {
                            if (getObjectResult.metadata.lastModified != null) {
                                getLastModifiedDate = mSimpleDateFormat.format(getObjectResult.metadata.lastModified)
                                tempLastModifiedDate = getLastModifiedDate
                                // 格式化日期
                                Log.d( getTAG() , "${getTAG()}->obtainFileInfo()->tempLastModifiedDate: $getLastModifiedDate")
                            } else {
                                getLastModifiedDate = ""
                                tempLastModifiedDate = ""
                            }
                        } else {
                            getLastModifiedDate = ""
                            tempLastModifiedDate = ""
                        }

                        val finalGetLastModifiedDate = getLastModifiedDate
                        // Unlike the audio variant, extraction runs on the calling thread, and
                        // each extractor event is also forwarded to the optional callback.
                        Z7Extractor.extractFile(
                            filePathName,
                            downloadFile.parentFile.absolutePath,
                            object : IExtractCallback {

                                override fun onError(errorCode: Int, message: String) {
                                    OsLog.e(getTAG(), "${getTAG()}-------unzip error---------$message")
                                    // The state is reset before the callback runs, so a callback
                                    // that calls isBackGroundDownloadState reads the cleared
                                    // state.
                                    OsAnimationDownloadListener.getInstance().setDownloadState(false)
                                    callback?.onExtractError(errorCode, message)
                                }

                                override fun onGetFileNum(fileNum: Int) {
                                    OsLog.d(getTAG(), "${getTAG()}-------unzip onGetFileNum---------$fileNum")
                                    // The file count and progress are passed straight through to
                                    // the callback without any change.
                                    callback?.onExtractGetFileNum(fileNum)
                                }

                                override fun onProgress(name: String, size: Long) {
                                    callback?.onExtractProgress(name, size)
                                }

                                override fun onStart() {
                                    callback?.onExtractStart()
                                    OsLog.d(getTAG(), "${getTAG()}-------unzip onStart---------")
                                }

                                override fun onSucceed() {
                                    OsLog.d(getTAG(), "${getTAG()}-------unzip success---------")

                                    // Here the state is reset first, before the stores and the
                                    // delete, whereas the audio variant resets it last.
                                    OsAnimationDownloadListener.getInstance().setDownloadState(false)
                                    // 文件基本信息写入明文缓存文件
                                    OsMmkvUtils.getInstance()!!.putString("animation_lottie_realtime_background_file_date",
                                        finalGetLastModifiedDate)
                                    // 文件本地地址写入明文缓存文件
                                    OsMmkvUtils.getInstance()!!.putString("lottie_bg_file_local_path_name",
                                        OssToolHelper.getInstance()!!.getBackgroundPath(skinType))

                                    // 解压成功后删除压缩包
                                    if (downloadFile != null && downloadFile.exists()) {
                                        OsLog.d(getTAG(), "${getTAG()}-------删除压缩包成功---------")
                                        // The delete result is not checked, and onExtractSuccess
                                        // fires either way.
                                        downloadFile.delete()
                                    }
                                    // The callback fires only after the date, the background path
                                    // from getBackgroundPath(skinType) and the archive delete have
                                    // all been handled.
                                    callback?.onExtractSuccess()
                                }
                            })
                    }
                } catch (e: Exception) {
                    // An exception here resets the animation download state and notifies callback.
                    OsLog.d( getTAG() , "${getTAG()}->downloadBackgroundAnimationFiles()->onSuccess()->e:" + e.message)
                    // Exceptions raised here rather than by the extractor reach the callback with
                    // error code -1, and a null message becomes an empty string.
                    e.printStackTrace()
                    OsAnimationDownloadListener.getInstance().setDownloadState(false)
                    callback?.onExtractError(-1, e.message ?: "")
                }
            }
        }
    }
}
