/*
 * Renders the coupon pay page's rows from a mixed list of TsCommItemBean. Each item's viewType
 * picks its layout, and convert fills the row according to the item's concrete class. Taps on the
 * rights row's customer-service and feedback views go to the listener set through setItemCallback.
 */
package com.module.core.pay.adapter

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.comm.common_res.entity.TsCommItemBean
import com.module.core.pay.bean.BkCouponNoadBean
import com.module.core.pay.bean.BkCouponRightsBean
import com.module.core.pay.bean.BkCouponTopBean
import com.module.core.user.R
import unnamed.CouponPayListener

/**
 * Rows of the coupon pay page: prices with the saving tip, the no-ads right and the member
 * rights (with customer service and feedback), each in its own layout.
 */
class BkNineteenAdapter(val lifecycle: Lifecycle, val activity: ComponentActivity) :
    BaseQuickAdapter<TsCommItemBean, BaseViewHolder>(0) {

    private var itemCallback: CouponPayListener? = null

    fun setItemCallback(callback: CouponPayListener?) {
        itemCallback = callback
    }

    fun replace(list: List<TsCommItemBean>?) {
        setList(list)
    }

    /**
     * The view type comes from the item itself: BkCouponTopBean gives 1, BkCouponNoadBean 2 and
     * BkCouponRightsBean 3.
     */
    override fun getDefItemViewType(position: Int): Int = data[position].viewType

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than top or no-ads falls back to the rights layout.
        val layout = when (viewType) {
            BkCouponTopBean.TYPE -> R.layout.bk_item_pay_coupon_top_layout
            BkCouponNoadBean.TYPE -> R.layout.bk_item_pay_coupon_noad_layout
            else -> R.layout.bk_item_pay_coupon_rights_layout
        }
        return createBaseViewHolder(parent, layout)
    }

    override fun convert(holder: BaseViewHolder, item: TsCommItemBean) {
        // There is no branch for the no-ads row, so it keeps its layout exactly as inflated.
        when (item) {
            is BkCouponTopBean -> {
                holder.setText(R.id.coupon_top_tips, item.tips)
                // Each price becomes "name ¥price", with missing parts left empty, and prices are
                // joined by two spaces. For example, names A and B at 9.9 and 19.9 give "A ¥9.9  B
                // ¥19.9".
                holder.setText(R.id.coupon_top_prices,
                    item.priceList?.joinToString("  ") { "${it.name ?: ""} ¥${it.price ?: ""}" })
            }
            is BkCouponRightsBean -> {
                holder.setText(R.id.coupon_rights_detail, item.commodityDetail)
                // The listener is read at click time, so one set after binding still gets the tap.
                // With none set, the tap does nothing.
                holder.getView<View>(R.id.coupon_rights_customer).setOnClickListener { itemCallback?.onClickCustomer(context) }
                holder.getView<View>(R.id.coupon_rights_feedback).setOnClickListener { itemCallback?.onClickFeedback(context) }
            }
        }
    }
}
