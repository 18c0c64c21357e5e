package com.component.searchengines

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.service.gaodesearch.BkGaoDeSearchService

/**
 * The place-search engine's provider (route table component_search). It holds nothing: no page
 * calls the engine.
 */
@Route(path = "/gaoDeSearch/service")
class BkGaoDeSearchImpl : BkGaoDeSearchService {
    override fun init(context: Context?) {
    }
}
