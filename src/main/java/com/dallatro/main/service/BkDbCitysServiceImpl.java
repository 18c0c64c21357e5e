/*
 * Registers, under an ARouter path, the app's implementation of the city-database delegate. It
 * gives the module the application context and passes push-tag reporting on to PushTagHelper.
 */
package com.dallatro.main.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dallatro.main.app.BkMainApp;
import com.service.dbcitys.BkDBServerDelegate;

import unnamed.PushTagHelper;

@Route(path=  "/dbModule/appmodule")
public class BkDbCitysServiceImpl implements BkDBServerDelegate {
    @Override
    public void init(Context context) {

    }

    @Override
    public Context getAppContext() {
        return BkMainApp.getContext();
    }

    /**
     * Calls the static helper directly and keeps no state of its own.
     */
    @Override
    public void reportPushTag() {
        PushTagHelper.reportPushTag();
    }
}
