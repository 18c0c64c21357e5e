/*
 * Reports an empty product payload by passing null to the callback.
 */
package com.dallatro.weather.helper.ad

import com.service.user.bean.BkCommodityBean

internal fun notifyProductEmpty(block: (BkCommodityBean?) -> Unit) {
    block(null)
}
