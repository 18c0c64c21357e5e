package com.module.core.pay.bean

/**
 * A row of the order list.
 */
class BkOrderItemBean {
    @JvmField
    var orderBean: BkOrderBean? = null
}
