package com.jalriria.osscore.utils

import com.jalriria.osscore.constant.OsConstants
import java.io.File
import java.security.MessageDigest

/**
 * File locations of the storage component.
 */
object OsFileHelpUtil {

    /** Root of all downloads: the app's files dir, or null before OsConstants.mContext is set. */
    fun getAudioDownloadPath(): String? {
        return OsConstants.mContext?.filesDir?.absolutePath
    }

    /**
     * Path of the partial download of fileName in dir for the remote version dated date: the MD5
     * of date + fileName with ".tmp", so a new remote version starts a new partial file.
     */
    fun getCurFilePathMd5(dir: String, date: String?, fileName: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(((date ?: "") + fileName).toByteArray(Charsets.UTF_8))
        val name = digest.joinToString("") { "%02x".format(it) }
        return File(dir, "$name.tmp").absolutePath
    }

    /** True when dir holds a file called fileName. */
    fun isExist(dir: String, fileName: String): Boolean {
        return File(dir, fileName).isFile
    }
}
