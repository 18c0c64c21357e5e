package com.module.core.pay.bean

import com.comm.common_res.entity.TsCommItemBean

/**
 * The no-ads row of the 19.9 coupon page.
 */
class BkCouponNoadBean : TsCommItemBean() {
    override fun getViewType(): Int = TYPE

    companion object {
        const val TYPE = 2
    }
}
