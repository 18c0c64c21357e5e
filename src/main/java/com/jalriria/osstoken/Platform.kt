package com.jalriria.osstoken

/**
 * Storage platforms the download manager can be set up for. Callers compare and pass these as
 * plain strings (OsAudioDownloadManager.init(..., type: String)).
 */
object Platform {
    /** Alibaba OSS */
    const val OSS = "oss"

    /** Volcengine TOS */
    const val TOS = "tos"
}
