package com.dallatro.weather.helper.ad.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dallatro.weather.R
import com.service.user.bean.BkPriceBean
import unnamed.PriceItemCallback

/**
 * The price tiers of a phone-credit offer, one card each (name and price); a tap selects the tier
 * and tells the item callback.
 */
class BkConponPriceItemAdapter(prices: List<BkPriceBean>?) :
    BaseQuickAdapter<BkPriceBean, BaseViewHolder>(R.layout.bk_item_huafei_price, prices?.toMutableList()) {

    private var itemCallback: PriceItemCallback? = null

    fun setItemCallback(callback: PriceItemCallback?) {
        itemCallback = callback
    }

    override fun convert(holder: BaseViewHolder, item: BkPriceBean) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvPrice, "¥${item.price ?: ""}")
        holder.itemView.isSelected = item.selected
        holder.itemView.setOnClickListener {
            data.forEach { it.selected = it === item }
            notifyDataSetChanged()
            itemCallback?.itemClick(item)
        }
    }
}
