package com.component.statistic.service;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The provider ("/ad_statistic/callback") through which the ad SDK would report its events to
 * statistics. No ad SDK is served in this build, so nothing calls it; creating it only logs.
 */
public class BkCallbackStatisticServiceImpl implements IProvider {

    @Override
    public void init(Context context) {
        Log.d("BkStatistic", "ad statistic callback ready");
    }
}
