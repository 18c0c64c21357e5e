package com.dallatro.weather.helper.ad

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.service.user.bean.BkCommodityBean

/**
 * The ad listener of loadLuckDrawFifth's zone callback (LuckDrawZoneCallback), seen by the
 * dialog's rule and change listeners: it holds the adapter of the products on screen.
 */
interface LuckDrawFifthItem {
    val adapter: BaseQuickAdapter<BkCommodityBean, BaseViewHolder>?
}
