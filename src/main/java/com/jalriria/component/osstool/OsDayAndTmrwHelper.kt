/*
 * Splits an area's day model into two clip lists: today (weather plus the current temperature) and
 * tomorrow. Both are resolved in one call to OsSpeechClips.resolve. The joined path list is then
 * cut at the length of today's list, so the first slice is today's broadcast and the rest is
 * tomorrow's. Missing clips are fetched while the day download flag is raised. An empty model, a
 * failed fetch or an exception ends in onComplete(null).
 */
package com.jalriria.component.osstool

import com.jalriria.osscore.OsThreadToolUtils
import com.jalriria.osscore.listeners.OsDayDownloadListener
import com.jalriria.osscore.utils.OsLog
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.listener.OsVoiceDownListener

/**
 * Today and tomorrow as two separate broadcasts of one area.
 */
class OsDayAndTmrwHelper private constructor() {

    /**
     * Assembles both on a background thread and hands them to
     * voiceDownListener.onComplete(areaCode, todayPaths, tomorrowPaths); a failure is reported as
     * onComplete(null).
     */
    fun assembleDayAndTommoryInfo(speechDayModel: OsSpeechDayModel, voiceDownListener: OsVoiceDownListener?) {
        OsThreadToolUtils.newThread {
            try {
                val todayNames = mutableListOf<String>()
                speechDayModel.today?.let { todayNames += OsSpeechClips.dayWeather(OsSpeechClips.TODAY, it) }
                // now adds nothing when the temperature is null, so today's list can be empty.
                todayNames += OsSpeechClips.now(speechDayModel.temperature)
                val tomorrowNames = speechDayModel.tomorrow
                    ?.let { OsSpeechClips.dayWeather(OsSpeechClips.TOMORROW, it) } ?: emptyList()
                // One look-up for both, so missing clips are fetched once.
                val paths = if (todayNames.isEmpty() && tomorrowNames.isEmpty()) {
                    // With no clips on either side there is nothing to play, and no look-up is
                    // made.
                    null
                } else {
                    // resolve returns one path per name, in input order, which is what lets the
                    // slicing below split the list back.
                    OsSpeechClips.resolve(todayNames + tomorrowNames,
                        { OsDayDownloadListener.getInstance().setDownloading(it) }, voiceDownListener)
                }
                if (paths == null) {
                    voiceDownListener?.onComplete(null)
                } else {
                    // For example, 14 today names and 12 tomorrow names give 26 paths: subList(0,
                    // 14) is today and subList(14, 26) is tomorrow. A slice is empty when its day
                    // had no clips.
                    voiceDownListener?.onComplete(speechDayModel.areaCode,
                        paths.subList(0, todayNames.size), paths.subList(todayNames.size, paths.size))
                }
            } catch (e: Exception) {
                OsLog.e(TAG, "assembleDayAndTommoryInfo failed: ${e.message}")
                // Exceptions while building or resolving are also reported as onComplete(null).
                voiceDownListener?.onComplete(null)
            }
        }
    }

    companion object {
        private const val TAG = "osstools"

        @Volatile
        private var instance: OsDayAndTmrwHelper? = null

        fun getInstance(): OsDayAndTmrwHelper? {
            // Double-checked locking: the volatile field plus the re-check under the lock yield
            // one instance.
            if (instance == null) {
                synchronized(OsDayAndTmrwHelper::class.java) {
                    if (instance == null) {
                        instance = OsDayAndTmrwHelper()
                    }
                }
            }
            return instance
        }
    }
}
