/*
 * Receives a possibly empty list of commodities and decides whether a luck-draw step may continue.
 * A non-empty list goes to BkLuckDrawRequest.getAllZone, wrapped in a LuckDrawZoneCallback that
 * carries the waiting continuation. A null or empty list resumes the continuation with false.
 */
package com.dallatro.weather.helper.ad

import com.service.user.bean.BkCommodityBean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FifthPojosHandler(
    val block: CancellableContinuation<Boolean>,
    val helper: BkHomeLuckDrawHelper,
    val position: String,
    val elementContent: String,
) : (List<BkCommodityBean>?) -> Unit {
    override fun invoke(pojos: List<BkCommodityBean>?) {
        if (!pojos.isNullOrEmpty()) {
            BkLuckDrawRequest.getAllZone(
                LuckDrawZoneCallback(
                    helper,
                    position,
                    block,
                    pojos,
                    elementContent
                )
            )
        } else {
            // The guard skips resuming a continuation that is already completed or cancelled,
            // because a second resume would throw.
            if (block.isActive) {
                block.resume(false)
            }
        }
    }
}
