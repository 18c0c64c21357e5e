/*
 * Serves OSS downloads and metadata look-ups as plain HTTP calls through OsStorageHttp, and wraps
 * the answers in the OSS SDK's result types for the listeners. Both entry points first get a
 * token, which can block on the network. Failures reach the listener's onFailed instead of being
 * thrown.
 */
package com.jalriria.osscore.manager

import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.HeadObjectRequest
import com.alibaba.sdk.android.oss.model.HeadObjectResult
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.jalriria.osscore.listeners.OsFileDownloadListener
import com.jalriria.osscore.listeners.OsObtainFileMetaListener
import com.jalriria.osscore.utils.OsFileHelpUtil
import com.jalriria.osscore.utils.OsLog
import com.jalriria.osstoken.bean.OsOssBean
import com.jalriria.osstoken.manager.OsOssTokenManager
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat

/**
 * OSS side of OsAudioDownloadManager: downloads and metadata requests with the OSS token. Runs on
 * the calling thread (callers are background threads).
 */
object OssManager {
    private const val TAG = "OssManager"

    /** Same pattern as OssToolHelper.TIME_FORMAT, so partial file names match its look-ups. */
    private const val TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /**
     * Downloads objectKey to localPath/fileName. With curSaveFileSize > 0 a partial file of the
     * same remote version (see OsFileHelpUtil.getCurFilePathMd5) is continued, with 0 it is
     * started over.
     */
    fun downloadFile(
        objectKey: String,
        curSaveFileSize: Long,
        localPath: String,
        fileName: String,
        fileDownloadListener: OsFileDownloadListener
    ) {
        // getToken may fetch a token over the network. Null means none could be had, so the
        // request ends before any storage call.
        val token = OsOssTokenManager.getInstance().getToken()
        if (token == null) {
            fileDownloadListener.onFailed("TokenError", "no oss token")
            return
        }
        val target = File(localPath, fileName)
        val metadata: ObjectMetadata
        try {
            val url = OsStorageHttp.objectUrl(OsStorageHttp.storageBaseUrl(), objectKey)
            val headers = headersOf(token)
            // The remote last-modified time, in TIME_FORMAT, keys the partial file's name. If HEAD
            // fails or sends no date, remoteDate is null and the name comes from fileName alone.
            val remoteDate = try {
                OsStorageHttp.head(url, headers).lastModified?.let { SimpleDateFormat(TIME_FORMAT).format(it) }
            } catch (e: IOException) {
                null
            }
            val temp = File(OsFileHelpUtil.getCurFilePathMd5(localPath, remoteDate, fileName))
            // With curSaveFileSize 0 or below, a leftover partial file is removed, so the download
            // starts at offset 0 with no Range. With a positive value, the temp file's own length
            // sets the resume point, not curSaveFileSize.
            if (curSaveFileSize <= 0 && temp.exists()) {
                temp.delete()
            }
            OsLog.d(TAG, "download $url -> $target")
            // done counts bytes already in the partial file, so a resumed download reports
            // progress from its offset. total is -1 when the length is unknown.
            metadata = OsStorageHttp.download(url, headers, temp, target) { done, total ->
                fileDownloadListener.onProgress(done, total)
            }
        } catch (e: OsStorageHttp.StorageException) {
            // This catch comes before the general one because StorageException is an IOException.
            // Its HTTP status or cause name becomes the error code.
            fileDownloadListener.onFailed(e.code, e.message)
            return
        } catch (e: Exception) {
            // Any other failure, such as a file copy error, is reported as ClientException.
            fileDownloadListener.onFailed("ClientException", e.message)
            return
        }
        // Only metadata is set. Its content length is done, which includes any resumed part.
        val result = GetObjectResult()
        result.metadata = metadata
        fileDownloadListener.onSuccess(result, target.absolutePath)
    }

    /** Asks for the metadata (last modified time, size) of objectKey. */
    fun obtainFileInfo(objectKey: String?, obtainFileMetaListener: OsObtainFileMetaListener) {
        // A blank key fails before any token fetch or network call.
        if (objectKey.isNullOrBlank()) {
            obtainFileMetaListener.onFailed("InvalidArgument", "objectKey is empty")
            return
        }
        val token = OsOssTokenManager.getInstance().getToken()
        if (token == null) {
            obtainFileMetaListener.onFailed("TokenError", "no oss token")
            return
        }
        val metadata = try {
            OsStorageHttp.head(OsStorageHttp.objectUrl(OsStorageHttp.storageBaseUrl(), objectKey), headersOf(token))
        } catch (e: OsStorageHttp.StorageException) {
            obtainFileMetaListener.onFailed(e.code, e.message)
            return
        } catch (e: Exception) {
            obtainFileMetaListener.onFailed("ClientException", e.message)
            return
        }
        val result = HeadObjectResult()
        result.metadata = metadata
        // The request object passed to onSuccess is built locally from the token's bucket and the
        // key; no SDK request is sent.
        obtainFileMetaListener.onSuccess(HeadObjectRequest(token.bucketName, objectKey), result)
    }

    /**
     * Only the security token goes into the request headers. The access key pair is not used here.
     */
    private fun headersOf(token: OsOssBean): Map<String, String> {
        val securityToken = token.securityToken
        return if (securityToken.isNullOrEmpty()) emptyMap() else mapOf("x-oss-security-token" to securityToken)
    }
}
