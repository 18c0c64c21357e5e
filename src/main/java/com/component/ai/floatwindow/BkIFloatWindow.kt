/*
 * Contract for showing, hiding, refreshing and checking a float window.
 */
package com.component.ai.floatwindow

import android.app.Activity

interface BkIFloatWindow {
    fun show(activity: Activity)

    fun hide()

    fun notifyDataChange()

    fun isShowing(): Boolean
}
