/*
 * Shows the rain dialog from AlgorithmDialogHelper as a queued task, with the entity's content as
 * the dialog text. The task ends early when the rain-dialog config switch is off. Otherwise it
 * registers the dialog and turns off AdDialogHelper's show flag.
 */
package com.dallatro.weather.helper.dialog

import androidx.fragment.app.FragmentActivity
import com.comm.common_sdk.config.TsAppConfigMgr
import unnamed.AdDialogHelper
import unnamed.AlgorithmDialogHelper
import unnamed.BaseDialogTask
import unnamed.DialogEntity
import unnamed.LocationPermissionCallback

class BkMinuteWaterTask(activity: FragmentActivity?) :
    BaseDialogTask(activity) {

    init {
        currentOrder = BkTaskOrder.MINUTE_WATER
    }

    override fun showDialog(dialogEntity: DialogEntity?) {
        // With the switch off, the task is dismissed at once and no dialog is created.
        if (!TsAppConfigMgr.getsWitchPhoneDialogRain()) {
            dismissDialog()
            return
        }
        // A null dialogEntity passes null content to the helper.
        val dialog =
            AlgorithmDialogHelper.getInstance().showRainDialog(
                mActivity,
                dialogEntity?.content,
                object : LocationPermissionCallback {

                    // Each of the six callbacks ends the task with dismissDialog, whichever button
                    // or permission result comes back.
                    override fun clickCancel() {
                        dismissDialog()
                    }

                    override fun clickOpenPermision(status: String?) {
                        dismissDialog()
                    }

                    override fun clickOpenSetting(status: String?) {
                        dismissDialog()
                    }

                    // The super call keeps the interface's default handling before the task is
                    // dismissed.
                    override fun onPermissionFailure(permissions: List<String>?) {
                        super.onPermissionFailure(permissions)
                        dismissDialog()
                    }

                    override fun onPermissionFailureWithAskNeverAgain(permissions: List<String>?) {
                        super.onPermissionFailureWithAskNeverAgain(permissions)
                        dismissDialog()
                    }

                    override fun onPermissionSuccess() {
                        super.onPermissionSuccess()
                        dismissDialog()
                    }

                })
        // The dialog is handed to the base task, which tracks it for later dismissal.
        addDialog(dialog)

        // This runs after the rain dialog is shown and sets AdDialogHelper's flag to false.
        AdDialogHelper.getInstance().setCanShow(false)
    }
}
