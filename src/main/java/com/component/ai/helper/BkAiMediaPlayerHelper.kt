/*
 * Plays short audio clips from asset descriptors through one reused MediaPlayer, with optional
 * muting and a countdown that reports the time left. Each play call first stops the countdown and
 * resets the player. It then loads the new source, attaches completion and optional prepared
 * listeners that call the caller's BkAiCallBack, prepares synchronously and starts. setMute and
 * cancelMute share mVolume: muting records the music stream volume so that unmuting can turn it
 * back into a player gain.
 */
package com.component.ai.helper

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.CountDownTimer

import com.comm.common_sdk.helper.TsActivityHelper
import com.component.ai.interfaces.BkAiCallBack
import com.zalrilor.libary.utils.log.TsLog

import java.io.IOException

class BkAiMediaPlayerHelper {
    private var mCountDownTimer: CountDownTimer? = null

    private var mMediaPlayer: MediaPlayer? = MediaPlayer()
    private var mVolume: Int? = 0
    private var audioManager: AudioManager? = null
    init {
        val activity = TsActivityHelper.getCurrActivity()
        // The AudioManager comes from whichever activity is current at construction; with none, it
        // stays null and volume restore takes the fallback paths in cancelMute.
        audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    }

    fun isPlaying(): Boolean {
        return mMediaPlayer?.isPlaying!!
    }

    private fun startTimer(time: Int, callBack: BkAiCallBack?) {
        // A duration of zero or less, such as an unknown one, starts no countdown.
        if (time <= 0) return
        stopTimer()
        mCountDownTimer = object : CountDownTimer(time.toLong(), 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Reports the milliseconds left about once per second; a 3000 ms clip reports
                // roughly 3000, 2000 and 1000.
                callBack?.onProgressListener(millisUntilFinished)
            }

            override fun onFinish() {
                stopTimer()
            }
        }

        mCountDownTimer?.start()
    }

    private fun stopTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer?.cancel()
            mCountDownTimer = null
        }
    }

    fun setMute() {
        // Read before muting so that cancelMute can restore it; without an AudioManager this
        // stores null.
        mVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        mMediaPlayer?.setVolume(0F, 0F)
    }

    fun cancelMute() {
        // A null or zero recording falls back to half gain on both channels.
        if (mVolume == null || mVolume == 0) {
            mMediaPlayer?.setVolume(0.5F, 0.5F)
        } else {
            // Otherwise the recorded stream volume index, scaled by the stream maximum, is the gain for both channels.
            val gain = mVolume!!.toFloat() / (audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: mVolume!!)
            // For example, a recorded 6 over a maximum of 15 gives 0.4 on both channels; without
            // an AudioManager the volume is divided by itself, giving 1.0.
            if (mVolume != null)  mMediaPlayer?.setVolume(gain.coerceIn(0F, 1F), gain.coerceIn(0F, 1F))
        }
    }

    fun playAiAudio(descriptor: AssetFileDescriptor) {
        playAiAudio(descriptor, null, false)
    }

    fun stopPlayAiAudio() {
        stopTimer()
        mMediaPlayer?.stop()
        // The player is reset rather than released, so the next play call can load into it.
        mMediaPlayer?.reset()
    }

    fun playAiAudio(descriptor: AssetFileDescriptor, callBack: BkAiCallBack?, isAddTime: Boolean) {
        try {
            // Resetting first returns the player to its idle state, which setDataSource needs
            // before a new clip can load.
            stopPlayAiAudio()
            mMediaPlayer?.setDataSource(
                descriptor.fileDescriptor,
                descriptor.startOffset,
                descriptor.length
            )
            mMediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mMediaPlayer?.setOnCompletionListener {
                callBack?.playComplete()
            }
            if (isAddTime) {
                mMediaPlayer?.setOnPreparedListener { start ->
                    startTimer(start.duration, callBack)
                }
            } else {
                // Clears a prepared listener left by an earlier timed play, so this clip starts no
                // countdown.
                mMediaPlayer?.setOnPreparedListener(null)
            }
            // prepare blocks until the clip is ready, and start follows at once.
            mMediaPlayer?.prepare()
            mMediaPlayer?.start()
        } catch (e: IOException) {
            // A source that fails to load is reported as complete so the caller does not wait on
            // it.
            callBack?.playComplete()
            TsLog.i("BkAiAssHelper", " IOException  e=${e.message}")
            e.printStackTrace()
        }
    }

}
