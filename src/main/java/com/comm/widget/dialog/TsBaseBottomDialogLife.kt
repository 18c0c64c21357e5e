package com.comm.widget.dialog

import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes

/**
 * [TsBaseBottomDialog] bound to its activity's lifecycle: it closes when the activity is
 * destroyed and is not shown once the activity is finishing.
 */
open class TsBaseBottomDialogLife(activity: ComponentActivity, @LayoutRes layoutId: Int) :
    TsBaseBottomDialog(activity, layoutId) {

    private val life = DialogLifeBinder(activity, this)

    override fun show() {
        if (life.canShow()) {
            super.show()
        }
    }
}
