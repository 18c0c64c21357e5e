/*
 * Holds one TOS download's parameters until a token arrives, then passes the received client
 * settings and bean, together with those parameters, to OsAudioTosManager.downloadSpeech.
 */
package com.jalriria.osscore.manager

import com.jalriria.osscore.listeners.OsFileDownloadListener
import com.jalriria.osscore.tos.OsAudioTosManager
import com.jalriria.osstoken.bean.OsOssBean
import com.jalriria.osstoken.utils.OsTosTokenCallback

import unnamed.StorageClientSettings

class TosDownloadFileCallback(
    private val objectKey: String
    , private val curSaveFileSize: Long
    , private val localPath: String
    , private val fileName: String
    , private val fileDownloadListener: OsFileDownloadListener
)
    : OsTosTokenCallback {
    /**
     * Nothing happens here if OsAudioTosManager.getInstance returns null.
     */
    override fun onSuccess(tos: StorageClientSettings, ossBean: OsOssBean) {
        OsAudioTosManager.getInstance()?.downloadSpeech(
            tos, ossBean
            , objectKey, curSaveFileSize, localPath, fileName, fileDownloadListener
        )
    }
}
