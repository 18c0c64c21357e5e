package com.module.core.pay.bean

import com.comm.common_res.entity.TsCommItemBean
import com.service.user.bean.BkPriceBean

/**
 * Top row of the coupon pay page: the prices, the countdown length and the saving tip.
 */
class BkCouponTopBean : TsCommItemBean() {
    @JvmField
    var priceList: List<BkPriceBean>? = null
    @JvmField
    var countTime: Long = 0
    @JvmField
    var tips: String? = null

    override fun getViewType(): Int = TYPE

    companion object {
        const val TYPE = 1
    }
}
