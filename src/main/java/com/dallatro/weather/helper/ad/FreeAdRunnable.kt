/*
 * Loads the ad at position bk_huafei_free_receive through AdLoader. It gives FreeAdCallback an
 * empty dialog holder, the helper and the waiting continuation. When the continuation is already
 * cancelled, it resumes with false and loads no ad.
 */
package com.dallatro.weather.helper.ad

import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.TsFullInteractionDialogLife
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import unnamed.AdLoader

class FreeAdRunnable(private val block: CancellableContinuation<Boolean>,
                     private val helper:BkHomeHuafeiHelper) :Runnable{
    override fun run() {
        // Checked before building the request, so a coroutine that is no longer waiting never
        // starts an ad load.
        if (block.isCancelled) {
            block.resume(false)
            return
        }

        val adRequest = OsAdRequestParams()
        val tsFullInteractionDialog = Ref.ObjectRef<TsFullInteractionDialogLife>()
        adRequest.setActivity(helper.mActivity)
            .setAdPosition("bk_huafei_free_receive") // adPostion
        AdLoader.getInstance()
            .loadAd(
                adRequest,
                FreeAdCallback(tsFullInteractionDialog,helper,block)
            )
    }
}
