/*
 * Feeds a grid with one cell per BkOsCustomShare and draws each cell's icon and label from the
 * entry's shareId. getView reuses recycled cells through a ViewHolder kept in the view tag, and
 * initData fills that holder.
 */
package com.jalriria.component.share.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.jalriria.component.share.R

/**
 * @class BkOsShareGridviewAdapter
 * 自定义Gridview适配器类
 */
class BkOsShareGridviewAdapter(
    private val mContext: Context,
    private val mCustomShareList: List<BkOsCustomShare>?
) : BaseAdapter() {
    override fun getCount(): Int {
        // A null list and an empty list both give 0. The grid then asks for no views, so the !! on
        // the list in getView is only reached when the list is non-empty.
        return if (mCustomShareList == null || mCustomShareList.size <= 0) 0 else mCustomShareList.size
    }

    override fun getItem(position: Int): BkOsCustomShare? {
        // An index at or past the list size throws IndexOutOfBoundsException.
        return if (mCustomShareList == null || mCustomShareList.size <= 0) null else mCustomShareList[position]
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Without a recycled row a new one is inflated and tagged with its ViewHolder.
        val view = convertView ?: LayoutInflater.from(mContext).inflate(R.layout.bk_os_share_grid_item, parent, false).apply {
            tag = ViewHolder().also {
                it.mShareIv = findViewById(R.id.share_item_iv)
                it.mShareTextTv = findViewById(R.id.share_item_tv)
            }
        }
        val viewHolder = view.tag as ViewHolder
        initData(viewHolder, mCustomShareList!![position])
        return view
    }

    private fun initData(viewHolder: ViewHolder, customShare: BkOsCustomShare) {
        // Ids 1, 2, 5 and 4 each select an icon and a label; the first three are the target codes
        // the preview activity sends. Any other id changes nothing, so a recycled cell keeps the
        // previous row's icon and text.
        if (customShare.shareId == 1) {
            viewHolder.mShareIv!!.setImageResource(R.drawable.umeng_socialize_wechat)
            viewHolder.mShareTextTv!!.setText(R.string.umeng_socialize_text_weixin_key)
        } else if (customShare.shareId == 2) {
            viewHolder.mShareIv!!.setImageResource(R.drawable.umeng_socialize_wxcircle)
            viewHolder.mShareTextTv!!.setText(R.string.umeng_socialize_text_weixin_circle_key)
        } else if (customShare.shareId == 5) {
            viewHolder.mShareIv!!.setImageResource(R.drawable.umeng_socialize_qq)
            viewHolder.mShareTextTv!!.setText(R.string.umeng_socialize_text_qq_key)
        } else if (customShare.shareId == 4) {
            viewHolder.mShareIv!!.setImageResource(R.drawable.umeng_socialize_qzone)
            viewHolder.mShareTextTv!!.setText(R.string.umeng_socialize_text_qq_zone_key)
        }
    }

    inner class ViewHolder {
        var mShareIv: ImageView? = null
        var mShareTextTv: TextView? = null
    }
}
