package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener

import unnamed.VoiceUrlBean

/**
 * Voice broadcast of today's and tomorrow's weather, one entry per area code; found through
 * ARouter.
 */
interface BkVoicePlayDayService : IProvider {

    fun hasVoicePlayEntity(areaCode: String): Boolean

    /**
     * Whether next and previous can move to another stored area.
     */
    fun hasNextCity(): Boolean

    /**
     * Stores the voice entry of an area; voiceEntity is its JSON.
     */
    fun addVoicePlayEntity(areaCode: String, voiceEntity: String)

    fun removeVoicePlayEntity(areaCode: String)

    /**
     * Plays the voice of an area. fromOtherProcess makes it reload the stored entries first, as
     * another process does not share them in memory.
     */
    fun playVoiceByAreaCode(areaCode: String, fromOtherProcess: Boolean = false)

    //播放下一个城市，没有其他城市时返回false
    fun playVoiceNext(): Boolean

    //播放上一个城市，没有其他城市时返回false
    fun playVoicePre(): Boolean

    fun releasePlayVoice()

    fun stopPlayVoice()

    /**
     * The audio urls of an area's voice; null when the area is unknown.
     */
    fun getPlayVoiceUrl(areaCode: String): List<VoiceUrlBean>?

    fun setVoicePlayListener(areaCode: String, voicePlayListener: OsMediaVoicePlayListener)

    /**
     * The listener of the voice detail page.
     */
    fun setVoicePlayDetailListener(voicePlayListener: OsMediaVoicePlayListener)
}
