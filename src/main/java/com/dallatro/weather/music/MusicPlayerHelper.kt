/*
 * Sets up the music component's player manager at startup and owns one shared MediaPlayer that
 * loops a background sound. It also keeps two first-run flags in MMKV. initConfig needs an
 * Activity before the manager can create its jukebox window. playBackgroundVoice creates or resets
 * the shared player from the path BkOssService reports, and prepares it without starting it.
 * onStart, onPause and onStop then start, pause and release that player as the app moves between
 * foreground and background. After onStop or a failed setup the field is null, so onStart does
 * nothing until playBackgroundVoice runs again.
 */
package com.dallatro.weather.music

import android.app.Activity
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import com.dallatro.weather.business.oss.BkOssService
import com.component.music.manager.MusicPlayerManager
import com.component.music.manager.SqlLiteCacheManager
import com.component.music.model.MusicPlayerConfig
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.log.TsLog

object MusicPlayerHelper {

    @JvmField
    var mBackMusicMediaPlayer: MediaPlayer? = null

    /**
     * 初始化music
     */
    fun initConfig(activity: Activity) {
        var config = MusicPlayerConfig.Build()
            .setDefaultAlarmModel(0)
            .setDefaultPlayModel(0)
        // Configures the singleton manager, then initializes it. Each play event's item is written
        // to the history table. The initialize callback creates the jukebox window only when
        // getCurrentPlayerMusic returns a non-null track.
        MusicPlayerManager.getInstance()
            .init(activity)
            .setMusicPlayerConfig(config)
            .setNotificationEnable(true)
            .setLockForeground(true)
            .setPlayerActivityName(null)
            .setLockActivityName(null)
            .setPlayInfoListener { play, type ->
                SqlLiteCacheManager.getInstance().insertHistroyAudio(play)
            }
            .initialize(activity) {
                if (MusicPlayerManager.getInstance().getCurrentPlayerMusic() != null) {
                    MusicPlayerManager.getInstance().createWindowJukebox()
                }
            }

    }

    private fun createBoxToMain() {

    }

    /**
     * 播放背景音乐
     */
    fun playBackgroundVoice() {
        try {
            var voiceBgFilePathName = BkOssService.getBgFilePathName()
            // TextUtils.isEmpty is true for both null and "", so either one returns early and
            // leaves any existing player untouched.
            if (TextUtils.isEmpty(voiceBgFilePathName)) {
                return
            }
            if (mBackMusicMediaPlayer == null) {
                mBackMusicMediaPlayer = MediaPlayer()
            }
            // reset puts a reused player back into the idle state, which MediaPlayer requires
            // before setDataSource. Without it, a player that is already prepared or playing would
            // throw here.
            mBackMusicMediaPlayer?.reset()
            mBackMusicMediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            TsLog.i("MusicPlayerHelper", "voiceBgFilePathName  -->" + voiceBgFilePathName)
            mBackMusicMediaPlayer?.setDataSource(voiceBgFilePathName)
            // prepare blocks the calling thread until the file is ready. Nothing is started here,
            // so playback begins only when onStart calls start().
            mBackMusicMediaPlayer?.prepare()
            mBackMusicMediaPlayer?.isLooping = true
            mBackMusicMediaPlayer?.setVolume(1F, 1F)
        } catch (e: Exception) {
            // Any failure, such as a bad path or an I/O error, releases the player and clears the
            // field, so onStart and onPause then skip it.
            TsLog.i("MusicPlayerHelper", "playBackgroundVoice failed -->" + e.message)
            mBackMusicMediaPlayer?.release()
            mBackMusicMediaPlayer = null
        }
    }

    //是否是第一次进入应用
    fun isFirstOpenActivity(): Boolean {
        // The default is true while the key is absent, so this reads true until setOpenActivity
        // writes false.
        return TsMmkvUtils.getInstance().getBoolean("first_open_app", true)
    }

    fun setOpenActivity() {
        TsMmkvUtils.getInstance().putBoolean("first_open_app", false)
    }

    fun isFristGuideShow(): Boolean {
        // Same pattern as the first-open flag, but under its own key.
        return TsMmkvUtils.getInstance().getBoolean("first_guide_show", true)
    }

    fun setFristGuide() {
        TsMmkvUtils.getInstance().putBoolean("first_guide_show", false)
    }

    fun isBgPlaying(): Boolean {
        return mBackMusicMediaPlayer != null && mBackMusicMediaPlayer!!.isPlaying
    }

    /**
     * 退到后台，暂停背景音乐
     */
    fun onPause() {
        // pause keeps the player prepared, so a later onStart resumes from the same position.
        if (mBackMusicMediaPlayer != null && mBackMusicMediaPlayer != null) {
            mBackMusicMediaPlayer!!.pause()
        }
    }

    /**
     * 退到前台，播放背景音乐
     */
    fun onStart() {
        // Starts only a player that exists and is not already playing. On a paused player, start()
        // resumes playback.
        if (mBackMusicMediaPlayer != null && !isBgPlaying()) {
            TsLog.i("MusicPlayerHelper", "backMusicMediaPlayer onStart")
            if (mBackMusicMediaPlayer != null) {
                mBackMusicMediaPlayer!!.start()
            }
        }
    }

    fun onStop() {
        if (mBackMusicMediaPlayer != null) {
            if (mBackMusicMediaPlayer != null) {
                // Once released, the object cannot be reused, so the field is cleared. A new
                // player needs playBackgroundVoice.
                mBackMusicMediaPlayer!!.release()
            }
            mBackMusicMediaPlayer = null
        }
    }
}
