/*
 * Queue task for the first YYW slot; it passes its id "8", ad position and element content to the
 * shared showDialog in BkYywBaseTask.
 */
package com.dallatro.weather.helper.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import unnamed.DialogEntity

class BkYyw1Task(activity: FragmentActivity?) :
    BkYywBaseTask(activity) {

    companion object {
        const val TASK_ID = "8"
        const val adPosition = "bk_selfad_pic1"
        const val elementContent = "队列8"
    }

    init {
        // HOME_YYW1 holds 5009.
        currentOrder = BkTaskOrder.HOME_YYW1
    }

    @SuppressLint("SuspiciousIndentation")
    override fun showDialog(dialogEntity: DialogEntity) {
        // The four-argument overload in BkYywBaseTask does all the work; this override only
        // supplies this slot's constants.
        showDialog(dialogEntity, TASK_ID, adPosition, elementContent)
    }

}
