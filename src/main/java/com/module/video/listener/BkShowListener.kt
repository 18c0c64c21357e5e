package com.module.video.listener

/**
 * Hears that a choice popup was shown again.
 */
interface BkShowListener {
    fun showed()
}
