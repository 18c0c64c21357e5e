package com.dallatro.weather.ad.provider.ad;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.ad.OsJsLoadListAdService;

/**
 * Provider of the list ads a web page's script asks for. Its interface has no members, so nothing
 * reaches it beyond init; a page's ad request comes to the ad library through
 * OsAppJsActionService.showAd.
 */
@Route(path = "/AppMou/webPage/JsLoadListAdService")
public class BkJsLoadListAdServiceImpl implements OsJsLoadListAdService {

    @Override
    public void init(Context context) {
    }
}
