package com.service.angling;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The fishing (angling site) module, found through ARouter. No page asks it for anything.
 */
public interface BkAnglingServerDelegate extends IProvider {
}
