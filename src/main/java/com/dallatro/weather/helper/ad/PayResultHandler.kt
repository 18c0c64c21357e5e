/*
 * Receives the go-ahead from payWithCallback and then does three things in order: resolves the
 * waiting coroutine with true, dismisses the bottom dialog, and launches the actual payment.
 */
package com.dallatro.weather.helper.ad

import com.comm.widget.dialog.TsBaseBottomDialogLife
import com.service.user.bean.BkPayExtraBean
import com.service.user.bean.BkPriceBean
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import unnamed.PayCallback
import unnamed.PayResultCallback

internal class PayResultHandler(
    private val block: CancellableContinuation<Boolean>,
    private val dialog: Ref.ObjectRef<TsBaseBottomDialogLife?>,
    private val helper: BkHomeHuafeiHelper,
    private val priceBean: BkPriceBean,
    private val payExtraBean: BkPayExtraBean,
) : PayResultCallback {

    override fun doNext(payCallback: PayCallback) {
        // Resuming first lets the caller continue whatever the payment outcome. The dismiss and
        // startPay still run when block is no longer active.
        if (block.isActive) {
            block.resume(true)
        }
        // The holder may be empty, in which case no dialog is dismissed.
        dialog.element?.dismiss()
        helper.userService?.startPay(
            helper.mActivity,
            payCallback,
            priceBean,
            payExtraBean,
        )
    }
}
