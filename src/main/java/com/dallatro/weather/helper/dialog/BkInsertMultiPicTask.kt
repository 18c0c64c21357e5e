/*
 * Shows a multi-picture insert dialog through BkHomeInsertMultiPicHelper for subclasses that
 * supply the task id, picture count and ad position. After the enableShow gate, the helper's
 * showHomeDialog returns a Job. An EventBus observer on BkXtChangeTabEvent cancels that Job when
 * the main service reports fragment-hosted dialogs. The same check also runs once right after
 * registering, which covers a switch that happened before the observer existed. onYywFinish
 * records or replaces the task and removes the observer.
 */
package com.dallatro.weather.helper.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.main.app.BkMainApp
import com.dallatro.weather.helper.ad.BkHomeInsertMultiPicHelper
import com.comm.common_sdk.utils.addEventBus
import com.service.main.BkWeatherMainService
import com.service.main.event.BkXtChangeTabEvent
import com.service.weather.listener.BkOnYywFinishCallBack
import kotlinx.coroutines.Job
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.BaseDialogTask
import unnamed.DialogEntity

abstract class BkInsertMultiPicTask(activity: FragmentActivity?) : BaseDialogTask(activity) {

    /**
     * A field rather than a local, so onYywFinish can reach it; each call to showDialog overwrites
     * it with a new observer.
     */
    var observer: LifecycleObserver? = null

    open fun showDialog(dialogEntity: DialogEntity, taskId: String, adCount: Int, adPosition: String) {
        if (!BkDialogManagerHelper.enableShow(taskId)) {
            dismissDialog()
            return
        }
        val job: Job?
        BkHomeInsertMultiPicHelper(mActivity, adCount, adPosition, object : BkOnYywFinishCallBack {
            override fun onYywFinish(success: Boolean) {
                if (success) {
                    BkDialogManagerHelper.saveCurrentDialog(taskId)
                } else {
                    BkDialogManagerHelper.replaceShowDialog(taskId)
                }
                // The fragment check is repeated after the delay: if it passes, the task hands
                // over with supportNext(true) and removeDialog, otherwise it only dismisses. The
                // observer cleanup below runs at once, before this delayed block.
                BkMainApp.postDelay({
                    if (ARouter.getInstance().navigation(BkWeatherMainService::class.java)
                            .supportShowDialogInFragment()
                    ) {
                        supportNext(true)
                        removeDialog()
                    } else {
                        dismissDialog()
                    }
                }, 310)
                observer?.let {
                    mActivity.lifecycle.removeObserver(it)
                    EventBus.getDefault().unregister(it)
                }
            }
        }).apply {
            job = this.showHomeDialog()
        }

        // Cancels the pending dialog when the home tab changes
        observer = object : LifecycleObserver {
            // Unlike the finish path, this handler does not unregister itself; it stays registered
            // until onYywFinish runs.
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(message: BkXtChangeTabEvent) {
                Log.e("dkkkk", "首页 ===================>>>>>>>>> 抽奖5 BkXtChangeTabEvent")
                if (ARouter.getInstance().navigation(BkWeatherMainService::class.java)
                        .supportShowDialogInFragment()
                ) {
                    supportNext(true)
                    dialogEntity.isShowing = false
                    job?.cancel()
                }
            }
        }
        observer?.let {
            mActivity?.addEventBus(it)
        }
        if (ARouter.getInstance().navigation(BkWeatherMainService::class.java)
                .supportShowDialogInFragment()
        ) {
            Log.w("kkkk", "抽奖5 =====>>>> 取消")
            supportNext(true)
            dialogEntity.isShowing = false
            job?.cancel()
        }
    }
}
