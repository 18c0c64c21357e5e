package com.dallatro.weather.ad.provider.ad;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.ad.OsJsLoadAdService;

/**
 * Provider of the ad a web page's script asks for. Its interface has no members, so nothing
 * reaches it beyond init; a page's ad request comes to the ad library through
 * OsAppJsActionService.showAd.
 */
@Route(path = "/AppMou/webPage/JsLoadAdService")
public class BkJsLoadAdServiceImpl implements OsJsLoadAdService {

    @Override
    public void init(Context context) {
    }
}
