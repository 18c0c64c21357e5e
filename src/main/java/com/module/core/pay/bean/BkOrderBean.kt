package com.module.core.pay.bean

/**
 * One order of the member as the server lists it. status: 0 unpaid, 1 paid, 2 refunded.
 */
class BkOrderBean {
    var orderNo: String? = null
    var commodityName: String? = null
    var price: String? = null
    var status: Int = 0
    var createTime: String? = null
    /** True when a delivered good still needs the member's address. */
    var needAddress: Boolean = false
}
