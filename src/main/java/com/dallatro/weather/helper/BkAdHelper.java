package com.dallatro.weather.helper;

import android.app.Activity;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

import unnamed.AdLoader;

/**
 * Ads of the home weather page: the news list's insert ad is loaded ahead when the news comes
 * into view. Only the members the home page calls are here.
 */
public class BkAdHelper {

    private static final BkAdHelper INSTANCE = new BkAdHelper();

    public static BkAdHelper getInstance() {
        return INSTANCE;
    }

    public void toLoadNewsAd(Activity activity, String adPosition) {
        OsAdLibService library = AdLoader.getInstance();
        if (activity == null || library == null) {
            return;
        }
        library.preload(new OsAdRequestParams().setActivity(activity).setAdPosition(adPosition));
    }
}
