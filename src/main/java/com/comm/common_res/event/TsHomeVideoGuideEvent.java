package com.comm.common_res.event;

/**
 * Asks the main screen to show (or hide) the video guide for a home video banner.
 */
public class TsHomeVideoGuideEvent {

    /** The banner, as JSON. */
    public String bannerJson;
    public boolean show;

    public TsHomeVideoGuideEvent(String bannerJson, boolean show) {
        this.bannerJson = bannerJson;
        this.show = show;
    }
}
