package com.dallatro.weather.helper.ad.adapter

import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dallatro.weather.R
import com.service.user.bean.BkCommodityBean
import com.service.user.bean.BkZonePojo
import unnamed.ImageLoadHelper
import unnamed.PriceFormatUtils

/**
 * Products of the home luck-draw popup, one card each: picture, name, price and the "仅剩N件"
 * count drawn from the product's zone (the zones in the order the server lists them; a product
 * without one counts from 1 to 10). A tap on a card goes to onClick with the card's index under
 * R.id.position.
 */
open class BkHomeLuckDrawTwoProductAdapter(
    private val zones: List<BkZonePojo>,
    private val onClick: View.OnClickListener,
    @LayoutRes layoutId: Int = R.layout.bk_item_home_luck_draw_product
) : BaseQuickAdapter<BkCommodityBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: BkCommodityBean) {
        val zone = zones.getOrNull(item.luckDrawZone) ?: BkZonePojo()
        holder.setText(R.id.tvCommodityName, item.commodityName)
        holder.setText(R.id.tvPrice, PriceFormatUtils.format(item.priceList?.firstOrNull()?.price).removeSuffix(".0"))
        holder.setText(R.id.tvSurplus, "仅剩${zone.random()}件")
        ImageLoadHelper.loadImage(context, holder.getView<ImageView>(R.id.ivProduct), item.commodityCoverUrl, null)
        holder.itemView.setTag(R.id.position, holder.adapterPosition)
        holder.itemView.setOnClickListener(onClick)
    }
}
