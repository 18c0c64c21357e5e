package com.component.music.bean;

/**
 * A track built by the app (the weather broadcasts): adds a title and the time value the caller
 * stores with it.
 */
public class AudioInfo extends BaseAudioInfo {

    private String title;
    private long addtime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }
}
