package com.component.music.bean;

/**
 * What a jukebox view shows: the track's id, cover and title, and whether it turns.
 */
public class MusicStatus {

    /** Stopped, paused or failed: the disc stands still. */
    public static final int PLAYER_STATUS_PAUSE = 1;
    /** Preparing, buffering or playing: the disc turns. */
    public static final int PLAYER_STATUS_START = 2;

    private long id;
    private String cover;
    private String title;
    private int playerStatus = PLAYER_STATUS_PAUSE;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPlayerStatus() {
        return playerStatus;
    }

    public void setPlayerStatus(int playerStatus) {
        this.playerStatus = playerStatus;
    }
}
