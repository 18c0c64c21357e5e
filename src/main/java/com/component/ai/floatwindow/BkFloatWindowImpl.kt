package com.component.ai.floatwindow

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Shows the builder's content view inside the activity's content frame, at the builder's
 * position, so no overlay permission is needed. Showing in another activity moves the view there.
 * The first show registers BkActivityLifecycle on the Application, which shows the window again
 * on each page that it names.
 */
class BkFloatWindowImpl(private val builder: BkFloatBuilder) : BkIFloatWindow {

    private var lifecycleRegistered = false

    override fun show(activity: Activity) {
        if (!lifecycleRegistered) {
            lifecycleRegistered = true
            activity.application.registerActivityLifecycleCallbacks(BkActivityLifecycle(this))
        }
        val view = builder.contentView ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        if (view.parent === content) return
        (view.parent as? ViewGroup)?.removeView(view)
        content.addView(
            view,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        view.x = builder.absoluteXY.first.toFloat()
        view.y = builder.absoluteXY.second.toFloat()
        builder.draggable?.let { draggable ->
            draggable.attach(view)
            // A clickable view of the window takes the touches on it: the drag listens there too.
            view.touchables.forEach { it.setOnTouchListener(draggable) }
        }
    }

    override fun hide() {
        val view = builder.contentView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
    }

    override fun notifyDataChange() {
        builder.contentView?.requestLayout()
    }

    override fun isShowing(): Boolean {
        return builder.contentView?.parent != null
    }
}
