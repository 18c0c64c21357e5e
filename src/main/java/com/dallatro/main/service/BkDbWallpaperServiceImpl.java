/*
 * Registers, under an ARouter route, the application context the wallpaper module asks for. init
 * does nothing, so the context comes only from BkMainApp.
 */
package com.dallatro.main.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dallatro.main.app.BkMainApp;
import com.service.wallpaper.BkDBServerDelegate;

@Route(path = "/mainModule/appmodule")
public class BkDbWallpaperServiceImpl implements BkDBServerDelegate {
    @Override
    public void init(Context context) {

    }


    @Override
    public Context getAppContext() {
        return BkMainApp.getContext();
    }

}
