/*
 * Pauses a `GoodsRetainAdListener`'s auto-scroll while a finger is down. On up, cancel or outside
 * it restarts the scroll through the listener's `handler` after one full `scrollDuration`.
 */
package com.module.shopping.helper

import android.view.MotionEvent
import android.view.View

class GoodsRetainTouchListener(private val listener: GoodsRetainAdListener) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            //手指按下，滚动暂停
            MotionEvent.ACTION_DOWN -> {
                listener.handler.removeMessages(listener.SCROLL_MSG)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE ->
                {
                    //继续滚动
                    listener.handler.removeMessages(listener.SCROLL_MSG)
                    // Clearing first leaves exactly one pending step.
                    listener.handler.sendEmptyMessageDelayed(
                        listener.SCROLL_MSG,
                        listener.scrollDuration
                    )
                }
        }
        // Returning false leaves the event to the view, so manual swipes still work.
        return false
    }
}
