package com.component.music.adapter.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of BaseRecyclerViewAdapter; each row type fills its views in bindData.
 */
abstract class BaseItemHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindData(bean: T, pos: Int)
}
