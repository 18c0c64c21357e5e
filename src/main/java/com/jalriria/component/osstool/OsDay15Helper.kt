/*
 * Builds the clip names for a 1 + 15 day broadcast from a month model. Today's weather clips come
 * first when today is present, then the trend clips. The names go to OsSpeechClips.resolve, which
 * fetches any missing clips while the month download flag is raised. The resulting local paths are
 * wrapped as VoiceUrlBean values for the listener.
 */
package com.jalriria.component.osstool

import com.jalriria.osscore.OsThreadToolUtils
import com.jalriria.osscore.listeners.OsMonthDownloadListener
import com.jalriria.osscore.utils.OsLog
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.jalriria.ossservice.listener.OsVoiceDownListener

/**
 * "1 + 15 days" broadcast: today's weather, then the trend of the coming days.
 */
class OsDay15Helper private constructor() {

    /**
     * Assembles the broadcast on a background thread and hands the clips to
     * voiceDownListener.onComplete(list), or null when it could not be assembled.
     */
    fun assembleDay15Info(speechMonthModel: OsSpeechMonthModel, voiceDownListener: OsVoiceDownListener?) {
        OsThreadToolUtils.newThread {
            val result = try {
                val names = mutableListOf<String>()
                // When today is null, only the trend is spoken.
                speechMonthModel.today?.let { names += OsSpeechClips.dayWeather(OsSpeechClips.TODAY, it) }
                names += OsSpeechClips.trend(speechMonthModel)
                // The flag is set true before fetching and false afterwards, even when a fetch
                // fails. resolve returns null when any clip cannot be had.
                OsSpeechClips.resolve(names, { OsMonthDownloadListener.getInstance().setDownloading(it) }, voiceDownListener)
            } catch (e: Exception) {
                // An exception while building or resolving becomes a null result, so the listener
                // is still called once.
                OsLog.e(TAG, "assembleDay15Info failed: ${e.message}")
                null
            }
            voiceDownListener?.onComplete(result?.let { OsSpeechClips.toVoiceUrls(it) })
        }
    }

    companion object {
        private const val TAG = "osstools"

        @Volatile
        private var instance: OsDay15Helper? = null

        fun getInstance(): OsDay15Helper? {
            // The volatile field lets this unlocked check see a fully built instance. The second
            // check inside the lock stops two threads from each creating one.
            if (instance == null) {
                synchronized(OsDay15Helper::class.java) {
                    if (instance == null) {
                        instance = OsDay15Helper()
                    }
                }
            }
            return instance
        }
    }
}
