package com.comm.ads.lib;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.comm.ads.config.listener.OsAdConfigListener;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;

import unnamed.AdConfig;

/**
 * The ad library: loads the ad of a position through the SDK its config names. Found through
 * ARouter (unnamed.AdLoader.getInstance()).
 */
public interface OsAdLibService extends IProvider {

    /**
     * Loads the ad of params' position; the listener hears success with the ad's view, or the
     * error, then the clicks, exposure and close.
     */
    void loadAd(OsAdRequestParams params, OsAdListener listener);

    /**
     * Fetches the ad config ahead of a load, unless it is in already.
     */
    void preload(OsAdRequestParams params);

    /**
     * Closes the ad shown at position: it leaves its page and its listener hears the close.
     */
    void close(String position);

    /**
     * The position's config; null when the position is off.
     */
    AdConfig getConfig(String position);

    /**
     * The kind of ad the position shows (banner, float, insert, splash …); null when off.
     */
    String getAdType(String position);

    /**
     * Whether the position shows an ad to this user.
     */
    boolean isAdOpen(String position);

    /**
     * Whether this user sees ads at all (no no-ad rights).
     */
    boolean isShowAd();

    /**
     * Fetches the ad config again, as OsAdConfigService.requestAdConfig.
     */
    void loadAdConfig(Context context, String position, OsAdConfigListener listener);
}
