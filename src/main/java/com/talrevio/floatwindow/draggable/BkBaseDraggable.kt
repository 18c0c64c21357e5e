package com.talrevio.floatwindow.draggable

import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Touch handling of a float window view. The window attaches its view; subclasses read the
 * touches in onTouch and move the view with updateLocation.
 */
abstract class BkBaseDraggable : View.OnTouchListener {

    private var floatView: View? = null

    /** Called by the float window when it shows view; touches on it come here. */
    fun attach(view: View) {
        floatView = view
        view.setOnTouchListener(this)
    }

    /**
     * True once the touch has moved farther than the touch slop from (downX, downY) on either
     * axis, so small jitters during a tap do not count as a drag.
     */
    protected fun isMovingXY(downX: Float, downY: Float, x: Float, y: Float): Boolean {
        val view = floatView
        val slop = if (view != null) ViewConfiguration.get(view.context).scaledTouchSlop else 8
        return abs(x - downX) > slop || abs(y - downY) > slop
    }

    /**
     * Moves the view so its top-left corner is at screen position (x, y), kept inside its
     * parent.
     */
    protected fun updateLocation(x: Int, y: Int) {
        val view = floatView ?: return
        val parent = view.parent as? View ?: return
        val parentOnScreen = IntArray(2)
        parent.getLocationOnScreen(parentOnScreen)
        val maxX = (parent.width - view.width).coerceAtLeast(0)
        val maxY = (parent.height - view.height).coerceAtLeast(0)
        view.x = (x - parentOnScreen[0]).coerceIn(0, maxX).toFloat()
        view.y = (y - parentOnScreen[1]).coerceIn(0, maxY).toFloat()
    }
}
