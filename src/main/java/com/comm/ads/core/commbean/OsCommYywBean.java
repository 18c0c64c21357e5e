package com.comm.ads.core.commbean;

import java.util.List;

/**
 * One operation entry (运营位) of an ad position: what a tap on the ad opens. jumpType names the
 * action: "page" opens the routed page url, "web" the web page url titled title, "tab" switches
 * the main screen to the tab named url, "video" downloads the video at url. extra goes to the
 * page it opens.
 */
public class OsCommYywBean {

    private String jumpType;
    private String url;
    private String title;
    private List<OsCommYywExtra> extra;
    private Long scrollDuration;

    public String getJumpType() {
        return jumpType;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public List<OsCommYywExtra> getExtra() {
        return extra;
    }

    /**
     * Milliseconds each item of an auto-scrolling entry list stays before the next; null when
     * the config gives none.
     */
    public Long getScrollDuration() {
        return scrollDuration;
    }
}
