package com.comm.common_res.entity.event;

/**
 * Asks the pages that listen for it to reload their data.
 */
public class TsReloadEvent {

    public boolean reload;

    public TsReloadEvent(boolean reload) {
        this.reload = reload;
    }
}
