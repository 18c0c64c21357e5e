package com.jalriria.osscore.constant

import android.content.Context

/**
 * Values shared by the storage component.
 */
object OsConstants {
    /** Application context, set by OsAudioDownloadManager.init. */
    @JvmStatic
    var mContext: Context? = null
}
