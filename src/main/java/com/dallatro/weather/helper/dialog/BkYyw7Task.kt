/*
 * Slot for queue id "15" with ad position bk_selfad_pic7: it sets its order, then forwards its
 * fixed values to the base showDialog.
 */
package com.dallatro.weather.helper.dialog

import androidx.fragment.app.FragmentActivity
import unnamed.DialogEntity

class BkYyw7Task(activity: FragmentActivity?) : BkYywBaseTask(activity) {

    init {
        currentOrder = BkTaskOrder.HOME_YYW7
    }

    companion object {
        const val TASK_ID = "15"
        const val elementContent = "队列15"
        const val adPosition = "bk_selfad_pic7"
    }

    override fun showDialog(dialogEntity: DialogEntity) {
        showDialog(dialogEntity, TASK_ID, adPosition, elementContent)
    }

}
