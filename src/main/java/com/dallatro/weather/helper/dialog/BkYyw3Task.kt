/*
 * Queue task for the third YYW slot; it forwards its id "10", ad position and element content to
 * the shared showDialog in BkYywBaseTask.
 */
package com.dallatro.weather.helper.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import unnamed.DialogEntity

class BkYyw3Task(activity: FragmentActivity?) :
    BkYywBaseTask(activity) {

    companion object {
        const val TASK_ID = "10"
        const val adPosition = "bk_selfad_pic3"
        const val elementContent = "队列10"
    }

    init {
        // HOME_YYW3 holds 5011.
        currentOrder = BkTaskOrder.HOME_YYW3
    }

    @SuppressLint("SuspiciousIndentation")
    override fun showDialog(dialogEntity: DialogEntity) {
        // The four-argument overload does the showing; only these slot constants differ from the
        // other YYW tasks.
        showDialog(dialogEntity, TASK_ID, adPosition, elementContent)
    }

}
