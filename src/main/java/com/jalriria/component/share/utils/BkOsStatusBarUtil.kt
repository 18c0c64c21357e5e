package com.jalriria.component.share.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object BkOsStatusBarUtil {

    /**
     * Lets the page draw under the status bar, which is tinted black at statusBarAlpha (0 is fully
     * transparent, 255 opaque).
     */
    @JvmStatic
    fun setTranslucent(activity: Activity, statusBarAlpha: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.argb(statusBarAlpha.coerceIn(0, 255), 0, 0, 0)
    }
}
