package com.comm.ads.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.comm.ads.config.listener.OsAdConfigListener;

/**
 * The ad config of the ad library: which positions are on, fetched from the server. Found through
 * ARouter.
 */
public interface OsAdConfigService extends IProvider {

    /**
     * Fetches the ad config again (one position, or all of them when position is empty) and tells
     * the listener when it is in.
     */
    void requestAdConfig(Context context, String position, OsAdConfigListener listener);

    /**
     * 0 when the position is on for this user, 1 when it is off.
     */
    int isOpenAd(String position);
}
