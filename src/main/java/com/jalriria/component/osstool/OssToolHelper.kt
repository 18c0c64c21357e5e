/*
 * Keeps three kinds of remote assets on local storage up to date: the voice template archive, the
 * background-music mp3 and a per-skin background animation archive. It also records which skin is
 * selected. Each public request method hands off to a private checker. A checker downloads at once
 * when the local copy is missing. When a copy exists and the manager reports OSS, it fetches
 * remote metadata and re-downloads only if the formatted last-modified time differs from the date
 * string stored under that asset's key. Every download runs on a new thread through
 * OsAudioDownloadManager. The listener's two onSuccess overloads hand the result to TosHelper or
 * OssHelper.
 */
package com.jalriria.component.osstool

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.HeadObjectRequest
import com.alibaba.sdk.android.oss.model.HeadObjectResult
import com.jalriria.osscore.OsThreadToolUtils
import com.jalriria.osscore.listeners.OsAnimationDownloadListener
import com.jalriria.osscore.listeners.OsAudioDownloadListener
import com.jalriria.osscore.listeners.OsFileDownloadListener
import com.jalriria.osscore.listeners.OsObtainFileMetaListener
import com.jalriria.osscore.manager.OsAudioDownloadManager
import com.jalriria.osscore.utils.OsFileHelpUtil
import com.jalriria.osscore.utils.OsLog
import com.jalriria.ossservice.listener.OsDownloadCallback
import unnamed.DownloadEvent
import unnamed.TosOutput
import java.io.File
import java.text.SimpleDateFormat

class OssToolHelper private constructor() {

    companion object {
        private const val TAG = "osstools"
        private val sHandler: Handler? = Handler(Looper.getMainLooper())

        /**
         * Volatile so that a thread reading mInstance outside the lock sees either null or a fully
         * constructed helper, which the double-checked locking in getInstance relies on.
         */
        @Volatile
        private var mInstance: OssToolHelper? = null

        /**
         * Double-checked lazy singleton: the unlocked null test skips the lock once the instance
         * exists, and the second test inside the lock stops two racing threads from each creating
         * one. The private setter means the result is non-null after the first call despite the
         * nullable return type.
         */
        fun getInstance(): OssToolHelper? {
            if (mInstance == null) {
                synchronized(OssToolHelper::class.java) {
                    if (mInstance == null) {
                        mInstance = OssToolHelper()
                    }
                }
            }
            return mInstance
        }

        const val POINT_MP3 = ".mp3"
        /**
         * Remote last-modified times are formatted with this pattern to whole seconds before being
         * compared as strings with stored dates, so sub-second differences never trigger a
         * download.
         */
        const val TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }

    /**
     * Runs on a new thread and asks the manager to fetch objectKey into the skin's background
     * directory as background.7z. curSaveFileSize is passed through unchanged, and callers give 0
     * or the length of an existing partial file. Progress, failure and success are forwarded to
     * the optional callback.
     */
    private fun downloadBackgroundAnimationFiles(
        objectKey: String,
        skinType: String,
        curSaveFileSize: Long,
        callback: OsDownloadCallback? = null
    ) {
        OsThreadToolUtils.newThread {
            val ossHelper = OssHelper()
            val tosHelper = TosHelper()
            val localAnimLottiePath = getBackgroundPath(skinType)
            val zipFilePathName = localAnimLottiePath + "background.7z"

            // Marked true before the manager call; in this file only onFailed sets it back to
            // false.
            OsAnimationDownloadListener.getInstance().downloadState = true
            OsAudioDownloadManager.getInstance()!!
                .downloadPatchTemplateAudioFiles(objectKey,
                    curSaveFileSize,
                    localAnimLottiePath,
                    zipFilePathName,
                    "background.7z",
                    object : OsFileDownloadListener {
                        // This overload is the TOS path; TosHelper processes the file and receives
                        // the callback before onDownloadSuccess is also sent from here.
                        override fun onSuccess(downloadEvent: DownloadEvent?, filePathName: String?) {
                            tosHelper.downloadSuccessByBgAnim(filePathName, skinType, objectKey, callback)
                            callback?.onDownloadSuccess(filePathName)
                        }

                        // This overload is the OSS path; OssHelper gets the GetObjectResult and a
                        // fresh formatter along with the skin type and callback.
                        override fun onSuccess(getObjectResult: GetObjectResult?, filePathName: String?) {
                            OsLog.d(TAG, "osstools->downloadBackgroundAnimationFiles()->onSuccess()->filePathName:$filePathName")

                            ossHelper.downloadSuccessByBgAnim(filePathName, getObjectResult, SimpleDateFormat(TIME_FORMAT), skinType, callback)
                            callback?.onDownloadSuccess(filePathName)
                        }

                        override fun onFailed(errorCode: String?, message: String?) {
                            OsLog.e(TAG, "osstools--->downloadBackgroundAnimationFiles()->onFailed()->errorCode:$errorCode,message:$message")
                            OsAnimationDownloadListener.getInstance().downloadState = false
                            callback?.onDownloadFailed(errorCode, message)
                        }

                        override fun onProgress(progress: Long, totalSize: Long) {
                            callback?.onDownloadProgress(progress, totalSize)
                        }
                    })
        }
    }


