/*
 * Reports a failed product load with null, exactly like the empty case.
 */
package com.dallatro.weather.helper.ad

import com.service.user.bean.BkCommodityBean

internal fun notifyProductFailed(block: (BkCommodityBean?) -> Unit) {
    block(null)
}
