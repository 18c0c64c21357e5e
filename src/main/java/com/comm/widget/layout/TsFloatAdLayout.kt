package com.comm.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Container of a floating ad that the user can drag around inside its parent. A plain tap still
 * reaches the ad; a drag moves the container and is reported through [FloatTouchListener] so the
 * page can pause its own gestures (e.g. pull to refresh) meanwhile.
 */
class TsFloatAdLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface FloatTouchListener {
        fun onTouchStart()
        fun onTouchEnd()
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var floatTouchListener: FloatTouchListener? = null
    private var downRawX = 0f
    private var downRawY = 0f
    private var lastRawX = 0f
    private var lastRawY = 0f
    private var dragging = false

    fun setFloatTouchListener(listener: FloatTouchListener?) {
        floatTouchListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = ev.rawX
                downRawY = ev.rawY
                lastRawX = ev.rawX
                lastRawY = ev.rawY
                dragging = false
                floatTouchListener?.onTouchStart()
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && (abs(ev.rawX - downRawX) > touchSlop || abs(ev.rawY - downRawY) > touchSlop)) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!dragging) {
                    floatTouchListener?.onTouchEnd()
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // No child took the touch (onInterceptTouchEvent has already noted it): keep the
                // gesture so the container can be dragged.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                moveBy(event.rawX - lastRawX, event.rawY - lastRawY)
                lastRawX = event.rawX
                lastRawY = event.rawY
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(false)
                floatTouchListener?.onTouchEnd()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /** Moves the container, keeping it inside its parent. */
    private fun moveBy(dx: Float, dy: Float) {
        val container = parent as? View
        if (container == null) {
            translationX += dx
            translationY += dy
            return
        }
        val minX = -left.toFloat()
        val maxX = (container.width - right).toFloat()
        val minY = -top.toFloat()
        val maxY = (container.height - bottom).toFloat()
        translationX = (translationX + dx).coerceIn(minX, maxOf(minX, maxX))
        translationY = (translationY + dy).coerceIn(minY, maxOf(minY, maxY))
    }
}
