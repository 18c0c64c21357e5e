/*
 * Slot for queue id "16" with ad position bk_selfad_pic8: it sets its order, then forwards its
 * fixed values to the base showDialog.
 */
package com.dallatro.weather.helper.dialog

import androidx.fragment.app.FragmentActivity
import unnamed.DialogEntity

class BkYyw8Task(activity: FragmentActivity?) : BkYywBaseTask(activity) {

    init {
        currentOrder = BkTaskOrder.HOME_YYW8
    }

    companion object {
        const val TASK_ID = "16"
        const val elementContent = "队列16"
        const val adPosition = "bk_selfad_pic8"
    }

    override fun showDialog(dialogEntity: DialogEntity) {
        showDialog(dialogEntity, TASK_ID, adPosition, elementContent)
    }

}
