/*
 * Waits for loadLuckDrawFifth to finish and ignores its result. Then it resumes the given
 * continuation with true if it is still active.
 */
package com.dallatro.weather.helper.ad

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal suspend fun onAdClose(helper: BkHomeLuckDrawHelper, position: String, elementContent: String, block: CancellableContinuation<Boolean>) {
    helper.loadLuckDrawFifth(position, elementContent)
    if (block.isActive) block.resume(true)
}
