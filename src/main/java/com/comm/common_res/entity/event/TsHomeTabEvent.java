package com.comm.common_res.entity.event;

import com.component.statistic.event.BkMainTabItem;

/**
 * Asks the main screen to switch to a bottom tab. Voice-tab requests may carry a play type and a
 * source, video-tab requests the video to open.
 */
public class TsHomeTabEvent {

    public BkMainTabItem tabItem;
    /** Voice tab: how the broadcast should play. */
    public int playType;
    /** Voice tab: page that asked for it. */
    public String source;
    /** Video tab: publish date of the video to open. */
    public String videoPublishDate;
    /** Video tab: id of the video to open. */
    public String videoId;
    /** Video tab: start playing at once. */
    public boolean videoAutoPlay;
    /** Lucky-draw tab: the request came from an operation slot (运营位). */
    public boolean isDrawYyw;

    public TsHomeTabEvent(BkMainTabItem tabItem) {
        this.tabItem = tabItem;
    }
}
