package com.comm.common_res.resUtils

import android.view.View
import android.view.ViewGroup
import com.zalrilor.libary.utils.TsDoubleClickUtils

/**
 * Click listener that drops taps following another accepted tap too closely (see
 * TsDoubleClickUtils).
 */
fun View.setOnFastDoubleClickListener(block: (View) -> Unit) {
    setOnClickListener { v ->
        if (!TsDoubleClickUtils.isFastDoubleClick()) {
            block(v)
        }
    }
}

/**
 * Same as [View.setOnFastDoubleClickListener], with the view as first argument.
 */
@JvmName("setOnFastDoubleClickListenerOf")
fun setOnFastDoubleClickListener(view: View, block: (View) -> Unit) {
    view.setOnFastDoubleClickListener(block)
}

/** Sets the layout width in pixels. */
fun View.setWidth(width: Int) {
    val params = layoutParams ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.width = width
    layoutParams = params
}

/** Sets the layout height in pixels. */
fun View.setHeight(height: Int) {
    val params = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
    params.height = height
    layoutParams = params
}

/**
 * Sets the margins in pixels; a margin left out keeps its current value. Does nothing when the
 * view's layout params carry no margins.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}

/** Sets the top margin in pixels. */
fun View.setMarginTop(top: Int) = setMargins(top = top)

/** Sets the bottom margin in pixels. */
fun View.setMarginBottom(bottom: Int) = setMargins(bottom = bottom)
