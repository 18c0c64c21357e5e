package com.component.music.listener;

import com.component.music.bean.BaseAudioInfo;

/**
 * Player events, delivered on the main thread to every listener added with
 * MusicPlayerManager.addOnPlayerEventListener.
 */
public interface MusicPlayerEventListener {

    /** The state changed to playerState (MusicPlayerManager.STATE_*); message explains errors. */
    void onMusicPlayerState(int playerState, String message);

    /** The track is prepared and starts; totalDurtion in milliseconds. */
    void onPrepared(long totalDurtion);

    /** Network buffering progress in percent. */
    void onBufferingUpdate(int percent);

    /** MediaPlayer info event (MediaPlayer.MEDIA_INFO_*). */
    void onInfo(int event, int extra);

    /**
     * Once a second while playing: track length and position, milliseconds left on the sleep
     * timer (0 without a timed alarm) and the buffer percent.
     */
    void onTaskRuntime(long totalDurtion, long currentDurtion, long alarmResidueDurtion,
            int bufferProgress);

    /** The track at position has no playable path and was skipped. */
    void onMusicPathInvalid(BaseAudioInfo musicInfo, int position);

    /** The track at position became the one being played. */
    void onPlayMusiconInfo(BaseAudioInfo musicInfo, int position);

    /** Play model or alarm model changed; isToast is true when the change should be shown. */
    void onPlayerConfig(int playModel, int alarmModel, boolean isToast);
}
