package com.comm.widget.dialog

import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes

/**
 * [TsBaseCenterDialog] bound to its activity's lifecycle: it closes when the activity is
 * destroyed and is not shown once the activity is finishing.
 */
open class TsBaseCenterDialogLife(activity: ComponentActivity, @LayoutRes layoutId: Int) :
    TsBaseCenterDialog(activity, layoutId) {

    private val life = DialogLifeBinder(activity, this)

    override fun show() {
        if (life.canShow()) {
            super.show()
        }
    }
}
