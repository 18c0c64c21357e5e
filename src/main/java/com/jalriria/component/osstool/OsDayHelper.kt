/*
 * Builds one clip list for an area: today's weather, the current temperature and tomorrow's
 * weather, leaving out each part whose data is null. The list is resolved to local paths through
 * OsSpeechClips, with the day download flag raised during any fetches. The paths are then wrapped
 * as VoiceUrlBean values for the single-list onComplete. waistcoatName only labels log lines.
 */
package com.jalriria.component.osstool

import com.jalriria.osscore.OsThreadToolUtils
import com.jalriria.osscore.listeners.OsDayDownloadListener
import com.jalriria.osscore.utils.OsLog
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.listener.OsVoiceDownListener

/**
 * Today/tomorrow voice broadcast: today's weather, the current temperature, then tomorrow's.
 */
class OsDayHelper private constructor() {

    /**
     * Assembles the broadcast on a background thread and hands the clips to
     * voiceDownListener.onComplete(list), or null when it could not be assembled.
     */
    fun assembleDayInfo(waistcoatName: String, speechDayModel: OsSpeechDayModel, voiceDownListener: OsVoiceDownListener?) {
        OsThreadToolUtils.newThread {
            val result = try {
                val names = mutableListOf<String>()
                speechDayModel.today?.let { names += OsSpeechClips.dayWeather(OsSpeechClips.TODAY, it) }
                names += OsSpeechClips.now(speechDayModel.temperature)
                speechDayModel.tomorrow?.let { names += OsSpeechClips.dayWeather(OsSpeechClips.TOMORROW, it) }
                OsLog.d(TAG, "$waistcoatName ${speechDayModel.areaCode}: ${names.size} clips")
                // When all three parts are missing the broadcast is empty and is reported as null
                // without touching storage.
                if (names.isEmpty()) {
                    null
                } else {
                    // A null from resolve means some missing clip could not be fetched within its
                    // wait, and the whole broadcast then fails.
                    OsSpeechClips.resolve(names, { OsDayDownloadListener.getInstance().setDownloading(it) }, voiceDownListener)
                }
            } catch (e: Exception) {
                OsLog.e(TAG, "$waistcoatName assembleDayInfo failed: ${e.message}")
                null
            }
            // onComplete runs once per call, on the background thread, with null for any failure.
            voiceDownListener?.onComplete(result?.let { OsSpeechClips.toVoiceUrls(it) })
        }
    }

    companion object {
        private const val TAG = "osstools"

        @Volatile
        private var instance: OsDayHelper? = null

        fun getInstance(): OsDayHelper? {
            // Double-checked locking: the volatile field plus the re-check under the lock yield
            // one instance.
            if (instance == null) {
                synchronized(OsDayHelper::class.java) {
                    if (instance == null) {
                        instance = OsDayHelper()
                    }
                }
            }
            return instance
        }
    }
}
