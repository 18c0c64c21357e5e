package com.comm.common_res.adapter

import android.content.Context
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Single-choice list adapter: at most one row is selected, and subclasses draw each row knowing
 * whether it is the selected one.
 */
abstract class SelectAdapter<T, K : BaseViewHolder>(@LayoutRes layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, K>(layoutResId, data) {

    /** Position of the selected row, or -1 when none is selected. */
    var selectedPosition = -1
        private set

    /** Context of the RecyclerView the adapter is attached to. */
    protected val mContext: Context
        get() = context

    /** Selects the row at position (any other value clears the selection) and redraws the rows. */
    fun clickTag(position: Int) {
        val old = selectedPosition
        selectedPosition = if (position in data.indices) position else -1
        if (old in data.indices) notifyItemChanged(old + headerLayoutCount)
        if (selectedPosition != -1 && selectedPosition != old) {
            notifyItemChanged(selectedPosition + headerLayoutCount)
        }
    }

    final override fun convert(holder: K, item: T) {
        val position = holder.layoutPosition - headerLayoutCount
        convert(holder, item, position == selectedPosition)
    }

    /** Draws one row; isSelect tells whether it is the selected row. */
    abstract fun convert(helper: K, item: T, isSelect: Boolean)
}
