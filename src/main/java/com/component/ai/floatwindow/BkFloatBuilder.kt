/*
 * Fluent holder for a float window's content view, drag behavior and absolute position; each
 * setter stores its value and returns the same builder so calls chain.
 */
package com.component.ai.floatwindow

import android.view.View
import com.talrevio.floatwindow.draggable.BkBaseDraggable

class BkFloatBuilder {

    internal var contentView: View? = null

    internal var draggable: BkBaseDraggable? = null

    /**
     * Stays (0, 0) until setAbsoluteXY is called.
     */
    internal var absoluteXY: Pair<Int, Int> = Pair(0, 0)

    fun setAbsoluteXY(x: Int, y: Int): BkFloatBuilder {
        absoluteXY = Pair(x, y)
        return this
    }

    fun setContentView(view: View): BkFloatBuilder {
        this.contentView = view
        return this
    }

    fun setDraggable(draggable: BkBaseDraggable): BkFloatBuilder {
        this.draggable = draggable
        return this
    }
}
