package com.dallatro.weather.main.holder.item

import com.comm.common_res.holder.TsCommItemHolder
import com.dallatro.weather.main.adapter.BkMultiTypeAdapter
import com.module.video.core.bean.BkNewsItemBean
import com.module.video.core.holder.BkVideoNewsHolder

/**
 * Row of the home list's news (view type 7): the news module's row (BkVideoNewsHolder) with the
 * page's news list. The page fades its bottom while this row is the last one in view, and the row
 * changes background while it is at the top of the page.
 */
class BkWeatherComNewsItemHolder(
    private val newsHolder: BkVideoNewsHolder,
    private val adapter: BkMultiTypeAdapter
) : TsCommItemHolder<Any>(newsHolder.itemView) {

    override fun bindData(bean: Any?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        if (payloads.isNullOrEmpty()) {
            newsHolder.bindData(BkNewsItemBean(), payloads)
        }
        newsHolder.setNewsBackground(adapter.isNewsBackground())
    }
}
