package com.dallatro.weather.main.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import com.comm.common_res.adapter.TsCommAdapter
import com.comm.common_res.entity.TsCommItemADBean
import com.comm.common_res.entity.TsCommItemBean
import com.comm.common_res.holder.TsCommItemHolder
import com.dallatro.weather.databinding.BkItemLivingHolderAdBinding
import com.dallatro.weather.databinding.BkLayoutItemLivingChildBinding
import com.dallatro.weather.main.holder.living.BkLivingInnerItemAdHolder
import com.dallatro.weather.main.holder.living.BkLivingInnerItemHolder

/**
 * Inner list of the home life-index card: life indices, with ad rows (TsCommItemADBean) mixed
 * in. The card shows either the collapsed list (first entries) or the open one (all entries).
 */
class BkLivingAdapter(private val activity: Activity) :
    // The home page's activity is a ComponentActivity; its lifecycle drives the ad rows.
    TsCommAdapter((activity as ComponentActivity).lifecycle) {

    /** Shows every entry. */
    fun setOpenList(list: MutableList<TsCommItemBean>?) {
        replace(list)
    }

    /** Shows the collapsed entries. */
    fun setHideList(list: MutableList<TsCommItemBean>?) {
        replace(list)
    }

    override fun getItemViewType(position: Int): Int {
        return if (mList[position] is TsCommItemADBean) AD_TYPE else LIVING_TYPE
    }

    override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): TsCommItemHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == AD_TYPE) {
            // The ad row follows the page's lifecycle to refresh its ad on resume.
            BkLivingInnerItemAdHolder(BkItemLivingHolderAdBinding.inflate(inflater, parent, false), mLifecycle)
        } else {
            BkLivingInnerItemHolder(activity, BkLayoutItemLivingChildBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindBaseViewHolder(
        holder: TsCommItemHolder<Any>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val bean = mList.getOrNull(position) ?: return
        val row: TsCommItemHolder<*> = holder
        if (row is BkLivingInnerItemHolder) {
            row.setPosition(position)
        }
        holder.bindData(bean, payloads)
    }

    override fun onViewAttachedToWindow(holder: TsCommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        holder.onAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: TsCommItemHolder<*>) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetachFromWindow()
    }

    companion object {
        const val LIVING_TYPE = 0
        const val AD_TYPE = 1
    }
}
