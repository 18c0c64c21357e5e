/*
 * Hands a decoded commodity, which may be null, straight to the callback.
 */
package com.dallatro.weather.helper.ad

import com.service.user.bean.BkCommodityBean

internal fun deliverProduct(block: (BkCommodityBean?) -> Unit, data: BkCommodityBean?) {
    block(data)
}
