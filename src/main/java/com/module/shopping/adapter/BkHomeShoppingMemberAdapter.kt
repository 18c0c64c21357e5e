package com.module.shopping.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.shopping.R
import com.service.user.bean.BkCommodityBean
import unnamed.ImageLoadHelper

/**
 * Goods of the member recommendation popup, one card each (picture, name, price); a tap on a card
 * goes to onClick with the card's index under R.id.position.
 */
class BkHomeShoppingMemberAdapter(private val onClick: View.OnClickListener) :
    BaseQuickAdapter<BkCommodityBean, BaseViewHolder>(R.layout.bk_item_home_shopping_goods) {

    override fun convert(holder: BaseViewHolder, item: BkCommodityBean) {
        holder.setText(R.id.tvCommodityName, item.commodityName)
        holder.setText(R.id.tvPrice, "¥${item.priceList?.firstOrNull()?.price ?: ""}")
        ImageLoadHelper.loadImage(context, holder.getView<ImageView>(R.id.ivProduct), item.commodityCoverUrl, null)
        holder.itemView.setTag(R.id.position, holder.adapterPosition)
        holder.itemView.setOnClickListener(onClick)
    }
}
