package com.component.music.listener;

/**
 * Told when MusicPlayerManager.initialize has finished and the player can take listeners.
 */
public interface MusicInitializeCallBack {

    void onSuccess();
}
