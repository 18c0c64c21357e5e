/*
 * Bridges a dialog's finish event to a suspended caller, resuming it once with true. Repeat or
 * cancelled finishes are dropped by isActive.
 */
package com.dallatro.weather.helper.ad

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import unnamed.DialogCallback

class DialogFinishCallback(
    private val block: CancellableContinuation<Boolean>,
) : DialogCallback {

    override fun onFinish() {
        if (block.isActive) {
            block.resume(true)
        }
    }
}
