package com.common.webviewservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The web page module's own service, looked up through ARouter by its path. Nothing in the app
 * calls into it beyond the provider's init.
 */
public interface OsWebPageService extends IProvider {
}
