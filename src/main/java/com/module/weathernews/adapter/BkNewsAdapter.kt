package com.module.weathernews.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.video.R
import com.module.weathernews.bean.BkNewsEntry

/**
 * The news of a channel, one row each (title over source); a tap goes to onClick with the row's
 * index.
 */
class BkNewsAdapter(private val onClick: (Int) -> Unit) :
    BaseQuickAdapter<BkNewsEntry, BaseViewHolder>(R.layout.bk_news_item) {

    override fun convert(holder: BaseViewHolder, item: BkNewsEntry) {
        holder.setText(R.id.news_title, item.title)
        holder.setText(R.id.news_source, item.source)
        holder.itemView.setOnClickListener { onClick(holder.adapterPosition) }
    }
}
