package com.jalriria.osscore.manager

import com.jalriria.osscore.listeners.OsFileDownloadListener
import com.jalriria.osscore.listeners.OsObtainFileMetaListener
import com.jalriria.osstoken.bean.OsOssBean
import com.jalriria.osstoken.manager.OsTosTokenManager
import com.jalriria.osstoken.utils.OsTosTokenCallback

import unnamed.StorageClientSettings

/**
 * TOS side of OsAudioDownloadManager: gets a TOS token, then runs the request through
 * OsAudioTosManager (via TosDownloadFileCallback / TosObtainFileInfoCallback).
 */
object TosManager {

    /**
     * Downloads objectKey. localPath is the target file, or a folder (ending in "/") under which
     * the object keeps its key path. A missing token is reported to the listener.
     */
    fun downloadFile(
        objectKey: String,
        curSaveFileSize: Long,
        localPath: String,
        fileName: String,
        fileDownloadListener: OsFileDownloadListener
    ) {
        val request = TosDownloadFileCallback(objectKey, curSaveFileSize, localPath, fileName, fileDownloadListener)
        OsTosTokenManager.getInstance().requestToken(object : OsTosTokenCallback {
            override fun onSuccess(tos: StorageClientSettings, ossBean: OsOssBean) {
                request.onSuccess(tos, ossBean)
            }

            override fun onFailed(errorCode: String?, message: String?) {
                fileDownloadListener.onFailed(errorCode, message)
            }
        })
    }

    /** Asks for the metadata of objectKey. */
    fun obtainFileInfo(objectKey: String?, obtainFileMetaListener: OsObtainFileMetaListener) {
        val request = TosObtainFileInfoCallback(objectKey, obtainFileMetaListener)
        OsTosTokenManager.getInstance().requestToken(object : OsTosTokenCallback {
            override fun onSuccess(tos: StorageClientSettings, ossBean: OsOssBean) {
                request.onSuccess(tos, ossBean)
            }

            override fun onFailed(errorCode: String?, message: String?) {
                obtainFileMetaListener.onFailed(errorCode, message)
            }
        })
    }
}
