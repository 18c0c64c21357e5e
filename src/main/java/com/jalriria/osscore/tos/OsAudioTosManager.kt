package com.jalriria.osscore.tos

import com.alibaba.sdk.android.oss.model.HeadObjectRequest
import com.alibaba.sdk.android.oss.model.HeadObjectResult
import com.jalriria.osscore.listeners.OsFileDownloadListener
import com.jalriria.osscore.listeners.OsObtainFileMetaListener
import com.jalriria.osscore.manager.OsStorageHttp
import com.jalriria.osscore.utils.OsLog
import com.jalriria.osstoken.bean.OsOssBean
import java.io.File

import unnamed.DownloadEvent
import unnamed.StorageClientSettings

/**
 * Runs TOS requests once a token is at hand, over plain HTTP at the client's endpoint.
 */
class OsAudioTosManager private constructor() {

    companion object {
        private const val TAG = "OsAudioTosManager"

        @Volatile
        private var instance: OsAudioTosManager? = null

        fun getInstance(): OsAudioTosManager? {
            if (instance == null) {
                synchronized(OsAudioTosManager::class.java) {
                    if (instance == null) {
                        instance = OsAudioTosManager()
                    }
                }
            }
            return instance
        }
    }

    /**
     * Downloads objectKey. As with the TOS SDK's file download, a localPath ending in "/" is a
     * folder and the file lands at localPath + objectKey; otherwise localPath is the file itself
     * (fileName is then only its name). With curSaveFileSize > 0 an earlier partial file is
     * continued. Success comes through the DownloadEvent overload, with a null event.
     */
    fun downloadSpeech(
        tos: StorageClientSettings,
        ossBean: OsOssBean,
        objectKey: String,
        curSaveFileSize: Long,
        localPath: String,
        fileName: String,
        fileDownloadListener: OsFileDownloadListener
    ) {
        val target = if (localPath.endsWith("/")) File(localPath, objectKey.trimStart('/')) else File(localPath)
        val temp = File(target.path + ".temp")
        if (curSaveFileSize <= 0 && temp.exists()) {
            temp.delete()
        }
        try {
            val url = OsStorageHttp.objectUrl(tos.endpoint, objectKey)
            if (curSaveFileSize > 0 && temp.exists()) {
                val remoteModified = runCatching { OsStorageHttp.head(url, headersOf(tos)).lastModified }.getOrNull()
                if (remoteModified == null || remoteModified.time > temp.lastModified()) {
                    temp.delete()
                }
            }
            OsLog.d(TAG, "download $url -> $target ($fileName, bucket ${ossBean.bucketName})")
            OsStorageHttp.download(url, headersOf(tos), temp, target) { done, total ->
                fileDownloadListener.onProgress(done, total)
            }
        } catch (e: OsStorageHttp.StorageException) {
            fileDownloadListener.onFailed(e.code, e.message)
            return
        } catch (e: Exception) {
            fileDownloadListener.onFailed("ClientException", e.message)
            return
        }
        fileDownloadListener.onSuccess(null as DownloadEvent?, target.absolutePath)
    }

    /**
     * Asks for the metadata of objectKey; the answer comes as a HeadObjectResult like OSS's, so
     * callers read the last modified time the same way.
     */
    fun obtainFileInfo(tos: StorageClientSettings, objectKey: String?, obtainFileMetaListener: OsObtainFileMetaListener?) {
        if (obtainFileMetaListener == null) {
            return
        }
        if (objectKey.isNullOrBlank()) {
            obtainFileMetaListener.onFailed("InvalidArgument", "objectKey is empty")
            return
        }
        val metadata = try {
            OsStorageHttp.head(OsStorageHttp.objectUrl(tos.endpoint, objectKey), headersOf(tos))
        } catch (e: OsStorageHttp.StorageException) {
            obtainFileMetaListener.onFailed(e.code, e.message)
            return
        } catch (e: Exception) {
            obtainFileMetaListener.onFailed("ClientException", e.message)
            return
        }
        val result = HeadObjectResult()
        result.metadata = metadata
        obtainFileMetaListener.onSuccess(HeadObjectRequest(null, objectKey), result)
    }

    private fun headersOf(tos: StorageClientSettings): Map<String, String> {
        val securityToken = tos.securityToken
        return if (securityToken.isNullOrEmpty()) emptyMap() else mapOf("x-tos-security-token" to securityToken)
    }
}
