package com.comm.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes

/**
 * Dialog in the middle of the screen. With the standard width (the default) it is
 * STANDARD_WIDTH_RATIO of the screen width; otherwise the layout decides its width.
 */
open class TsBaseCenterDialog @JvmOverloads constructor(
    context: Context,
    @LayoutRes layoutId: Int,
    private var standardWidth: Boolean = true
) : TsBaseDialog(context, layoutId) {

    /** Switches between the standard width and the layout's own width. */
    fun setStandardWidth(standard: Boolean) {
        standardWidth = standard
        window?.let { applyWindowLayout(it) }
    }

    override fun applyWindowLayout(window: Window) {
        val width = if (standardWidth) {
            (context.resources.displayMetrics.widthPixels * STANDARD_WIDTH_RATIO).toInt()
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
    }

    companion object {
        private const val STANDARD_WIDTH_RATIO = 0.8f
    }
}
