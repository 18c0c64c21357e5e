package com.dallatro.weather.ad.provider.ad;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.ad.OsJsLoadListAdService;

/**
 * Stand-in for the list ads a web page's script asks for: no ad SDK is part of this build, so
 * nothing is ever loaded (no fill).
 */
@Route(path = "/AppMou/webPage/JsLoadListAdService")
public class BkJsLoadListAdServiceImpl implements OsJsLoadListAdService {

    @Override
    public void init(Context context) {
    }
}
