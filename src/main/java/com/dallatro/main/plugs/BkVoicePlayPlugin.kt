package com.dallatro.main.plugs

/**
 * Voice-broadcast state the main module keeps for the app; the lifecycle tracker tells it when the
 * app goes to the background and comes back.
 */
class BkVoicePlayPlugin private constructor() {

    /**
     * True while the app is in the background, so broadcasts that are not asked for by the user
     * can be held back.
     */
    @Volatile
    var isBackground: Boolean = false
        private set

    fun setBackgroundStatus(background: Boolean) {
        isBackground = background
    }

    companion object {
        private val single by lazy { BkVoicePlayPlugin() }

        @JvmStatic
        fun get(): BkVoicePlayPlugin = single
    }
}