    /**
     * Fetches the voice template archive on a new thread. Unlike the background download, the
     * state flag is set on the caller's thread before the thread starts. Nothing is reported to a
     * caller, and progress is ignored.
     */
    private fun downloadPatchTemplateAudioFiles(
        objectKey: String, localPath: String, tosPath: String, curSaveFileSize: Long
    ) {
        // Set before the thread is spawned, so the flag already reads true when this method
        // returns; onFailed resets it to false.
        OsAudioDownloadListener.getInstance().audioDownloadState = true
        OsThreadToolUtils.newThread {
            val ossHelper = OssHelper()
            val tosHelper = TosHelper()

            OsAudioDownloadManager.getInstance()!!
                .downloadPatchTemplateAudioFiles(objectKey,
                    curSaveFileSize,
                    localPath,
                    tosPath,
                    "template.7z",
                    object : OsFileDownloadListener {
                        override fun onSuccess(downloadEvent: DownloadEvent?, filePathName: String?) {
                            tosHelper.downloadSuccessByAudio(filePathName)
                        }

                        override fun onSuccess(getObjectResult: GetObjectResult?, filePathName: String?) {
                            OsLog.d(TAG, "osstools->downloadPatchTemplateAudioFiles()->onSuccess()->filePathName:$filePathName")

                            // A new SimpleDateFormat is built per call, so no formatter instance
                            // is shared between download threads.
                            ossHelper.downloadSuccessByAudio(filePathName, getObjectResult, SimpleDateFormat(TIME_FORMAT))
                        }

                        override fun onFailed(errorCode: String?, message: String?) {
                            OsLog.e(TAG, "osstools--->downloadPatchTemplateAudioFiles()->onFailed()->errorCode:$errorCode,message:$message")
                            OsAudioDownloadListener.getInstance().audioDownloadState = false
                        }

                        override fun onProgress(progress: Long, totalSize: Long) {
                        }
                    })
        }
    }


    /**
     * Downloads the background-music file on a new thread, always with a saved size of 0. The
     * manager's local store root is passed in the slot where the other download methods pass the
     * archive path. Failures are only logged.
     */
    private fun downloadSpeechBgFile(objectKey: String, localSpeechBgFilePath: String) {
        OsThreadToolUtils.newThread {
            val tosHelper = TosHelper()
            val ossHelper = OssHelper()

            OsAudioDownloadManager.getInstance()!!
                .downloadSpeechFile(objectKey,
                    0,
                    localSpeechBgFilePath,
                    OsAudioDownloadManager.getInstance()!!.localStoreRootDir,
                    "voice_broadcast_bg.mp3",
                    object : OsFileDownloadListener {
                        override fun onSuccess(downloadEvent: DownloadEvent?, filePathName: String?) {
                            tosHelper.downloadSuccess(filePathName)
                        }

                        override fun onSuccess(getObjectResult: GetObjectResult?, filePathName: String?) {
                            OsLog.d(TAG, "osstools->downloadSpeechBgFile()->onSuccess()->filePathName:$filePathName")

                            ossHelper.downloadSuccess(filePathName, getObjectResult, SimpleDateFormat(TIME_FORMAT))
                        }

                        override fun onFailed(errorCode: String?, message: String?) {
                            OsLog.e(TAG, "osstools--->downloadSpeechBgFile()->onFailed()->errorCode:$errorCode,message:$message")
                        }

                        override fun onProgress(progress: Long, totalSize: Long) {
                        }

                    })
        }
    }

