package com.component.statistic.service;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The statistics component's ARouter provider ("/Statistic/server"). Events themselves go
 * through BkStatisticApi; ARouter creating the provider only logs that the component is there.
 */
public class BkStatisticServiceImpl implements IProvider {

    @Override
    public void init(Context context) {
        Log.d("BkStatistic", "statistic service ready");
    }
}
