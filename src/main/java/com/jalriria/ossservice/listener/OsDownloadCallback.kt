package com.jalriria.ossservice.listener

/**
 * Progress of one package download followed by its 7z extraction. Every method has an empty
 * default, so callers override only what they need.
 */
interface OsDownloadCallback {

    /** The package is on disk at filePathName; extraction follows. */
    fun onDownloadSuccess(filePathName: String?) {}

    fun onDownloadFailed(errorCode: String?, message: String?) {}

    fun onDownloadProgress(progress: Long, totalSize: Long) {}

    fun onExtractStart() {}

    fun onExtractGetFileNum(fileNum: Int) {}

    fun onExtractProgress(name: String?, size: Long) {}

    /** Unpacked, the local path saved and the package removed. */
    fun onExtractSuccess() {}

    fun onExtractError(errorCode: Int, message: String?) {}
}
