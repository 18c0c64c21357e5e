/*
 * Lists wallpapers with their name, introduction, preview thumbnail and VIP badge. A tap on a
 * video item shows a short toast, and a tap on any other item goes to the single-image screen
 * through ARouter, passing the resource URL and the charge flag in a Bundle.
 */
package com.module.wallpaper.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.zalrilor.libary.utils.TsToastUtils
import com.module.wallpaper.R
import com.service.wallpaper.bean.BkWallpaperBean

import unnamed.ImageLoadHelper

class BkWallpaperListAdapter(val activity: FragmentActivity?,dataList: List<BkWallpaperBean>? = null) : BaseQuickAdapter<BkWallpaperBean, BaseViewHolder>(
    R.layout.bk_item_wallpaper_list,
    dataList?.toMutableList()
) {


    override fun convert(helper: BaseViewHolder, item: BkWallpaperBean) {
        val position = helper.layoutPosition
        helper.setText(R.id.tvName, item.getName())
            .setText(R.id.tvDescription, item.introduce)//简介
            .setGone(R.id.ivVip, !item.needVip())
        val ivThumb: ImageView = helper.getView(R.id.ivThumb)
        ImageLoadHelper.loadImage(context, ivThumb, item.getPreviewUrl(), null)

        val vParent = helper.getView<View>(R.id.vParent)
        vParent.setOnFastDoubleClickListener {
            // Video wallpapers are not opened here; the user only sees a toast asking them to
            // update the version.
            if (item.isVideo) {
                TsToastUtils.setToastStrShort("请更新版本")
            } else {
                // ARouter finds the destination by this path string, so it must match the route
                // registered for the target screen.
                val postcard: Postcard = ARouter.getInstance().build("/wallpaper/BkWallpaperSingleImageActivity")
                val bundle = Bundle()
               bundle.putString("url",item.getResourceUrl())
               // The charge flag travels under the key licenceType, so the receiving screen must
               // read that key.
               bundle.putInt("licenceType", item.getChargeFlag())
                postcard.with(bundle).navigation()
            }
        }
    }
}
