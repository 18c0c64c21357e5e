/*
 * Configures the shared multi-picture insert task for two pictures, passing task id "17", the ad
 * count and this ad position to BkInsertMultiPicTask.showDialog.
 */
package com.dallatro.weather.helper.dialog

import androidx.fragment.app.FragmentActivity
import unnamed.DialogEntity

class BkInsert2PicTask(activity: FragmentActivity?) : BkInsertMultiPicTask(activity) {

    companion object {
        const val TASK_ID = "17"
        const val AD_COUNT = 2
        const val adPosition = "bk_weather_insert_2pic"
    }

    init {
        currentOrder = BkTaskOrder.HOME_INSERT_2PIC
    }

    override fun showDialog(dialogEntity: DialogEntity) {
        showDialog(dialogEntity, TASK_ID, AD_COUNT, adPosition)
    }
}
