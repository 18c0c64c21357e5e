/*
 * Same as the two-picture task but for three pictures: task id "18", AD_COUNT 3 and its own ad
 * position go into BkInsertMultiPicTask.showDialog.
 */
package com.dallatro.weather.helper.dialog

import androidx.fragment.app.FragmentActivity
import unnamed.DialogEntity

class BkInsert3PicTask(activity: FragmentActivity?) : BkInsertMultiPicTask(activity) {

    companion object {
        const val TASK_ID = "18"
        const val AD_COUNT = 3
        const val adPosition = "bk_weather_insert_3pic"
    }

    init {
        currentOrder = BkTaskOrder.HOME_INSERT_3PIC
    }

    override fun showDialog(dialogEntity: DialogEntity) {
        showDialog(dialogEntity, TASK_ID, AD_COUNT, adPosition)
    }
}
