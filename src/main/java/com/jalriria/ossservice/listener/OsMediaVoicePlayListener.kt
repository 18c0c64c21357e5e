package com.jalriria.ossservice.listener

import android.media.MediaPlayer

/**
 * Events of a voice broadcast played over background music, per area.
 */
interface OsMediaVoicePlayListener {

    /** The background music of areaCode's broadcast was stopped. */
    fun onStopIsPlayingBackMusic(backMusicMediaPlayer: MediaPlayer?, areaCode: String?)

    /** The broadcast ended; isCompletion is false when it was cut short. */
    fun onVoiceCompletion(mediaPlayer: MediaPlayer?, areaCode: String?, isCompletion: Boolean)

    /** A player of the given type (voice or background music) is ready to start. */
    fun onVoicePrepared(mediaPlayer: MediaPlayer?, type: String?, areaCode: String?)
}