    /***请求下载语音播报文件***
     * */
    private fun requestDownloadAudio() {
        // The outer try covers only synchronous work on the caller's thread, for example the
        // non-null assertion on the manager instance. Code inside the spawned thread needs its own
        // try.
        try {
            val instance = OsAudioDownloadManager.getInstance()
            val localAudioPath = instance!!.localStoreRootDir + "audio/"
            val localTemplatePath = localAudioPath + "template"
            val localTemplateFile = File(localTemplatePath)
            // Existence is tested on the template directory, not on template.7z. An absent
            // directory downloads straight away with saved size 0 and no metadata request.
            if (!localTemplateFile.exists()) {
                OsLog.d(TAG, "天气语音播报文件不存在，直接下载")
                downloadPatchTemplateAudioFiles("audio/template.7z", localAudioPath, localAudioPath + "template.7z", 0)
            } else {
                OsLog.d(TAG, "OSS 操作 天气语音播报文件存在，检查是否有效")
                // Only the OSS branch compares remote metadata with the stored date. The else
                // branch re-downloads from 0 whenever the directory already exists.
                if (instance.isOss()) {
                    OsThreadToolUtils.newThread{
                        OsAudioDownloadManager.getInstance()!!.obtainFileInfo("audio/template.7z", object : OsObtainFileMetaListener {
                            override fun onSuccess(headObjectRequest: HeadObjectRequest?, headObjectResult: HeadObjectResult?) {
                                try {
                                    // A null result, metadata or last-modified value ends the
                                    // callback silently: no download happens and no error is
                                    // reported.
                                    if (headObjectResult != null && headObjectResult.metadata != null && headObjectResult.metadata.lastModified != null) {
                                        val date = SimpleDateFormat(TIME_FORMAT).format(headObjectResult.metadata.lastModified)
                                        OsLog.d(TAG, "天气语音播报文件元信息，远程最后一次修改时间： $date")
                                        val mmkvDate =
                                            OsMmkvUtils.getInstance()!!.getString("audio_template_file_date", "")
                                        // Example: the remote time formats to 2020-01-02 03:04:05
                                        // and the stored audio_template_file_date holds a
                                        // different string. The stale template.7z is deleted, and
                                        // the download restarts with the length of any file at the
                                        // derived path.
                                        if (date != mmkvDate) {
                                            OsLog.e(TAG, "天气语音播报文件，文件已失效，重新下载")
                                            val templateZipFile = File(localAudioPath, "template.7z")
                                            if (templateZipFile.exists()) {
                                                templateZipFile.delete()
                                            }

                                            // The path is built from the audio directory, the
                                            // formatted remote date and the archive name. Its
                                            // current length, or 0L when absent, becomes
                                            // curSaveFileSize for the manager.
                                            val objectFile = OsFileHelpUtil.getCurFilePathMd5(
                                                localAudioPath, date, "template.7z"
                                            )

                                            val localObjectFile = File(objectFile)
                                            val len = if (localObjectFile.exists()) {
                                                localObjectFile.length()
                                            } else {
                                                0L
                                            }
                                            downloadPatchTemplateAudioFiles(
                                                "audio/template.7z",
                                                localAudioPath,
                                                localAudioPath + "template.7z",
                                                len
                                            )
                                        } else {
                                            OsLog.e(TAG, "天气语音播报文件，文件有效，无需下载")
                                        }
                                    }
                                } catch (e: Exception) {
                                    OsLog.d(TAG, "天气语音播报文件元信息，成功， 但操作失败：${e.message}")
                                    e.printStackTrace()
                                }
                            }

                            override fun onFailed(errorCode: String?, message: String?) {
                                OsLog.e(TAG, "天气语音播报文件元信息，失败 errorCode:$errorCode,message:$message")
                            }

                            override fun onTosSuccess(tosOutput: TosOutput?) {

                            }
                        })
                    }
                } else {
                    downloadPatchTemplateAudioFiles("audio/template.7z", localAudioPath, localAudioPath + "template.7z", 0)
                }
            }
        } catch (e: Exception) {
            OsLog.e(TAG, "osstools->initAudioDownload()->Exception:${e.message}")
            e.printStackTrace()
        }
    }

