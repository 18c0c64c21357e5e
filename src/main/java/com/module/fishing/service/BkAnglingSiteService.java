/*
 * Registers the fishing module's provider with ARouter under /angling/service; its init hook is
 * empty, so obtaining the service only creates this object.
 */
package com.module.fishing.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.service.angling.BkAnglingServerDelegate;

/**
 * The fishing module's provider, registered under /angling/service.
 */
@Route(path = "/angling/service")
public class BkAnglingSiteService implements BkAnglingServerDelegate {

    @Override
    public void init(Context context) {
    }
}
