package com.component.modifycity.dialog

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.widget.dialog.TsBaseCenterDialogLife
import com.component.modifycity.R
import com.component.modifycity.service.BkEdSubDelegateService

/**
 * Dialogs of the add-city pages.
 */
object BkCityDialogHelper {

    /**
     * Shown on back while no city has been added: asks the user to add a city. "Add" only closes
     * the dialog; "exit" leaves the app.
     */
    @JvmStatic
    fun showAddCityDialog(activity: FragmentActivity): Dialog {
        val dialog = TsBaseCenterDialogLife(activity, R.layout.bk_dialog_add_city)
        val dialogView = dialog.dialogView
        dialogView.findViewById<View>(R.id.tvAdd).setOnFastDoubleClickListener {
            dialog.dismiss()
        }
        dialogView.findViewById<View>(R.id.tvExit).setOnFastDoubleClickListener {
            dialog.dismiss()
            BkEdSubDelegateService.getInstance().exitApp(activity)
        }
        dialog.show()
        return dialog
    }
}
