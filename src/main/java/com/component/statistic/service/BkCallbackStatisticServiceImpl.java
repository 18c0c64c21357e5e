package com.component.statistic.service;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The provider ("/ad_statistic/callback") through which the ad SDK reports its events to
 * statistics. ARouter creating it only logs that it is there.
 */
public class BkCallbackStatisticServiceImpl implements IProvider {

    @Override
    public void init(Context context) {
        Log.d("BkStatistic", "ad statistic callback ready");
    }
}
