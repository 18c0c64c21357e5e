package com.comm.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.OverScroller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical list whose last row holds a [TsChildRecyclerView]. Scrolling down first moves this
 * list to its end and then the child list; scrolling up first brings the child list back to its
 * top and then this list. Flings carry over between the two the same way.
 */
class TsParentRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Supplies the child list currently shown in the last row. */
    interface EnableListener {
        fun getCurrentChildRecyclerView(): TsChildRecyclerView?
    }

    private var enableListener: EnableListener? = null
    private var changeListener: TsChangeListener? = null
    private var state = TsChangeListener.State.COLLAPSED

    /** Runs alongside this list's own fling, to know the speed left when the end is reached. */
    private val flingTracker = OverScroller(context)
    private var tracking = false

    init {
        overScrollMode = OVER_SCROLL_NEVER
    }

    fun setEnableListener(listener: EnableListener?) {
        enableListener = listener
    }

    fun setChangeListener(listener: TsChangeListener?) {
        changeListener = listener
    }

    /**
     * Sets a vertical linear layout that lets this list scroll only while the child list is at
     * its top.
     */
    fun initLayoutManager(context: Context?) {
        layoutManager = object : LinearLayoutManager(context ?: this.context) {
            override fun canScrollVertically(): Boolean {
                return isChildAtTop() && super.canScrollVertically()
            }
        }
    }

    /** Whether the row at position is at least partly on screen. */
    fun isVisibleItem(position: Int): Boolean {
        val manager = layoutManager as? LinearLayoutManager ?: return false
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        return first != NO_POSITION && position in first..last
    }

    /** Stops any scrolling and brings the child list and this list back to their tops. */
    fun reset() {
        stopScroll()
        stopTracking()
        currentChild()?.let {
            it.stopScroll()
            it.scrollToPosition(0)
        }
        scrollToPosition(0)
        updateState()
    }

    private fun currentChild(): TsChildRecyclerView? = enableListener?.getCurrentChildRecyclerView()

    private fun isChildAtTop(): Boolean = currentChild()?.isScrollTop() ?: true

    private fun isScrollEnd(): Boolean = !canScrollVertically(1)

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        return target is TsChildRecyclerView && nestedScrollAxes and View.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // Moving down: this list goes to its end before the child list scrolls.
        if (dy > 0 && !isScrollEnd()) {
            scrollBy(0, dy)
            consumed[1] = dy
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        // Moving up past the child list's top: the rest moves this list.
        if (dyUnconsumed < 0) {
            scrollBy(0, dyUnconsumed)
        }
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        // A downward fling starts in this list and goes on in the child list at the end.
        if (velocityY > 0 && !isScrollEnd()) {
            fling(0, velocityY.toInt())
            return true
        }
        return false
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        val flung = super.fling(velocityX, velocityY)
        tracking = flung && velocityY > 0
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
        if (tracking && dy > 0 && isScrollEnd()) {
            flingTracker.computeScrollOffset()
            val left = flingTracker.currVelocity.toInt()
            stopTracking()
            if (left > 0) {
                currentChild()?.fling(0, left)
            }
        }
        updateState()
    }

    private fun stopTracking() {
        tracking = false
        flingTracker.abortAnimation()
    }

    private fun updateState() {
        val newState = if (isScrollEnd() && childCount > 0) {
            TsChangeListener.State.EXPANDED
        } else {
            TsChangeListener.State.COLLAPSED
        }
        if (newState != state) {
            state = newState
            changeListener?.onStateChanged(newState)
        }
    }
}
