/*
 * Holds a possibly null object key and listener until a TOS token arrives, then passes the client
 * settings and both values to OsAudioTosManager.obtainFileInfo.
 */
package com.jalriria.osscore.manager

import com.jalriria.osscore.listeners.OsObtainFileMetaListener
import com.jalriria.osscore.tos.OsAudioTosManager
import com.jalriria.osstoken.bean.OsOssBean
import com.jalriria.osstoken.utils.OsTosTokenCallback

import unnamed.StorageClientSettings

class TosObtainFileInfoCallback(
    private val objectKey: String?
    , private val obtainFileMetaListener: OsObtainFileMetaListener?)
    : OsTosTokenCallback {
    override fun onSuccess(tos: StorageClientSettings, ossBean: OsOssBean) {
        OsAudioTosManager.getInstance()?.obtainFileInfo(tos, objectKey, obtainFileMetaListener)
    }
}
