package com.comm.widget.dialog

import android.app.Dialog
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Ties a dialog to its activity: the dialog closes when the activity is destroyed, and it is not
 * shown over an activity that is finishing or gone.
 */
internal class DialogLifeBinder(private val activity: ComponentActivity, private val dialog: Dialog) {

    private val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }

    init {
        activity.lifecycle.addObserver(observer)
    }

    /** Whether the activity can still show a window. */
    fun canShow(): Boolean = !activity.isFinishing && !activity.isDestroyed
}
