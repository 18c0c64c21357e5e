package com.common.webviewservice.ad;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Loads an ad asked for by a web page's script, looked up through ARouter. Nothing in the app
 * calls into it beyond the provider's init.
 */
public interface OsJsLoadAdService extends IProvider {
}
