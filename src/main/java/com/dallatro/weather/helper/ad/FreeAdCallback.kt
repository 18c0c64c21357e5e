/*
 * Turns the ad listener's events into the Boolean a suspended caller waits for. A missing view or
 * a load error gives false, and a close gives true after the full-screen dialog is closed. The
 * dialog is kept in dialogRef so that the close handler can reach it.
 */
package com.dallatro.weather.helper.ad

import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.listener.OsAdListener
import com.comm.widget.dialog.TsFullInteractionDialogLife
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import unnamed.AdCloseHelper
import unnamed.AdLoader

/**
 * Listener of the free-receive ad (FreeAdRunnable): shows the ad's view full screen, and resumes
 * the waiter with false on an error and true once the ad is closed.
 */
class FreeAdCallback(private val dialogRef: Ref.ObjectRef<TsFullInteractionDialogLife>,
                     private val helper: BkHomeHuafeiHelper,
                     private val block: CancellableContinuation<Boolean>) : OsAdListener {

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        val view = model?.adView
        if (view == null) {
            // isActive guards every resume because resuming a continuation twice throws; after an
            // error, a later close still handles the dialog but leaves the waiter alone.
            if (block.isActive) {
                block.resume(false)
            }
            return
        }
        // A shown ad does not resume the waiter; it stays suspended until the ad is closed or
        // fails.
        dialogRef.element = TsFullInteractionDialogLife(helper.mActivity, view)
        dialogRef.element?.show()
    }

    override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (block.isActive) {
            block.resume(false)
        }
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        if (model != null) {
            AdCloseHelper.close(dialogRef.element, helper.mActivity, AdLoader.getInstance().getAdType(model.adPosition))
        } else {
            dialogRef.element?.dismiss()
        }
        if (block.isActive) {
            block.resume(true)
        }
    }
}
