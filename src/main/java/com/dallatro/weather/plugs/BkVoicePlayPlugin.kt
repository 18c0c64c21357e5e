package com.dallatro.weather.plugs

/**
 * The home page's control over all weather voice broadcasts.
 */
class BkVoicePlayPlugin private constructor() {

    /** Stops the day and the month broadcast. */
    fun stopVoice() {
        BkVoicePlayDayPlugin.instance.stopVoice()
        BkVoicePlayMonthPlugin.instance.stopVoice()
    }

    companion object {
        private val single by lazy { BkVoicePlayPlugin() }

        fun get(): BkVoicePlayPlugin = single
    }
}
