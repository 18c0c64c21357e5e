package com.comm.ads.lib.bean;

import android.app.Activity;

/**
 * One ad request: the ad position and the page that shows the ad.
 */
public class OsAdRequestParams {

    private Activity activity;
    private String adPosition;

    public Activity getActivity() {
        return activity;
    }

    public OsAdRequestParams setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public OsAdRequestParams setAdPosition(String adPosition) {
        this.adPosition = adPosition;
        return this;
    }
}
