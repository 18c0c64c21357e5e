package com.comm.common_vip.helper

import android.app.Activity
import android.widget.Toast
import com.comm.common_vip.R
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity
import unnamed.MemberState

/**
 * VIP pages and notices.
 */
object TsVipHelper {

    /** Whether this run of the app has told the member that VIP is on. */
    private var vipToastShown = false

    /** Opens a VIP page (purchase or rights) in the app's web page. */
    @JvmStatic
    fun goToWebPage(activity: Activity?, url: String?) {
        activity ?: return
        OsWebPageWithoutTitleActivity.start(activity, url)
    }

    /** Tells a VIP member, once a run, that the VIP rights are on. */
    @JvmStatic
    fun vipToast(activity: Activity?) {
        if (activity == null || vipToastShown || !MemberState.getInstance().isVip) {
            return
        }
        vipToastShown = true
        Toast.makeText(activity, R.string.ts_vip_toast, Toast.LENGTH_SHORT).show()
    }
}
