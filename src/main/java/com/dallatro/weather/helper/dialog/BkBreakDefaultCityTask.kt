/*
 * Holds its dialog slot until a default city exists: showDialog finishes at once if one is already
 * stored, otherwise it registers on the event bus and waits for TsBreakDefaultCityEvent.
 */
package com.dallatro.weather.helper.dialog

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.event.TsBreakDefaultCityEvent
import com.comm.common_sdk.utils.addEventBus
import com.comm.common_sdk.utils.removeEventBus
import com.service.dbcitys.BkDBServerDelegateSub

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.BaseDialogTask
import unnamed.DialogEntity

/**
 * @Description: 收集默认城市被打破事件，做事后更新处理
 */
class BkBreakDefaultCityTask(activity: FragmentActivity?) : BaseDialogTask(activity) {

    init {
        currentOrder = 100
    }


    /**
     * Looked up through ARouter on first use; a null service reads as no default city.
     */
    val dbService: BkDBServerDelegateSub? by lazy {
        ARouter.getInstance()
            .navigation(BkDBServerDelegateSub::class.java)
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onEvent(event: TsBreakDefaultCityEvent) {
        // An event that still finds no default city leaves the task registered for the next one.
        if (dbService?.queryDefaultedCity() != null) {
            dismissDialog()
            mActivity.removeEventBus(this)
        }
    }

    override fun showDialog(dialogEntity: DialogEntity) {
        if (dbService?.queryDefaultedCity() != null) {
            dismissDialog()
        } else {
            mActivity.addEventBus(this)
        }
    }
}
