package com.comm.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes

/**
 * Dialog across the full width at the bottom of the screen.
 */
open class TsBaseBottomDialog(context: Context, @LayoutRes layoutId: Int) : TsBaseDialog(context, layoutId) {

    override fun applyWindowLayout(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
    }
}
