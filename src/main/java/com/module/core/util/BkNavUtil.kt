package com.module.core.util

import android.content.Context
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity

/**
 * Pages of the user module opened from the service.
 */
object BkNavUtil {

    /**
     * Opens url in the app's web page. The title and the page flags (bar, share, refresh, back
     * handling, status bar) are not used by that page, which has no title bar.
     */
    fun gotoWebpageActivity(context: Context?, url: String?, title: String?, showBar: Boolean, share: Boolean,
                            refresh: Boolean, backToClose: Boolean, immersive: Boolean) {
        context ?: return
        OsWebPageWithoutTitleActivity.start(context, url)
    }
}
