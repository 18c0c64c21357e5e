package com.component.music.bean;

/**
 * One track the music player can play: a local file path or a URL, with its display data.
 * Weather broadcasts carry weatherVoice, the area code and the weather they describe.
 */
public class BaseAudioInfo {

    private long audioId;
    private String audioName;
    private String audioPath;
    private String audioCover;
    /** Author or series of the track; weather broadcasts use "today" or "monther". */
    private String nickname;
    private boolean weatherVoice;
    private String areaCode;
    private WeatherBean weatherBean;

    public long getAudioId() {
        return audioId;
    }

    public void setAudioId(long audioId) {
        this.audioId = audioId;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getAudioCover() {
        return audioCover;
    }

    public void setAudioCover(String audioCover) {
        this.audioCover = audioCover;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isWeatherVoice() {
        return weatherVoice;
    }

    public void setWeatherVoice(boolean weatherVoice) {
        this.weatherVoice = weatherVoice;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public WeatherBean getWeatherBean() {
        return weatherBean;
    }

    public void setWeatherBean(WeatherBean weatherBean) {
        this.weatherBean = weatherBean;
    }
}
