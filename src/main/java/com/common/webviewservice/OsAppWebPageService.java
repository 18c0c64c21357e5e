package com.common.webviewservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The app's service for the web pages, looked up through ARouter. Nothing in the app calls into
 * it beyond the provider's init.
 */
public interface OsAppWebPageService extends IProvider {
}
