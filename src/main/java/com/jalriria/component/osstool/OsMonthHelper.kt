/*
 * Speaks only the trend of a month model. The clips cover the future day count and the heat, cool
 * and rain day counts, then the highest and lowest temperatures when present. The names are
 * resolved to local paths with the month download flag raised during fetches, then wrapped as
 * VoiceUrlBean values for onComplete.
 */
package com.jalriria.component.osstool

import com.jalriria.osscore.OsThreadToolUtils
import com.jalriria.osscore.listeners.OsMonthDownloadListener
import com.jalriria.osscore.utils.OsLog
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.jalriria.ossservice.listener.OsVoiceDownListener

/**
 * 15/45-day trend broadcast.
 */
class OsMonthHelper private constructor() {

    /**
     * Assembles the broadcast on a background thread and hands the clips to
     * voiceDownListener.onComplete(list), or null when it could not be assembled.
     */
    fun assembleMonthInfo(waistcoatName: String, speechMonthModel: OsSpeechMonthModel, voiceDownListener: OsVoiceDownListener?) {
        OsThreadToolUtils.newThread {
            val result = try {
                // trend always starts with future, the day count and day, e.g. days 15 gives
                // future num_10 num_5 day. The list is never empty, so no empty check is needed.
                val names = OsSpeechClips.trend(speechMonthModel)
                OsLog.d(TAG, "$waistcoatName ${speechMonthModel.areaCode}: ${names.size} clips")
                // Null when a clip cannot be fetched.
                OsSpeechClips.resolve(names, { OsMonthDownloadListener.getInstance().setDownloading(it) }, voiceDownListener)
            } catch (e: Exception) {
                OsLog.e(TAG, "$waistcoatName assembleMonthInfo failed: ${e.message}")
                null
            }
            // Called once per run, with null for a failed fetch or any exception.
            voiceDownListener?.onComplete(result?.let { OsSpeechClips.toVoiceUrls(it) })
        }
    }

    companion object {
        private const val TAG = "osstools"

        @Volatile
        private var instance: OsMonthHelper? = null

        fun getInstance(): OsMonthHelper? {
            // Double-checked locking: the volatile field plus the re-check under the lock yield
            // one instance.
            if (instance == null) {
                synchronized(OsMonthHelper::class.java) {
                    if (instance == null) {
                        instance = OsMonthHelper()
                    }
                }
            }
            return instance
        }
    }
}
