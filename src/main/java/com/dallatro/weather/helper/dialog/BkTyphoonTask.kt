/*
 * Shows one typhoon dialog per named typhoon as a queued task. The task runs only when the typhoon
 * switch is on. After BkTyphoonRequest returns a list, it picks the first entry whose name is not
 * yet in a comma-separated MMKV record. It then appends that name to the record and shows the
 * typhoon dialog through ServiceDialogHelper. Every path that shows nothing calls dismissDialog so
 * the queue continues.
 */
package com.dallatro.weather.helper.dialog

import android.os.Handler
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.dallatro.weather.business.typhoon.mvp.entitynew.BkTyphoonSingleNew
import com.dallatro.weather.helper.ad.BkTyphoonRequest
import com.comm.common_sdk.config.TsAppConfigMgr
import com.zalrilor.libary.utils.TsMmkvUtils
import unnamed.BaseDialogTask
import unnamed.DialogEntity
import unnamed.NavigationHelper
import unnamed.ServiceDialogHelper
import unnamed.TyphoonCallback

class BkTyphoonTask(activity: FragmentActivity?) :
    BaseDialogTask(activity){

    init {
        currentOrder = BkTaskOrder.TYPHOON_ORDER
    }

    override fun showDialog(dialogEntity: DialogEntity) {
        // With the switch off, no request is made.
        if (!TsAppConfigMgr.getSwitchTyphoon()){
            dismissDialog()
            return
        }

        BkTyphoonRequest.requestTyphoon { list: List<BkTyphoonSingleNew?>? ->
                if (list == null) {
                    dismissDialog()
                    return@requestTyphoon
                }
                // The record defaults to an empty string when it has never been written.
                val stewardUnphoneDialog: String? = TsMmkvUtils.getInstance()
                    .getString("STEWARD_UNPHONE_DIALOG", "")

                // Null entries are skipped, and the loop stops at the first entry not found in the
                // record.
                var btsn: BkTyphoonSingleNew? = null
                for (i in list.indices) {
                    val item = list[i]
                    if (item != null) {
                        // The match is a case-insensitive test against each comma-separated name,
                        // so only a whole name in the record counts as shown. For example, "Ab" is
                        // not skipped when the record holds "Abc,Def".
                        if (stewardUnphoneDialog!!.split(",").none { it.equals(item.getName(), true) }) {
                            btsn = item
                            break
                        } else {
                            Log.w("TyphoonTask", "已经展示过台风：${item.getName()}")
                        }
                    }
                }

                // When every typhoon has already been shown, the task ends without a dialog.
                if (btsn == null){
                    dismissDialog()
                    return@requestTyphoon
                }
                // For example, a record "A" and a new typhoon "B" store "A,B"; an empty record
                // stores just "B".
                var typhoonStr = btsn.getName()
                if (!TextUtils.isEmpty(stewardUnphoneDialog))
                    typhoonStr = stewardUnphoneDialog + "," + typhoonStr

                // The record is written before the dialog is created, so the typhoon counts as
                // shown even when the dialog is null.
                TsMmkvUtils.getInstance().putString("STEWARD_UNPHONE_DIALOG", typhoonStr)

                val dialog = ServiceDialogHelper.showTyphoonDialog(
                    mActivity, btsn.getTitle(),
                    object : TyphoonCallback {
                        override fun clickClose() {
                            dismissDialog()
                        }

                        // The typhoon page opens first, and the task is dismissed 300 ms later.
                        override fun clickTyphoon() {
                            NavigationHelper.openTyphoonPage(mActivity)
                            Handler().postDelayed({
                                dismissDialog()
                            },300)
                        }
                    }
                )
                // A null dialog ends the task, while a real one is tracked through addDialog.
                if (dialog == null) {
                    dismissDialog()
                } else {
                    addDialog(dialog)
                }
        }
    }
}
