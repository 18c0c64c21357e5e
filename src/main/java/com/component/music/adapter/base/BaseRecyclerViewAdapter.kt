/*
 * Base RecyclerView adapter that keeps a nullable item list in mData and leaves layouts, holder
 * creation and binding to subclasses. onCreateViewHolder asks getItemHolder for a holder and
 * attaches the click listener. onBindViewHolder passes the row type, position and item to
 * bindData. The add, addMoreData, delete and setData helpers change mData and send the matching
 * change notice.
 */
package com.component.music.adapter.base

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.component.music.util.FullSpanUtil

abstract class BaseRecyclerViewAdapter<T>(
    value: MutableList<T>?
) : RecyclerView.Adapter<BaseItemHolder<T>>() {
    /**
     * Read once when each holder is created, so it must be set before rows are first built for
     * those rows to respond to clicks.
     */
    var mItemClickListener: OnItemClickListener? = null

    @kotlin.jvm.JvmField
    var mData: MutableList<T>? = value

    companion object{
        const val TYPE_STICKY_HEAD = 1
        const val TYPE_DATA = 2

        const val TYPE_HEAD = 3
    }
    var mActivity: Activity? = null

    abstract fun getItemLayoutId(viewType: Int): Int

    abstract fun getItemHolder(parent: ViewGroup, viewType: Int): BaseItemHolder<T>?

    abstract fun  bindData(holder: BaseItemHolder<T>?, viewType: Int, position: Int, item: T)

    constructor(data: MutableList<T>?, activity: Activity) : this(data) {
        mActivity = activity
    }

    fun add(pos: Int, item: T) {
        // Throws if mData is null; insertion and the notice use the same position.
        mData!!.add(pos, item)
        notifyItemInserted(pos)
    }

    fun addMoreData(data: List<T>) {
        // Size is read before addAll so the notice starts at the first new row: 5 items plus 3 new
        // gives notifyItemRangeInserted(5, 3).
        val curSize = mData!!.size
        mData!!.addAll(data)
        notifyItemRangeInserted(curSize, data.size)
    }

    override fun getItemViewType(position: Int): Int {
        // Every row reports type 0 unless a subclass overrides this.
        return 0
    }

    fun delete(pos: Int) {
        mData!!.removeAt(pos)
        notifyItemRemoved(pos)
    }

    fun getData(): MutableList<T>? {
        return mData
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no positions are bound and the assertion in
        // onBindViewHolder is not reached.
        return if (mData == null) 0 else mData!!.size
    }

    override  fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_STICKY_HEAD)
    }

    fun setData(data: MutableList<T>?) {
        mData = data
        notifyDataSetChanged()
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener?) {
        this.mItemClickListener = itemClickListener
    }



    override fun onBindViewHolder(holder: BaseItemHolder<T>, position: Int) {
        val viewType = getItemViewType(position)
        bindData(holder, viewType, position, mData!!.get(position))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemHolder<T> {
        val holder = getItemHolder(parent, viewType)
        if (holder == null) {
            // A null from getItemHolder, for example for an unknown view type, fails holder
            // creation with this exception.
            throw SecurityException("====holder 必须实现=======")
        } else {
            val listener: OnItemClickListener? = mItemClickListener
            if (listener != null) {
                holder.itemView.setOnClickListener { view ->
                    Tracker.onClick(view)
                    // The position is read at click time, so a row that has moved since creation
                    // reports its current place.
                    val position = holder.layoutPosition
                    listener.onItemClick(view, position, getItemId(position))
                }
            }
            return holder
        }
    }


    override  fun onViewAttachedToWindow(holder: BaseItemHolder<T>) {
        FullSpanUtil.onViewAttachedToWindow(holder, this, TYPE_STICKY_HEAD)
    }
}
