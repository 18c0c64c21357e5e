/*
 * Binds each BkChooseBean to a row whose selected state mirrors checked. The click handler
 * rewrites the checked flags across the whole list before telling the listener.
 */
package com.module.video.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.video.R
import com.module.video.core.bean.BkChooseBean
import com.module.video.listener.BkCheckedListener

/**
 * The choices of a choice popup; a tap checks that choice alone and tells the listener.
 */
class BkChooseAdapter(list: MutableList<BkChooseBean>?) :
    BaseQuickAdapter<BkChooseBean, BaseViewHolder>(R.layout.bk_video_item_choose, list) {

    private var listener: BkCheckedListener? = null

    fun setData(list: List<BkChooseBean>?) {
        setList(list)
    }

    fun setListener(listener: BkCheckedListener?) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: BkChooseBean) {
        holder.setText(R.id.choose_title, item.title)
        holder.itemView.isSelected = item.checked
        holder.itemView.setOnClickListener {
            // Compared by identity, so only the tapped bean is checked even if another bean has
            // the same title.
            data.forEach { it.checked = it === item }
            // Every row is rebound, so the old choice loses its selected state.
            notifyDataSetChanged()
            listener?.onChecked(item)
        }
    }
}
