package com.comm.ads.callback.listener

/**
 * Result of a video download asked for by the ads.
 */
interface OsDownloadVideoCallback {

    /**
     * success is false when no local file was written; localPath is the file otherwise.
     */
    fun onFinish(success: Boolean, localPath: String?)
}
