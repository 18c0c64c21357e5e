package com.comm.ads.lib.bean;

import android.view.View;

import com.comm.ads.core.commbean.OsCommYywBean;

import java.util.List;

/**
 * An ad as the library hands it to the listener: its position, the SDK that served it, the view
 * to show and the position's operation entries (what a tap on it does). T is the SDK's own ad
 * type.
 */
public class OsAdCommModel<T> {

    private String adPosition;
    private String adSource;
    private View adView;
    private List<OsCommYywBean> yywList;
    private String adStyle;
    private boolean closeShowAgain;

    public String getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getAdSource() {
        return adSource;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    /**
     * Null until the ad has loaded.
     */
    public View getAdView() {
        return adView;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    public List<OsCommYywBean> getYywList() {
        return yywList;
    }

    public void setYywList(List<OsCommYywBean> yywList) {
        this.yywList = yywList;
    }

    /**
     * The position's style (which popup layout shows the ad), from its config.
     */
    public String getAdStyle() {
        return adStyle;
    }

    public void setAdStyle(String adStyle) {
        this.adStyle = adStyle;
    }

    /**
     * Whether the popup that holds the ad is asked for again once the ad is closed.
     */
    public boolean getCloseShowAgain() {
        return closeShowAgain;
    }

    public void setCloseShowAgain(boolean closeShowAgain) {
        this.closeShowAgain = closeShowAgain;
    }
}
