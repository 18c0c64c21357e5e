package com.module.core.pay.adapter

import android.app.Activity
import android.view.View
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.core.pay.bean.BkOrderItemBean
import com.module.core.user.R
import unnamed.OrderItemCallback

/**
 * Rows of the order list: good, price and state. A paid good that needs an address offers to
 * fill it in; an unpaid order offers to refresh the list; each row offers customer service.
 */
class BkOrderAdapter(val activity: Activity, val lifecycle: Lifecycle, private val callback: OrderItemCallback?) :
    BaseQuickAdapter<BkOrderItemBean, BaseViewHolder>(R.layout.bk_item_order) {

    /** Shows list, the whole list so far. */
    fun setData(list: List<BkOrderItemBean>) {
        setList(ArrayList(list))
    }

    override fun convert(holder: BaseViewHolder, item: BkOrderItemBean) {
        val order = item.orderBean ?: return
        holder.setText(R.id.tv_order_name, order.commodityName)
        holder.setText(R.id.tv_order_price, context.getString(R.string.user_order_price, order.price ?: ""))
        holder.setText(R.id.tv_order_time, order.createTime)
        val status = when (order.status) {
            0 -> R.string.user_order_unpaid
            1 -> R.string.user_order_paid
            else -> R.string.user_order_refunded
        }
        holder.setText(R.id.tv_order_status, status)
        holder.setGone(R.id.tv_order_address, !(order.status == 1 && order.needAddress))
        holder.getView<View>(R.id.tv_order_address).setOnClickListener { callback?.onAddress(order.orderNo) }
        holder.getView<View>(R.id.tv_order_status).setOnClickListener {
            if (order.status == 0) callback?.onRefreshOrders()
        }
        holder.getView<View>(R.id.tv_order_contact).setOnClickListener { callback?.onContactService() }
        holder.itemView.setOnClickListener { callback?.onGoodsClick() }
    }
}
