package com.component.modifycity.service

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.service.editcity.setting.BkSettingTabCallBackDelegate

/**
 * What the settings tab asks of the main module (agreement pages, push tags, logout), reached
 * through ARouter as BkSettingTabCallBackDelegate. Without that module the calls do nothing.
 */
object BkSettingPlugService {

    private var delegate: BkSettingTabCallBackDelegate? = null

    /**
     * Looked up until found, then kept.
     */
    private fun callBack(): BkSettingTabCallBackDelegate? {
        if (delegate == null) {
            delegate = ARouter.getInstance().navigation(BkSettingTabCallBackDelegate::class.java)
        }
        return delegate
    }

    /** Opens the privacy policy page. */
    @JvmStatic
    fun gotoPrivacyActivity(context: Context) {
        callBack()?.gotoPrivacyActivity(context)
    }

    /** Opens the user agreement page. */
    @JvmStatic
    fun gotoPrivacyAgreementActivity(context: Context) {
        callBack()?.gotoPrivacyAgreementActivity(context)
    }

    /** The push switches changed: sends the matching push tags. */
    @JvmStatic
    fun reportTag() {
        callBack()?.reportTag()
    }

    /** Logs the user out (account cancellation page). */
    @JvmStatic
    fun appLogout(activity: FragmentActivity) {
        callBack()?.appLogout(activity)
    }
}
