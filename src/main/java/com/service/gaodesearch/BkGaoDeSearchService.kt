package com.service.gaodesearch

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The place-search engine, found through ARouter at /gaoDeSearch/service. No page calls it yet:
 * the city search goes to the weather server.
 */
interface BkGaoDeSearchService : IProvider
