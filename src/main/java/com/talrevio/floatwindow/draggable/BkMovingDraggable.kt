/*
 * Drags a floating view. Once isMovingXY reports movement away from the down point, each move
 * places the view at the raw screen point minus the down offset. ACTION_UP consumes the event only
 * if a drag happened, so taps still reach the click handler.
 */
package com.talrevio.floatwindow.draggable

import android.view.MotionEvent
import android.view.View

class BkMovingDraggable : BkBaseDraggable() {

    private var isMoving: Boolean = false
    private var downX: Float = 0f
    private var downY: Float = 0f

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                isMoving = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isMoving && !isMovingXY(downX,downY, event.x, event.y))return false
                isMoving = true
                // Example: with the finger down at view x=20 and rawX now 300, moveX is 280, which
                // keeps the touch point under the finger.
                val moveX = (event.rawX - downX).toInt()
                val moveY = (event.rawY - downY).toInt()
                updateLocation(moveX, moveY)
                return true
            }
            MotionEvent.ACTION_UP ->{
                return isMoving
            }
        }
        return !(view?.isClickable ?: false)
    }
}