    /***请求下载动画背景文件***
     * */
    private fun requestDownloadBackgroundAnim(packageName: String, skinType: String?, callback: OsDownloadCallback? = null) {
        try {
            // A null, empty or whitespace-only skinType falls back to defaultSkin. That same name
            // is used for the object key, the local directory and the downloader's skinType.
            val skinTypeDir = if (!skinType.isNullOrBlank()) {
                skinType
            } else {
                "defaultSkin"
            }
            // Example: packageName p and skinType null give
            // animation/lottie/background/android/p/defaultSkin/background.7z, saved under
            // localAnimationLottieDir + defaultSkin/.
            val backgroundObjectKey = "animation/lottie/background/android/$packageName/$skinTypeDir/background.7z"
            val localAnimLottiePath = getBackgroundPath(skinTypeDir)
            val localRealtimeFile = File(localAnimLottiePath)
            // A missing skin directory downloads directly with saved size 0. The callback receives
            // only download events, never a metadata result.
            if (!localRealtimeFile.exists()) {
                OsLog.d(TAG, "天气背景动画文件夹不存在，直接下载 objectKey=$backgroundObjectKey, localRealtimePath = $localAnimLottiePath")
                downloadBackgroundAnimationFiles(backgroundObjectKey, skinTypeDir, 0, callback)
            } else {
                // getInstance()!! may throw here; such an exception is caught by the surrounding
                // try and logged, and the callback is not told.
                if (OsAudioDownloadManager.getInstance()!!.isOss()) {
                    OsLog.d(TAG, "OSS 天气背景动画文件，检查是否有效")
                    OsThreadToolUtils.newThread {
                        OsAudioDownloadManager.getInstance()!!.obtainFileInfo(backgroundObjectKey, object : OsObtainFileMetaListener {
                            override fun onSuccess(headObjectRequest: HeadObjectRequest?, headObjectResult: HeadObjectResult?) {
                                try {
                                    // As with the audio check, missing metadata returns without a
                                    // download or a callback. Only a metadata onFailed reaches
                                    // callback.onDownloadFailed.
                                    if (headObjectResult != null && headObjectResult.metadata != null
                                        && headObjectResult.metadata.lastModified != null
                                    ) {
                                        val date = SimpleDateFormat(TIME_FORMAT).format(headObjectResult.metadata.lastModified)
                                        OsLog.d(TAG, "天气背景动画文件，远端文件最后一次修改时间：$date")
                                        val mmkvDate =
                                            OsMmkvUtils.getInstance()!!.getString("animation_lottie_realtime_background_file_date", "")
                                        // The compared key,
                                        // animation_lottie_realtime_background_file_date, is
                                        // shared by every package and skin type. Dates stored for
                                        // one skin are therefore compared against another skin's
                                        // remote file.
                                        if (date != mmkvDate) {
                                            OsLog.d(TAG, "天气背景动画文件，文件已过期，重新下载")
                                            // The whole skin directory is removed recursively
                                            // before the re-download, not only the archive.
                                            if (localRealtimeFile.exists()) {
                                                localRealtimeFile.deleteRecursively()
                                            }

                                            val objectFile = OsFileHelpUtil.getCurFilePathMd5(
                                                localAnimLottiePath, date, "background.7z"
                                            )

                                            val localObjectFile = File(objectFile)
                                            val len = if (localObjectFile.exists()) {
                                                localObjectFile.length()
                                            } else {
                                                0L
                                            }
                                            // The stored local path name for the background is
                                            // cleared before the new download starts, while the
                                            // old directory is already gone.
                                            OsMmkvUtils.getInstance()!!.putString("lottie_bg_file_local_path_name", "")
                                            downloadBackgroundAnimationFiles(backgroundObjectKey, skinTypeDir, len, callback)
                                        } else {
                                            OsLog.e(TAG, "天气背景动画文件，文件有效，无需下载")
                                        }
                                    }
                                } catch (e: Exception) {
                                    OsLog.d(TAG, "天气背景动画文件，操作异常：${e.message}")
                                    e.printStackTrace()
                                }
                            }

                            override fun onFailed(errorCode: String?, message: String?) {
                                OsLog.e(TAG, "天气背景动画文件，请求失败 errorCode:$errorCode,message:$message")
                                callback?.onDownloadFailed(errorCode, message)
                            }

                            override fun onTosSuccess(tosOutput: TosOutput?) {

                            }
                        })
                    }
                } else {
                    OsLog.d(TAG, "TOS 不需要检查是否文件有效")
                    // On the TOS branch no comparison is possible, so an existing directory is
                    // re-downloaded from byte 0 on every check.
                    downloadBackgroundAnimationFiles(backgroundObjectKey, skinTypeDir, 0, callback)
                }
            }
        } catch (e: Exception) {
            OsLog.e(TAG, "天气背景动画文件，下载异常: ${e.message}")
            e.printStackTrace()
        }
    }


