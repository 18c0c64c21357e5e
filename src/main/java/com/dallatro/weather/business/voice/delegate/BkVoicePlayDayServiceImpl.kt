/*
 * Routed service that keeps an ordered map of speech audio entities per area, saves it to MMKV as
 * JSON and plays one entry through VoicePlayManager. Every key is the area code plus SUFFIX, so
 * the public methods take bare area codes and append SUFFIX themselves. Next and previous walk the
 * keys in insertion order and wrap around. Playback callbacks go first to the listeners registered
 * for that key and then to a single detail listener. Stop and completion events skip the detail
 * listener while a switch between entries is in progress.
 */
package com.dallatro.weather.business.voice.delegate

import android.content.Context
import android.media.MediaPlayer

import com.alibaba.android.arouter.facade.annotation.Route
import com.dallatro.main.app.BkMainApp
import com.dallatro.weather.main.bean.BkSpeechAudioEntity
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.google.gson.reflect.TypeToken
import com.service.voiceplay.BkVoicePlayDayService

import unnamed.VoicePlayManager
import unnamed.VoiceUrlBean

@Route(path = "/voiceplay_day/service")
class BkVoicePlayDayServiceImpl : BkVoicePlayDayService {


    //当前正在播放的语音列表
    private var voiceMap = linkedMapOf<String, BkSpeechAudioEntity>()

    /**
     * Holds one playback listener per suffixed key. It is created on the first play and reused
     * afterwards, so play and stop receive the same object for an entry.
     */
    private var playVoiceListenerMap = hashMapOf<String, OsMediaVoicePlayListener>()

    /**
     * Holds outside listeners per suffixed key. Each playback callback is forwarded to every
     * listener stored under the area code that the callback receives.
     */
    private var voiceListenerMap = hashMapOf<String, MutableList<OsMediaVoicePlayListener>>()

    /**
     * Holds the listener given to the latest play call; stopPlayVoice passes this same object to
     * VoicePlayManager.stop.
     */
    private var currentPlayListener: OsMediaVoicePlayListener? = null


    /**
     * Holds the single receiver of forwarded callbacks, and each setVoicePlayDetailListener call
     * replaces it.
     */
    private var currentPlayDetailListener: OsMediaVoicePlayListener? = null


    /**
     * Holds the suffixed key of the entry last started. It stays null until the first successful
     * play, and while it is null next, previous and stop do nothing.
     */
    private var currentPlayAreaCode: String? = null

    /**
     * 由于播放下一个  停止播放当前的时候 同时会调用到 onStopIsPlayingBackMusic和onVoiceCompletion方法，
     * 然后就直接关闭语音播放页面
     * 此时 添加一个标识  如果是播放下一个设置为true ，在onStopIsPlayingBackMusic和onVoiceCompletion方法里直接return
     */
    private var isPlayNext = false


    override fun init(context: Context?) {

    }

    /**
     * Always reports false, whatever the map holds.
     */
    override fun hasVoicePlayEntity(areaCode: String): Boolean {
        return false
    }

    /**
     * Returns true only with at least two entries, because with one entry next and previous wrap
     * back to the current one.
     */
    override fun hasNextCity(): Boolean {
        return voiceMap.size > 1
    }


