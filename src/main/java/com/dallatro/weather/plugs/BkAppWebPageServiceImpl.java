package com.dallatro.weather.plugs;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.OsAppWebPageService;

/**
 * The app's web page service, registered with ARouter for the web pages.
 */
@Route(path = "/AppMou/webPage/AppWebPageService")
public class BkAppWebPageServiceImpl implements OsAppWebPageService {

    @Override
    public void init(Context context) {
    }
}