    /***请求语音播报的背景音乐文件***
     * */
    private fun requestDownloadBackgroundMusic() {
        try {
            val instance = OsAudioDownloadManager.getInstance()
            // The mp3 lives under audio/bgm/ in the local store root, and its remote key mirrors
            // that relative path.
            val localSpeechBgFilePath = instance!!.localStoreRootDir + "audio/bgm/"
            val bgFile = File(localSpeechBgFilePath, "voice_broadcast_bg.mp3")
            // Unlike the template check, this tests the mp3 file itself, so an empty bgm directory
            // still counts as missing.
            if (!bgFile.exists()) {
                OsLog.d(TAG, "背景音乐文件不存在，直接下载")
                downloadSpeechBgFile("audio/bgm/voice_broadcast_bg.mp3", localSpeechBgFilePath)
            } else {
                if (instance.isOss()) {
                    OsLog.d(TAG, "OSS 操作 背景音乐文件存在，检查是否有效")
                    OsThreadToolUtils.newThread {
                        OsAudioDownloadManager.getInstance()!!
                            .obtainFileInfo("audio/bgm/voice_broadcast_bg.mp3", object : OsObtainFileMetaListener {
                                override fun onFailed(errorCode: String?, message: String?) {
                                    OsLog.d(
                                        TAG,
                                        "请求背景音乐文件元信息成功 errorCode = $errorCode , message = $message"
                                    )
                                }

                                override fun onSuccess(
                                    headObjectRequest: HeadObjectRequest?,
                                    headObjectResult: HeadObjectResult?
                                ) {
                                    // The null checks sit before the try. If the metadata is
                                    // incomplete, nothing is downloaded and nothing is logged.
                                    if (headObjectResult == null || headObjectResult.metadata == null || headObjectResult.metadata.lastModified == null) {
                                        return
                                    }
                                    try {
                                        val lastModifierDate =
                                            SimpleDateFormat(TIME_FORMAT).format(headObjectResult.metadata.lastModified)
                                        Log.d(TAG, "背景音乐远程文件最后一次修改时间：$lastModifierDate")
                                        val fileDate =
                                            OsMmkvUtils.getInstance()!!.getString("audio_voice_bg_file_date", "")
                                        // A mismatch with audio_voice_bg_file_date deletes the mp3
                                        // and clears its stored local path before downloading
                                        // again. An equal string leaves the file untouched.
                                        if (lastModifierDate != fileDate) {
                                            OsLog.e(TAG, "背景音乐文件已过期，需要重新下载")
                                            if (bgFile.exists()) {
                                                bgFile.delete()
                                            }
                                            OsMmkvUtils.getInstance()!!
                                                .putString("audio_voice_bg_file_local_path_name", "")
                                            downloadSpeechBgFile(
                                                "audio/bgm/voice_broadcast_bg.mp3",
                                                localSpeechBgFilePath
                                            )
                                        } else {
                                            OsLog.e(TAG, "背景音乐文件有效，无须重新下载")
                                        }
                                    } catch (e: Exception) {
                                        OsLog.e(
                                            TAG,
                                            "请求背景音乐文件元信息成功，但操作出现异常：${e.message}"
                                        )
                                        e.printStackTrace()
                                    }
                                }

                                override fun onTosSuccess(tosOutput: TosOutput?) {

                                }

                            })
                    }
                } else {
                    OsLog.d(TAG, "TOS 不需要检查是否文件有效")
                    // Same as the other TOS branches: an existing file is fetched again without
                    // any validity check.
                    downloadSpeechBgFile("audio/bgm/voice_broadcast_bg.mp3", localSpeechBgFilePath)
                }
            }
        } catch (e: Exception) {
            OsLog.d(TAG, "背景音乐文件下载异常 message = ${e.message}")
            e.printStackTrace()
        }
    }


