/*
 * Binds each skin bean to a fixed-size card: it loads the cover image, gives the card the given
 * width and the list height, then sets the left and right margins by the item's position.
 */
package com.module.wallpaper.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.comm.common_res.resUtils.setHeight
import com.comm.common_res.resUtils.setMargins
import com.comm.common_res.resUtils.setWidth
import com.module.wallpaper.R
import com.service.wallpaper.bean.BkSkinBean

import unnamed.ImageLoadHelper

class BkSkinDetailImageAdapter(
    val recyclerViewHeight: Int,
    val width: Int,
    val windowWidth: Int,
    val maxWidth: Int,
    val minOtherShowWidth: Int,
    val bothSidesMargin: Int,
    val marginHorizontal: Int,
    dataList: List<BkSkinBean>? = null,
) : BaseQuickAdapter<BkSkinBean, BaseViewHolder>(
    R.layout.bk_item_skin_detail_image,
    dataList?.toMutableList()
) {


    override fun convert(helper: BaseViewHolder, item: BkSkinBean) {
        val position = helper.layoutPosition
        val ivImage: ImageView = helper.getView(R.id.ivImage)
        ImageLoadHelper.loadImage(context, ivImage, item.getSkinCoverUrl(), null)
        val vParent = helper.getView<View>(R.id.vParent)
        vParent.setWidth(width)
        vParent.setHeight(recyclerViewHeight)
        var left = 0
        var right = 0
        // The first card gets bothSidesMargin on its left and every other card gets half of
        // marginHorizontal, so two neighbours together leave one full gap; for example,
        // marginHorizontal 20 gives 10 + 10.
        left = if (position == 0) {
            bothSidesMargin
        } else {
            marginHorizontal / 2
        }
        // Because this is checked against data.lastIndex, a single-item list gets bothSidesMargin
        // on both sides; the top margin passed below is 0.
        right = if (position == data.lastIndex) {
            bothSidesMargin
        } else {
            marginHorizontal / 2
        }
        vParent.setMargins(left, 0, right)
    }
}
