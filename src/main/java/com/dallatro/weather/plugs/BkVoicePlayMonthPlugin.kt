package com.dallatro.weather.plugs

import com.dallatro.main.app.BkMainApp
import com.dallatro.weather.main.bean.BkSpeechAudioEntity
import unnamed.VoicePlayManager
import unnamed.VoiceUrlBean

/**
 * The month (coming weeks) voice broadcast of the home page: the downloaded clips of each area,
 * kept for this process, played through VoicePlayManager.
 */
class BkVoicePlayMonthPlugin private constructor() {

    private val voiceMap = LinkedHashMap<String, BkSpeechAudioEntity>()

    @Synchronized
    fun hasVoicePlayEntity(areaCode: String): Boolean = voiceMap.containsKey(areaCode)

    @Synchronized
    fun addVoicePlayEntity(areaCode: String, entity: BkSpeechAudioEntity?) {
        if (entity == null) return
        voiceMap[areaCode] = entity
    }

    /** Plays the stored clips of areaCode over the background music; nothing without clips. */
    fun playVoiceByAreaCode(areaCode: String) {
        val entity = synchronized(this) { voiceMap[areaCode] } ?: return
        VoicePlayManager.getInstance().play(BkMainApp.getContext(), entity, null, true)
    }

    fun stopVoice() {
        val manager = VoicePlayManager.getInstance()
        synchronized(this) {
            for (entity in voiceMap.values) {
                manager.stop(null, entity.areaCode)
            }
        }
    }

    /** The clips of areaCode in play order (empty when none are stored). */
    @Synchronized
    fun getPlayVoiceUrl(areaCode: String): List<VoiceUrlBean> =
        voiceMap[areaCode]?.speechMergeList ?: emptyList()

    companion object {
        @JvmField
        val instance: BkVoicePlayMonthPlugin = BkVoicePlayMonthPlugin()
    }
}
