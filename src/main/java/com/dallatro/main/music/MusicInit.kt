package com.dallatro.main.music

import android.app.Activity
import com.component.music.listener.MusicInitializeCallBack
import com.component.music.manager.MusicPlayerManager
import com.component.music.model.MusicPlayerConfig

/**
 * Sets up the music player for the main screen.
 */
object MusicInit {

    /**
     * Configures the player (default alarm and play modes, notification and lock-screen control)
     * and starts it; callBack hears when it is ready. No play-info listener is set here: the
     * music tab sets its own.
     */
    fun initConfig(activity: Activity, callBack: MusicInitializeCallBack) {
        val config = MusicPlayerConfig.Build()
            .setDefaultAlarmModel(0)
            .setDefaultPlayModel(0)
        MusicPlayerManager.getInstance()
            .init(activity)
            .setMusicPlayerConfig(config)
            .setNotificationEnable(true)
            .setLockForeground(true)
            .setPlayerActivityName(null)
            .setLockActivityName(null)
            .initialize(activity, callBack)
    }
}
