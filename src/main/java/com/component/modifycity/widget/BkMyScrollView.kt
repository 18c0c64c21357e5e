/*
 * A NestedScrollView that forwards its scroll offsets and a simple finger-down state to one
 * optional listener. onScrollChanged passes on new and old offsets after the base class has
 * updated. onTouchEvent reports down on press or move and up on release or cancel, before normal
 * scrolling runs.
 */
package com.component.modifycity.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * context must be non-null, because a null context throws during construction.
 */
class BkMyScrollView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    NestedScrollView(context!!, attrs, defStyleAttr) {

    private var mOnScrollChanged: OnScrollChanged? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        mOnScrollChanged?.onScroll(l, t, oldl, oldt)
    }

    /**
     * Other actions, such as secondary pointer events, send no callback. The base result is always
     * returned, so scrolling works as usual.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mOnScrollChanged?.onTouch(true)
            }
            MotionEvent.ACTION_UP -> {
                mOnScrollChanged?.onTouch(false)
            }
            MotionEvent.ACTION_MOVE -> {
                mOnScrollChanged?.onTouch(true)
            }
            MotionEvent.ACTION_CANCEL -> {
                mOnScrollChanged?.onTouch(false)
            }
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Passing null removes the listener.
     */
    fun setOnScrollChanged(onScrollChanged: OnScrollChanged?) {
        mOnScrollChanged = onScrollChanged
    }

    interface OnScrollChanged {
        fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int)
        fun onTouch(isDown: Boolean)
    }
}
