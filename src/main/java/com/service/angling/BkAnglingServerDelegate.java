package com.service.angling;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The fishing (angling site) module, found through ARouter. No page of this build asks it for
 * anything.
 */
public interface BkAnglingServerDelegate extends IProvider {
}
