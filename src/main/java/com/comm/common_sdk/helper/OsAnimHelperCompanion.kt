package com.comm.common_sdk.helper

import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import com.comm.common_sdk.R

/**
 * Call form of the animations in OsAnimHelper.kt, for callers that pass the context themselves
 * (OsAnimHelper.enterAnimation(ctx, view), OsAnimHelper.Companion.scaleAnim(view, ctx) from Java).
 */
class OsAnimHelper {

    companion object {

        /**
         * The dialog enter animation of View.enterAnimation with its defaults. A null view is
         * ignored.
         */
        fun enterAnimation(context: Context, view: View?) {
            view ?: return
            val anim = AnimationUtils.loadAnimation(context, R.anim.ts_dialog_enter_scale_anim)
            anim.duration = 500
            anim.interpolator = AccelerateDecelerateInterpolator()
            anim.fillAfter = true
            view.startAnimation(anim)
        }

        /**
         * Keeps the view gently pulsing (shrinking and growing back) until its animation is
         * cleared. A null view is ignored.
         */
        fun scaleAnim(view: View?, context: Context) {
            view ?: return
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.ts_button_scale_anim))
        }
    }
}
