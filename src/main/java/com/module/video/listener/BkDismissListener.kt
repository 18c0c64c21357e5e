package com.module.video.listener

/**
 * Hears that a choice popup was hidden.
 */
interface BkDismissListener {
    fun dimissed()
}