    /***切换skinType***
     * */
    fun changeSkinType(skinType: String): Boolean {
        // The skin is switched only when its directory already exists. It stores the type and its
        // directory path and returns true. Otherwise nothing is written and false is returned.
        if (checkSkinExists(skinType)) {
            //改变文件保存位置
            OsMmkvUtils.getInstance()!!.putString("current_skin_type_key", skinType)
            OsMmkvUtils.getInstance()!!.putString("skin_file_local_path_name", getSkinPath(skinType))
            return true
        }
        return false
    }


    /***动画背景文件是否存在***
     * */
    fun checkBackgroundExists(skinType: String): Boolean {
        // Only existence is checked; an empty or partly extracted directory still returns true.
        val skinFile = getBackgroundPath(skinType)
        val localDir = File(skinFile)
        return localDir.exists()
    }


    /***皮肤文件是否存在***
     * */
    fun checkSkinExists(skinType: String): Boolean {
        val skinFile = getSkinPath(skinType)
        val localDir = File(skinFile)
        return localDir.exists()
    }


    /***动画背景文件的根目录***
     * */
    fun getBackgroundPath(skinType: String): String {
        // Example: skinType night gives localAnimationLottieDir + night/; the trailing slash lets
        // callers append file names directly.
        return (OsAudioDownloadManager.getInstance()!!.localAnimationLottieDir + skinType + "/")
    }


    /***当前的skinType***
     * */
    fun getCurrentSkinType(): String {
        return OsMmkvUtils.getInstance()!!.getString("current_skin_type_key", "")
    }


    /***分包皮肤的根目录***
     * */
    fun getSkinPath(skinType: String): String {
        // No separator is inserted before the suffix. Example: night yields skinAnimationLottieDir
        // + nightskin/background/, and checkSkinExists and changeSkinType use that exact string.
        return (OsAudioDownloadManager.getInstance()!!.skinAnimationLottieDir + skinType +
                "skin/background/")
    }


    /***校验动画背景文件有效性。如果不存在就下载***
     * */
    fun requestCheckBackGround(packageName: String, skinType: String?, callback: OsDownloadCallback? = null) {
        // Unlike requestCheckDownload, this passes the caller's callback on, so background results
        // and failures can be observed.
        requestDownloadBackgroundAnim(packageName, skinType, callback)
    }


    /***校验语音、背景音乐及动画背景***
     * */
    fun requestCheckDownload(packageName: String, skinType: String?) {
        // Each check returns once its existence test or thread start is done. The three network
        // jobs then run concurrently with no ordering between them, and the background check here
        // has no callback.
        requestDownloadAudio()
        requestDownloadBackgroundMusic()
        requestDownloadBackgroundAnim(packageName, skinType)
    }


    /***校验语音及背景音乐***
     * */
    fun requestCheckVoice() {
        // Runs only the voice-template and background-music checks; skin and background animation
        // files are left alone.
        requestDownloadAudio()
        requestDownloadBackgroundMusic()
    }
}
