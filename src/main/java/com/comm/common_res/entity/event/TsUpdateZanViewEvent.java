package com.comm.common_res.entity.event;

/**
 * Posted when a like (点赞) view changed. hashCode names the holder that posted it, so that holder
 * can skip its own event.
 */
public class TsUpdateZanViewEvent {

    public String hashCode;

    public TsUpdateZanViewEvent(String hashCode) {
        this.hashCode = hashCode;
    }
}
