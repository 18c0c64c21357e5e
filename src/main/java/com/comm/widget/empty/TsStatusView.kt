package com.comm.widget.empty

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Placeholder area of a page for its empty, error or loading state; the page puts the content for
 * the state into it and shows or hides it.
 */
class TsStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
