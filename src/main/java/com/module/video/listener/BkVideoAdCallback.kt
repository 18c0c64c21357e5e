package com.module.video.listener

/**
 * Hears that a video ad is done (closed or failed), so the video goes on.
 */
interface BkVideoAdCallback {
    fun onNextOption()
}
