package com.component.music.listener;

import com.component.music.bean.BaseAudioInfo;

/**
 * The single listener MusicPlayerManager tells about the current track each time its state
 * changes; state is the new player state (MusicPlayerManager.STATE_*).
 */
public interface MusicPlayerInfoListener {

    void onPlayMusiconInfo(BaseAudioInfo musicInfo, int state);
}
