package com.dallatro.weather.helper.ad

import kotlinx.coroutines.delay

/**
 * Runs the luck-draw popup of the order ("5": the product-group popup, "6": the single-product
 * popup) after its position's wait, then tells the helper's callback whether one was shown. Any
 * other order shows nothing.
 */
internal suspend fun showContentLaunch(order: String, helper: BkHomeLuckDrawHelper) {
    val shown = when (order) {
        "5" -> {
            delay(helper.getDelayTime("bk_choujiang_popup_3.0"))
            helper.loadLuckDrawFifth()
        }
        "6" -> {
            delay(helper.getDelayTime("bk_choujiang_product_3.0"))
            helper.loadLuckDrawSixth()
        }
        else -> false
    }
    helper.mCallback.onYywFinish(shown)
}
