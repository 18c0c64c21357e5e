package com.comm.widget.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.activity.ComponentActivity

/**
 * Full-screen dialog that shows a ready-made view (an interstitial ad) in its middle over a dimmed
 * page. Bound to the activity's lifecycle like the other *Life dialogs. A touch outside the view
 * does not close it; the back key and the view's own close control do.
 */
open class TsFullInteractionDialogLife(activity: ComponentActivity, contentView: View) : Dialog(activity) {

    private val life = DialogLifeBinder(activity, this)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A view that already sits in another parent has to leave it first.
        (contentView.parent as? ViewGroup)?.removeView(contentView)
        val root = FrameLayout(activity)
        root.addView(
            contentView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        setContentView(root)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onStart() {
        super.onStart()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun show() {
        if (life.canShow()) {
            super.show()
        }
    }
}
