package com.jalriria.component.osstool

import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.jalriria.osscore.OsThreadToolUtils
import com.jalriria.osscore.listeners.OsVideoDownloadListener
import com.jalriria.osscore.manager.OsAudioDownloadManager
import com.jalriria.osscore.manager.OsStorageHttp
import com.jalriria.osscore.utils.OsLog
import com.jalriria.ossservice.listener.OsVideoDownListener
import java.io.File
import java.security.MessageDigest

/**
 * Downloads videos (e.g. ad videos) into localAdVideoDir, one file per address.
 */
class OsVideoHelper private constructor() {

    /**
     * Hands the local path of videoUrl to voiceDownListener.onComplete: at once when the video
     * is already on disk, otherwise after downloading it on a background thread (null on
     * failure). videoUrl is a full http(s) address or an object key in storage.
     */
    fun downLoadVideoInfo(videoUrl: String, voiceDownListener: OsVideoDownListener?) {
        if (videoUrl.isBlank()) {
            voiceDownListener?.onComplete(null)
            return
        }
        val target = File(OsAudioDownloadManager.getInstance()!!.localAdVideoDir, fileNameOf(videoUrl))
        if (target.isFile) {
            voiceDownListener?.onComplete(target.absolutePath)
            return
        }
        OsVideoDownloadListener.getInstance().setDownloading(true)
        voiceDownListener?.onDownloading(videoUrl)
        val downloadListener = OsVideoInfoDownloadListener(voiceDownListener)
        OsLog.d(TAG, "download video $videoUrl -> $target")
        OsThreadToolUtils.newThread {
            val url = if (videoUrl.startsWith("http://") || videoUrl.startsWith("https://")) {
                videoUrl
            } else {
                OsStorageHttp.objectUrl(OsStorageHttp.storageBaseUrl(), videoUrl)
            }
            val metadata = try {
                OsStorageHttp.download(url, emptyMap(), File(target.path + ".temp"), target) { done, total ->
                    downloadListener.onProgress(done, total)
                }
            } catch (e: OsStorageHttp.StorageException) {
                downloadListener.onFailed(e.code, e.message)
                null
            } catch (e: Exception) {
                downloadListener.onFailed("ClientException", e.message)
                null
            }
            if (metadata != null) {
                val result = GetObjectResult()
                result.metadata = metadata
                downloadListener.onSuccess(result, target.absolutePath)
            }
            // OsVideoInfoDownloadListener clears the flag only when there is a listener to tell.
            if (voiceDownListener == null) {
                OsVideoDownloadListener.getInstance().setDownloading(false)
            }
        }
    }

    /** MD5 of the address plus its extension (".mp4" when it has none). */
    private fun fileNameOf(videoUrl: String): String {
        val path = videoUrl.substringBefore('?').substringBefore('#')
        val last = path.substringAfterLast('/')
        val ext = if (last.contains('.')) "." + last.substringAfterLast('.') else ".mp4"
        val digest = MessageDigest.getInstance("MD5").digest(videoUrl.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) } + ext
    }

    companion object {
        private const val TAG = "OsVideoHelper"

        @Volatile
        private var instance: OsVideoHelper? = null

        fun getInstance(): OsVideoHelper? {
            if (instance == null) {
                synchronized(OsVideoHelper::class.java) {
                    if (instance == null) {
                        instance = OsVideoHelper()
                    }
                }
            }
            return instance
        }
    }
}
