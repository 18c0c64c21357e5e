/*
 * Shows MusicHistory items in a RecyclerView as two kinds of rows, sticky heads and data rows, and
 * each item picks its own row type. The base adapter's onCreateViewHolder calls getItemHolder to
 * build the matching holder. Its onBindViewHolder calls bindData, which hands the item to that
 * holder. TYPE_STICKY_HEAD is passed to FullSpanUtil when the list is attached and again when each
 * row is attached.
 */
package com.component.music.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.component.music.R
import com.component.music.adapter.base.BaseItemHolder
import com.component.music.adapter.base.BaseRecyclerViewAdapter
import com.component.music.databinding.HomeItemDataBinding
import com.component.music.databinding.HomeItemStickyHeadBinding
import com.component.music.db.entity.MusicHistory
import com.component.music.util.FullSpanUtil

class MusicHistoryListAdapter(data: MutableList<MusicHistory>?, activity: Activity) :
    BaseRecyclerViewAdapter<MusicHistory>(data, activity) {


    private fun setData(holder: BaseItemHolder<MusicHistory>, bean: MusicHistory, pos: Int) {
        holder.bindData(bean, pos)
    }

    /**
     * Each type inflates its own binding; any other type returns null, which makes the base
     * onCreateViewHolder throw.
     */
    override  fun getItemHolder(parent: ViewGroup, viewType: Int): BaseItemHolder<MusicHistory>? {
        return when (viewType) {
            TYPE_STICKY_HEAD -> {
                val headBinding = HomeItemStickyHeadBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HomeItemStickyHeadHolder(headBinding, parent.context)
            }
            TYPE_DATA -> {
                val dataBinding = HomeItemDataBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HomeItemDataHolder(dataBinding, parent.context)
            }
            else -> null
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return when (viewType) {
            TYPE_STICKY_HEAD -> R.layout.home_item_sticky_head
            TYPE_DATA -> R.layout.home_item_data
            else -> 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        // RecyclerView only asks for positions below getItemCount, which is 0 while mData is null,
        // so the non-null assertion holds during normal binding.
        return mData!![position].getItemType()
    }

    fun getList(): MutableList<MusicHistory>? {
        return mData
    }

    override  fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_STICKY_HEAD)
    }

    fun replace(list: MutableList<MusicHistory>?) {
        // Swaps in the new list without a diff, so every row is rebound; a null list gives an
        // empty adapter.
        this.mData = list
        notifyDataSetChanged()
    }


    override fun bindData(holder: BaseItemHolder<MusicHistory>?, viewType: Int, pos: Int, item: MusicHistory) {
        // Branches on the type the holder was created with; both known types bind the same way,
        // and any other type binds nothing.
        when (holder!!.getItemViewType()) {
            TYPE_STICKY_HEAD -> {
                setData(holder, item, pos)
            }

            TYPE_DATA -> {
                setData(holder, item, pos)
            }
        }
    }
    override fun onViewAttachedToWindow(holder: BaseItemHolder<MusicHistory>) {
        super.onViewAttachedToWindow(holder)
        FullSpanUtil.onViewAttachedToWindow(holder, this, TYPE_STICKY_HEAD)
    }

}
