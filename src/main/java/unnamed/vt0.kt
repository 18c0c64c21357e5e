package unnamed

/**
 * Other name for DownloadEvent, used by the video download listener.
 */
typealias vt0 = DownloadEvent
