/*
 * Shows each skin's name, introduction, cover thumbnail and VIP badge in a list. A tap opens a
 * detail dialog, which receives the adapter's whole data list and the tapped position.
 */
package com.module.wallpaper.adapter

import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.module.wallpaper.R
import com.module.wallpaper.ui.dialog.BkSkinDetailDialog
import com.service.wallpaper.bean.BkSkinBean

import unnamed.ImageLoadHelper

class BkSkinListAdapter(val activity: FragmentActivity?, dataList: List<BkSkinBean>? = null) : BaseQuickAdapter<BkSkinBean, BaseViewHolder>(
    R.layout.bk_item_skin_list,
    dataList?.toMutableList()
) {


    override fun convert(helper: BaseViewHolder, item: BkSkinBean) {
        // The position is read once, at bind time, and the click lambda below reuses that value.
        val position = helper.layoutPosition
        helper.setText(R.id.tvName, item.getSkinName())
            .setText(R.id.tvDescription, item.getIntroduce())//简介
            .setGone(R.id.ivVip, !item.needVip())
        val ivThumb: ImageView = helper.getView(R.id.ivThumb)
        ImageLoadHelper.loadImage(context, ivThumb, item.getSkinCoverUrl(), null)

        val vParent = helper.getView<View>(R.id.vParent)
        vParent.setOnFastDoubleClickListener {
            // Without a host activity the dialog cannot be built, so the tap is ignored.
            if (activity == null) return@setOnFastDoubleClickListener

            BkSkinDetailDialog(activity, data, position).show()
        }
    }
}
