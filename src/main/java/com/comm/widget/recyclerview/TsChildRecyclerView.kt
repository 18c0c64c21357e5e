package com.comm.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.widget.OverScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * List nested in the last row of a [TsParentRecyclerView] (e.g. the news feed under the home
 * weather cards). A fling towards the top that reaches the list's top goes on in the parent.
 */
class TsChildRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Runs alongside the list's own fling, to know the speed left when the top is reached. */
    private val flingTracker = OverScroller(context)

    private var tracking = false

    init {
        overScrollMode = OVER_SCROLL_NEVER
    }

    /** Whether the list shows its first row from the top. */
    fun isScrollTop(): Boolean = !canScrollVertically(-1)

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        val flung = super.fling(velocityX, velocityY)
        tracking = flung && velocityY < 0
        if (tracking) {
            flingTracker.fling(0, 0, 0, velocityY, 0, 0, Int.MIN_VALUE, Int.MAX_VALUE)
        }
        return flung
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            stopTracking()
        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        if (tracking && dy < 0 && isScrollTop()) {
            flingTracker.computeScrollOffset()
            val left = -flingTracker.currVelocity.toInt()
            stopTracking()
            if (left < 0) {
                findParentList()?.fling(0, left)
            }
        }
    }

    private fun stopTracking() {
        tracking = false
        flingTracker.abortAnimation()
    }

    private fun findParentList(): TsParentRecyclerView? {
        var view = parent
        while (view != null) {
            if (view is TsParentRecyclerView) return view
            view = view.parent
        }
        return null
    }
}
