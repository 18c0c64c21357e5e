package com.comm.common_sdk.event;

/**
 * Tells whether the ad at the bottom of the main page is showing.
 */
public class TsMainBottomAdEvent {

    public boolean adState;

    public TsMainBottomAdEvent(boolean adState) {
        this.adState = adState;
    }
}
