package com.module.core.pay.bean

import com.comm.common_res.entity.TsCommItemBean

/**
 * The member rights row of the coupon pay page.
 */
class BkCouponRightsBean : TsCommItemBean() {
    @JvmField
    var commodityDetail: String? = null

    override fun getViewType(): Int = TYPE

    companion object {
        const val TYPE = 3
    }
}
