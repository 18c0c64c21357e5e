package com.dallatro.weather.main.bean;

import java.util.List;

import unnamed.VoiceUrlBean;

/**
 * The voice broadcast of one area: the clips to play one after another. Stored as JSON by the
 * voice services, so the fields keep plain types.
 */
public class BkSpeechAudioEntity {

    /**
     * The area code with the broadcast's suffix, e.g. "101010100_day".
     */
    private String areaCode;

    /**
     * The merged audio file, when the clips were merged into one.
     */
    private String mergeUrl;

    private List<VoiceUrlBean> speechMergeList;

    public BkSpeechAudioEntity() {
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getMergeUrl() {
        return mergeUrl;
    }

    public void setMergeUrl(String mergeUrl) {
        this.mergeUrl = mergeUrl;
    }

    public List<VoiceUrlBean> getSpeechMergeList() {
        return speechMergeList;
    }

    public void setSpeechMergeList(List<VoiceUrlBean> speechMergeList) {
        this.speechMergeList = speechMergeList;
    }

    @Override
    public String toString() {
        return "BkSpeechAudioEntity{areaCode=" + areaCode + ", clips="
                + (speechMergeList == null ? 0 : speechMergeList.size()) + "}";
    }
}