    /**
     * Stores the parsed entity under the suffixed key; replacing an existing area keeps its place
     * in the linked map. A parse failure is only printed, and the whole map is still written back
     * to MMKV.
     */
    override fun addVoicePlayEntity(areaCode: String, voiceEntity: String) {
        try {
            voiceMap[areaCode + SUFFIX] = TsGsonUtils.fromJson(voiceEntity,
                BkSpeechAudioEntity::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        TsMmkvUtils.getInstance()
            .putString(KEY_VOICE_ENTITY_LIST_DAY,
                TsGsonUtils.toJson(voiceMap))

    }

    /**
     * Writes to storage only when an entry was actually removed.
     */
    override fun removeVoicePlayEntity(areaCode: String) {
        if (voiceMap.containsKey(areaCode + SUFFIX)) {
            voiceMap.remove(areaCode + SUFFIX)
            TsMmkvUtils.getInstance()
                .putString(KEY_VOICE_ENTITY_LIST_DAY,
                    TsGsonUtils.toJson(voiceMap))

        }
    }


    /**
     * When called from another process, the map is first replaced by the one stored as JSON in
     * MMKV. If that value cannot be parsed, the exception is caught and the current map stays.
     */
    override fun playVoiceByAreaCode(areaCode: String, fromOtherProcess: Boolean) {

        try {
            if (fromOtherProcess) {
                val voiceStr: String = TsMmkvUtils.getInstance()
                    .getString("VOICE_ENTITY_LIST", "")
                voiceMap = TsGsonUtils.fromJson(voiceStr,
                    object : TypeToken<LinkedHashMap<String?, BkSpeechAudioEntity?>?>() {}.type) as LinkedHashMap<String, BkSpeechAudioEntity>
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        if (voiceMap == null) {
            return
        }
        TsLog.v(TAG,
            "今天/明天语音开始播放：areaCode: $areaCode  voiceMap: $voiceMap")
        // An unknown area returns silently. A known key with a null entity shows a loading toast
        // instead of playing.
        if (voiceMap.containsKey(areaCode + SUFFIX)) {
            val speechAudioEntity = voiceMap[areaCode + SUFFIX]
            if (speechAudioEntity == null) {
                TsToastUtils.setToastStrShortCenter("正在加载语音...")
                return
            }

            // Recorded before playback so that next, previous and stop know which entry is
            // current.
            currentPlayAreaCode = areaCode + SUFFIX

            currentPlayListener = if (playVoiceListenerMap.containsKey(areaCode + SUFFIX)) {
                playVoiceListenerMap[areaCode + SUFFIX]
            } else {
                val playListener = object : OsMediaVoicePlayListener {
                    override fun onStopIsPlayingBackMusic(backMusicMediaPlayer: MediaPlayer?,
                        areaCode: String?) {
                        voiceListenerMap[areaCode]?.forEachIndexed { _, listener ->
                            listener?.onStopIsPlayingBackMusic(backMusicMediaPlayer, areaCode)
                        }
                        TsLog.v(TAG,
                            "今天/明天 停止播放背景音乐：  $areaCode")
                        // Registered listeners were already notified above, so they still see a
                        // stop caused by a switch; only the detail listener is kept from it.
                        if (isPlayNext) {
                            return
                        }
                        currentPlayDetailListener?.onStopIsPlayingBackMusic(backMusicMediaPlayer,
                            areaCode)

                    }

                    override fun onVoiceCompletion(mediaPlayer: MediaPlayer?,
                        areaCode: String?, isCompletion: Boolean) {
                        voiceListenerMap[areaCode]?.forEachIndexed { _, listener ->
                            listener?.onVoiceCompletion(mediaPlayer, areaCode, isCompletion)
                        }
                        TsLog.v(TAG,
                            "今天/明天 播放完成：  $areaCode")
                        // Follows the same rule as the stop event: registered listeners hear it,
                        // and the detail listener does not while switching.
                        if (isPlayNext) {
                            return
                        }
                        currentPlayDetailListener?.onVoiceCompletion(mediaPlayer,
                            areaCode,
                            isCompletion)
                    }

                    // Prepared events are never filtered by isPlayNext, so the detail listener
                    // hears the new entry getting ready.
                    override fun onVoicePrepared(mediaPlayer: MediaPlayer?, type: String?,
                        areaCode: String?) {
                        voiceListenerMap[areaCode]?.forEach {
                            it?.onVoicePrepared(mediaPlayer, type, areaCode)
                        }
                        currentPlayDetailListener?.onVoicePrepared(mediaPlayer, type, areaCode)
                    }


                }

                currentPlayListener = playListener
                playVoiceListenerMap[areaCode + SUFFIX] = playListener
                playListener
            }

            TsLog.v("今天/明天和背景音乐 准备播放 areaCode: $areaCode + MainApp: ${BkMainApp.getContext()}  speechAudioEntity:  $speechAudioEntity ")
            VoicePlayManager.getInstance()
                .play(BkMainApp.getContext(),
                    speechAudioEntity!!,
                    currentPlayListener,
                    !fromOtherProcess)

            // Cleared once the new entry has been handed to VoicePlayManager, so later stop and
            // completion events reach the detail listener again.
            isPlayNext = false

        }
    }

    /**
     * Example: with keys [A, B, C] and C current, 2 + 1 equals the size, so the index wraps to 0
     * and A plays. With a single key the index wraps to itself, so false is returned.
     */
    override fun playVoiceNext(): Boolean {
        if (currentPlayAreaCode != null) {
            val entries = voiceMap.keys.toList()
            val amPosition = entries.indexOf(currentPlayAreaCode)
            var nextPosition = amPosition + 1

            if (nextPosition == entries.size) {
                nextPosition = 0
            }

            if (nextPosition != amPosition) {
                // Set before stopping so that the stop and completion events of the outgoing entry
                // skip the detail listener.
                isPlayNext = true
                stopPlayVoice()
                // Keys carry SUFFIX, which playVoiceByAreaCode adds itself.
                val areaCode: String = entries[nextPosition].removeSuffix(SUFFIX)
                playVoiceByAreaCode(areaCode, false)
                return true
            } else {
                return false
            }
        } else {
            return false
        }


    }

    /**
     * Example: with keys [A, B, C] and A current, index -1 wraps to 2 and C plays. A single key
     * wraps back to itself, so false is returned.
     */
    override fun playVoicePre(): Boolean {
        if (currentPlayAreaCode != null) {
            val entries = voiceMap.keys.toList()
            val amPosition = entries.indexOf(currentPlayAreaCode)
            var prePosition = amPosition - 1
            if (prePosition < 0) {
                prePosition = (entries.size - 1)
            }

            if (prePosition != amPosition) {
                isPlayNext = true
                stopPlayVoice()
                val areaCode: String = entries[prePosition].removeSuffix(SUFFIX)
                playVoiceByAreaCode(areaCode, false)
                return true
            } else {
                return false
            }
        } else {
            return false
        }


    }


    /**
     * Delegates to VoicePlayManager.release and leaves the map, the listeners and the current key
     * unchanged.
     */
    override fun releasePlayVoice() {
        VoicePlayManager.getInstance().release()
    }

    /**
     * Does nothing before the first play. Otherwise it passes the current listener and suffixed
     * key to VoicePlayManager.
     */
    override fun stopPlayVoice() {
        currentPlayAreaCode?.let {
            VoicePlayManager.getInstance().stop(currentPlayListener, it)
        }
    }


    /**
     * Returns the entity's merged speech list. Because of the !!, an entity whose speechMergeList
     * is null throws here instead of returning null.
     */
    override fun getPlayVoiceUrl(areaCode: String): List<VoiceUrlBean>? {
        if (voiceMap.containsKey(areaCode + SUFFIX)) {
            val speechAudioEntity = voiceMap[areaCode + SUFFIX]
            if (speechAudioEntity == null) {
                TsToastUtils.setToastStrShortCenter("正在加载语音...")
                return null
            }
            return  speechAudioEntity.speechMergeList!!

        }
        return null
    }

    /**
     * Adds the listener under the suffixed key and skips it if the same listener is already there.
     * The list is created on first use, and nothing here ever removes a listener.
     */
    override fun setVoicePlayListener(areaCode: String, voicePlayListener: OsMediaVoicePlayListener) {
        if (voiceListenerMap[areaCode+SUFFIX] != null) {
            if (!voiceListenerMap[areaCode+SUFFIX]!!.contains(voicePlayListener))
                voiceListenerMap[areaCode+SUFFIX]!!.add(voicePlayListener)
        } else {
            val listeners = mutableListOf<OsMediaVoicePlayListener>()

            listeners.add(voicePlayListener)
            voiceListenerMap[areaCode+SUFFIX] = listeners
        }
    }

    /**
     * Only one detail listener is held, and it receives callbacks for whichever area is playing.
     */
    override fun setVoicePlayDetailListener(voicePlayListener: OsMediaVoicePlayListener) {
        currentPlayDetailListener = voicePlayListener
    }
}
