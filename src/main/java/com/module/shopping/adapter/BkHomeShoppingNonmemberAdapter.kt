package com.module.shopping.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.shopping.R
import com.service.user.bean.BkCommodityBean
import unnamed.ImageLoadHelper

/**
 * Goods of the non-member recommendation popup's scrolling banner, one card each; a tap on a card
 * goes to onClick with the card's index under R.id.position until the popup releases the adapter.
 */
class BkHomeShoppingNonmemberAdapter(private var onClick: View.OnClickListener?) :
    BaseQuickAdapter<BkCommodityBean, BaseViewHolder>(R.layout.bk_item_home_shopping_goods) {

    override fun convert(holder: BaseViewHolder, item: BkCommodityBean) {
        holder.setText(R.id.tvCommodityName, item.commodityName)
        holder.setText(R.id.tvPrice, "¥${item.priceList?.firstOrNull()?.price ?: ""}")
        ImageLoadHelper.loadImage(context, holder.getView<ImageView>(R.id.ivProduct), item.commodityCoverUrl, null)
        holder.itemView.setTag(R.id.position, holder.adapterPosition)
        holder.itemView.setOnClickListener { v -> onClick?.onClick(v) }
    }

    /** The popup is gone: its cards no longer answer taps. */
    fun release() {
        onClick = null
    }
}
