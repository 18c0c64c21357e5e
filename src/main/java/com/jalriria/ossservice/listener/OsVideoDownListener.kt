package com.jalriria.ossservice.listener

/**
 * Result of a video download.
 */
interface OsVideoDownListener {

    /** Local path of the video, or null when the download failed. */
    fun onComplete(localPath: String?)

    /** The video is not on disk yet and its download has started. */
    fun onDownloading(videoId: String?) {}
}
