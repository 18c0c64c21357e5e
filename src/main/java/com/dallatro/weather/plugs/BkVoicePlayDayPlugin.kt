package com.dallatro.weather.plugs

import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.weather.main.bean.BkSpeechAudioEntity
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener
import com.service.voiceplay.BkVoicePlayDayService
import com.zalrilor.libary.utils.TsGsonUtils
import unnamed.VoiceUrlBean

/**
 * The home page's link to the today / tomorrow voice broadcast (BkVoicePlayDayService through
 * ARouter). Without the service there is no broadcast: nothing is stored and nothing plays.
 */
class BkVoicePlayDayPlugin private constructor() {

    private var service: BkVoicePlayDayService? = null

    /** Looked up until found, then kept. */
    private fun dayService(): BkVoicePlayDayService? {
        if (service == null) {
            service = ARouter.getInstance().navigation(BkVoicePlayDayService::class.java)
        }
        return service
    }

    /** Whether the broadcast clips of areaCode are ready. */
    fun hasVoicePlayEntity(areaCode: String): Boolean = dayService()?.hasVoicePlayEntity(areaCode) ?: false

    /** Stores the downloaded clips of areaCode (the service keeps them as JSON). */
    fun addVoicePlayEntity(areaCode: String, entity: BkSpeechAudioEntity?) {
        if (entity == null) return
        dayService()?.addVoicePlayEntity(areaCode, TsGsonUtils.toJson(entity))
    }

    fun playVoiceByAreaCode(areaCode: String) {
        dayService()?.playVoiceByAreaCode(areaCode, false)
    }

    fun stopVoice() {
        dayService()?.stopPlayVoice()
    }

    /** The clips of areaCode in play order, or null. */
    fun getPlayVoiceUrl(areaCode: String): List<VoiceUrlBean>? = dayService()?.getPlayVoiceUrl(areaCode)

    fun setVoicePlayListener(areaCode: String, listener: OsMediaVoicePlayListener) {
        dayService()?.setVoicePlayListener(areaCode, listener)
    }

    companion object {
        @JvmField
        val instance: BkVoicePlayDayPlugin = BkVoicePlayDayPlugin()
    }
}
