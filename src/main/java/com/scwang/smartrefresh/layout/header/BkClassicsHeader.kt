/*
 * Pull-to-refresh header for SmartRefreshLayout that shows one centred line of text and swaps its
 * string resource as the refresh state changes.
 */
package com.scwang.smartrefresh.layout.header

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.module.video.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The classic pull-down header of the video page's list: one line of text that follows the
 * refresh state (pull, release, refreshing).
 */
class BkClassicsHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshHeader {

    private val title = TextView(context)

    init {
        title.gravity = Gravity.CENTER
        // Starts with the pull text, which is also what any state other than release or refreshing
        // shows.
        title.setText(R.string.refresh_header_pull)
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        title.setText(
            when (newState) {
                RefreshState.ReleaseToRefresh -> R.string.refresh_header_release
                // Both the released state and the refreshing state show the refreshing text, so it
                // appears as soon as the header is let go.
                RefreshState.Refreshing, RefreshState.RefreshReleased -> R.string.refresh_header_refreshing
                else -> R.string.refresh_header_pull
            }
        )
    }
}
