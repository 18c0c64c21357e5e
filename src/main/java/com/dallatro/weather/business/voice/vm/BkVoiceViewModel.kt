package com.dallatro.weather.business.voice.vm

/**
 * Types of the weather voice broadcast and the callback of its permission check.
 */
class BkVoiceViewModel {

    /** Told when the broadcast may go ahead. */
    interface PermissionCallback {
        fun permissionGranted()
    }

    companion object {
        /** Today and tomorrow. */
        const val TYPE_DAY = 1

        /** The coming weeks. */
        const val TYPE_MONTH = 2
    }
}
