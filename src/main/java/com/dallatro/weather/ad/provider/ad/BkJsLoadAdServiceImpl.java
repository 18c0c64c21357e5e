package com.dallatro.weather.ad.provider.ad;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.ad.OsJsLoadAdService;

/**
 * Stand-in for the ad a web page's script asks for: no ad SDK is part of this build, so nothing
 * is ever loaded (no fill).
 */
@Route(path = "/AppMou/webPage/JsLoadAdService")
public class BkJsLoadAdServiceImpl implements OsJsLoadAdService {

    @Override
    public void init(Context context) {
    }
}
