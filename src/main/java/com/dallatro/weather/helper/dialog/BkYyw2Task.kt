/*
 * Queue task for the second YYW slot; it passes its id "9", ad position and element content to the
 * shared showDialog in BkYywBaseTask.
 */
package com.dallatro.weather.helper.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import unnamed.DialogEntity

class BkYyw2Task(activity: FragmentActivity?) :
    BkYywBaseTask(activity) {

    companion object {
        const val TASK_ID = "9"
        const val adPosition = "bk_selfad_pic2"
        const val elementContent = "队列9"
    }

    init {
        // HOME_YYW2 holds 5010.
        currentOrder = BkTaskOrder.HOME_YYW2
    }

    @SuppressLint("SuspiciousIndentation")
    override fun showDialog(dialogEntity: DialogEntity) {
        // The four-argument overload does the showing; this override only selects the slot's
        // constants.
        showDialog(dialogEntity, TASK_ID, adPosition, elementContent)
    }

}
