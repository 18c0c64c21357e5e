/*
 * Tells whether a click comes too soon after the last accepted one.
 */
package com.jalriria.component.share.utils

object BkOsClickUtils {

    private const val CLICK_INTERVAL_MS = 500
    private var sLastClickTimeMs: Long = 0

    val isFastClick: Boolean
        get() {
            val now = System.currentTimeMillis()
            // The time is recorded only when a click is accepted. With an accepted click at 1000
            // ms, a check at 1400 returns true, and one at 1600 returns false and records 1600. A
            // clock set backwards never counts as fast.
            if (now - sLastClickTimeMs <= CLICK_INTERVAL_MS && now >= sLastClickTimeMs) {
                return true
            }
            sLastClickTimeMs = now
            return false
        }
}
