/*
 * Slot for queue id "14" with ad position bk_selfad_pic6: it sets its order, then forwards its
 * fixed values to the base showDialog.
 */
package com.dallatro.weather.helper.dialog

import androidx.fragment.app.FragmentActivity
import unnamed.DialogEntity

class BkYyw6Task(activity: FragmentActivity?) : BkYywBaseTask(activity) {

    init {
        currentOrder = BkTaskOrder.HOME_YYW6
    }

    companion object {
        const val TASK_ID = "14"
        const val elementContent = "队列14"
        const val adPosition = "bk_selfad_pic6"
    }

    override fun showDialog(dialogEntity: DialogEntity) {
        showDialog(dialogEntity, TASK_ID, adPosition, elementContent)
    }

}
