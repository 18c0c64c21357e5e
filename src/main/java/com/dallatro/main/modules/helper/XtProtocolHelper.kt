/*
 * Shows the privacy protocol dialog and stores whether the user accepted it in MMKV under the
 * "user_click_protocol" key. On acceptance, showProtocol runs the app initialization held back
 * until consent (statistics, application setup, panorama service), then saves the flag and
 * notifies the caller. On refusal it finishes the host activity. isAgreeProtocol reads the same
 * key, so it turns true only after the acceptance path completes.
 */
package com.dallatro.main.modules.helper

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.main.app.BkMainApp
import com.component.statistic.base.BkStatistic
import com.zalrilor.libary.utils.TsMmkvUtils
import com.service.panorama.BkPanoramaService
import kotlin.jvm.JvmStatic
import unnamed.ApplicationHelper
import unnamed.ProtocolDialogHelper
import unnamed.ProtocolDialogListener

class XtProtocolHelper {
    companion object {
        /**
         * Defaults to false when the key was never written, e.g. on first launch.
         */
        @JvmStatic
        fun isAgreeProtocol(): Boolean = TsMmkvUtils.getInstance().getBoolean("user_click_protocol", false)

        @JvmStatic
        fun showProtocol(activity: FragmentActivity?, callback: ProtocolCallback?) {
            ProtocolDialogHelper.getInstance().showProtocolDialog(activity, object : ProtocolDialogListener {
                override fun onYesClick() {
                    // Initialization runs in this order; if any step throws, the flag write and
                    // callback below are skipped.
                    ApplicationHelper.getInstance().initStatisticWithActivity(BkMainApp.sApplication, activity)
                    ApplicationHelper.getInstance().onAppInit(BkMainApp.sApplication)
                    BkStatistic.afterPrivacy()
                    ApplicationHelper.getInstance().initApplication(BkMainApp.sApplication)
                    ARouter.getInstance().navigation(BkPanoramaService::class.java).setAgreePrivacy(BkMainApp.sApplication)
                    TsMmkvUtils.getInstance().putBoolean("user_click_protocol", true)
                    callback?.onAgreeClick()
                }

                override fun onNoClick() {
                    // Declining closes the host activity; with a null activity nothing happens.
                    activity?.finish()
                }

                override fun onPermissionSuccess() {

                }

                override fun onPermissionFailure(permissions: MutableList<String>) {

                }

                override fun onPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {

                }

            })
        }
    }
}
