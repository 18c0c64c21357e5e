package com.component.music.model;

/**
 * Start-up settings of the music player: the play model and alarm (sleep timer) model it begins
 * with. Made with Build() and chained setters.
 */
public class MusicPlayerConfig {

    private int defaultPlayModel;
    private int defaultAlarmModel;

    public static MusicPlayerConfig Build() {
        return new MusicPlayerConfig();
    }

    public int getDefaultPlayModel() {
        return defaultPlayModel;
    }

    /** One of MusicPlayerManager.PLAY_MODEL_*. */
    public MusicPlayerConfig setDefaultPlayModel(int defaultPlayModel) {
        this.defaultPlayModel = defaultPlayModel;
        return this;
    }

    public int getDefaultAlarmModel() {
        return defaultAlarmModel;
    }

    /** One of MusicPlayerManager.ALARM_MODEL_*. */
    public MusicPlayerConfig setDefaultAlarmModel(int defaultAlarmModel) {
        this.defaultAlarmModel = defaultAlarmModel;
        return this;
    }
}
