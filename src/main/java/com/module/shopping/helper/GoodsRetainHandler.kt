/*
 * Runs the auto-scroll loop for a `GoodsRetainAdListener`, using that listener's views,
 * `SCROLL_MSG` and `scrollDuration`, and does nothing while any view is null.
 */
package com.module.shopping.helper

import android.os.Handler
import android.os.Message

class GoodsRetainHandler(private val listener: GoodsRetainAdListener) : Handler() {
    override fun handleMessage(msg: Message) {
        if (msg.what == listener.SCROLL_MSG) {
            val recyclerView = listener.mRecyclerView ?: return
            val adapter = listener.mAdapter ?: return
            val layoutManager = listener.mLayoutManager ?: return

            //滚动到下一项
            if (layoutManager.currentPosition != adapter.data.size - 1) {
                // Unless it is on the last item, it jumps two positions ahead, then re-posts
                // itself.
                recyclerView.smoothScrollToPosition(layoutManager.currentPosition + 2)
            }
            this.removeMessages(listener.SCROLL_MSG)
            sendEmptyMessageDelayed(
                listener.SCROLL_MSG,
                listener.scrollDuration
            )
        }
    }
}
