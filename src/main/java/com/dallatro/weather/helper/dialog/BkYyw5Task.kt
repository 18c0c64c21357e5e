/*
 * Slot for queue id "13" with ad position bk_selfad_pic5: it sets its order, then forwards its
 * fixed values to the base showDialog.
 */
package com.dallatro.weather.helper.dialog

import androidx.fragment.app.FragmentActivity
import unnamed.DialogEntity

class BkYyw5Task(activity: FragmentActivity?) : BkYywBaseTask(activity) {

    init {
        currentOrder = BkTaskOrder.HOME_YYW5
    }

    companion object {
        const val TASK_ID = "13"
        const val elementContent = "队列13"
        const val adPosition = "bk_selfad_pic5"
    }

    override fun showDialog(dialogEntity: DialogEntity) {
        showDialog(dialogEntity, TASK_ID, adPosition, elementContent)
    }

}
