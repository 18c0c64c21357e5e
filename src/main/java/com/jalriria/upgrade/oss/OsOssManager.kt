/*
 * Picks a local file for a storage object key, then either reports an already complete file at
 * once or starts OssManager.downloadFile into it. One listener object relays each outcome to
 * whatever DownloadConfig.listener is set at that moment. It clears DownloadConfig.isDownloading
 * on both kinds of success and on failure, but not on progress. A single instance is kept per
 * process, holding the application context when there is one.
 */
package com.jalriria.upgrade.oss

import android.content.Context
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.jalriria.osscore.listeners.OsFileDownloadListener
import com.jalriria.osscore.manager.OssManager
import unnamed.DownloadConfig
import unnamed.DownloadEvent
import unnamed.Logger
import java.io.File

/**
 * Fetches the upgrade package from storage (OSS) into the app's "upgrade" folder, on the calling
 * thread. Progress and the end go to DownloadConfig.listener; the end clears
 * DownloadConfig.isDownloading.
 */
class OsOssManager private constructor(private val context: Context) {

    fun downLoad(ossFilePath: String?, fileSize: Long, downLoadType: String) {
        val key = ossFilePath ?: ""
        // Falls back to internal app storage when getExternalFilesDir returns null, for example
        // when external storage is unavailable.
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "upgrade")
        // The local name is the key's last path segment, so "pkg/app-2.apk" gives "app-2.apk"; a
        // key without '/' is used whole.
        val target = File(dir, key.substringAfterLast('/'))
        Logger.log(TAG, "download $downLoadType $key -> $target")
        val done = object : OsFileDownloadListener {
            override fun onSuccess(getObjectResult: GetObjectResult?, filePathName: String?) {
                DownloadConfig.isDownloading = false
                DownloadConfig.listener?.onSuccess(getObjectResult, filePathName)
            }

            override fun onSuccess(downloadEvent: DownloadEvent?, filePathName: String?) {
                DownloadConfig.isDownloading = false
                DownloadConfig.listener?.onSuccess(downloadEvent, filePathName)
            }

            override fun onFailed(errorCode: String?, message: String?) {
                DownloadConfig.isDownloading = false
                DownloadConfig.listener?.onFailed(errorCode, message)
            }

            override fun onProgress(progress: Long, totalSize: Long) {
                DownloadConfig.listener?.onProgress(progress, totalSize)
            }
        }
        // A positive size equal to the local file's length counts as already downloaded. A size of
        // 0 or less never matches, and a missing file has length 0, so both download again.
        if (fileSize > 0 && target.length() == fileSize) {
            // Fetched before (for example while on Wi-Fi): nothing to download.
            done.onProgress(fileSize, fileSize)
            // The cast selects the GetObjectResult overload of onSuccess, since a bare null would
            // fit both overloads.
            done.onSuccess(null as GetObjectResult?, target.absolutePath)
            return
        }
        OssManager.downloadFile(key, 0, dir.absolutePath, target.name, done)
    }

    companion object {
        private const val TAG = "OsOssManager"

        @Volatile
        private var instance: OsOssManager? = null

        @JvmStatic
        fun getInstance(context: Context?): OsOssManager? {
            if (context == null) {
                return null
            }
            // The volatile field lets readers skip the lock once it is set. The second check
            // inside the lock stops two threads from each building an instance.
            return instance ?: synchronized(this) {
                instance ?: OsOssManager(context.applicationContext ?: context).also { instance = it }
            }
        }
    }
}
