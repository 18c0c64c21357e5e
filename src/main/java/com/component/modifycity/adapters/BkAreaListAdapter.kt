package com.component.modifycity.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.component.modifycity.R
import com.component.modifycity.databinding.BkSearchResultListAreaItemBinding

/**
 * Rows of an area list (search results, the cities of a province), one area item each; label
 * gives the row's text.
 */
class BkAreaListAdapter<T>(private val label: (T) -> String?) :
    BaseQuickAdapter<T, BaseViewHolder>(R.layout.bk_search_result_list_area_item) {

    override fun convert(holder: BaseViewHolder, item: T) {
        BkSearchResultListAreaItemBinding.bind(holder.itemView).tvAreaInfo.text = label(item)
    }
}
