/*
 * Shows the phone-credit home dialog through BkHomeHuafeiHelper as one task in an ordered dialog
 * queue, and drops it if the home screen switches to showing dialogs inside a fragment. showDialog
 * first asks BkDialogManagerHelper whether task "2" may show. The helper then reports back through
 * onJob with the pending coroutine Job, through isShowDialog, and through onYywFinish with the
 * outcome. A local observer, created in onJob and registered with the activity, listens for
 * BkXtChangeTabEvent so that a tab change can cancel the Job. The exit paths remove that observer
 * from the lifecycle and the default EventBus.
 */
package com.dallatro.weather.helper.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.weather.helper.ad.BkHomeHuafeiHelper
import com.dallatro.weather.helper.listener.BkOnJobCallBack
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

class BkHuaFeiShowTask(activity: FragmentActivity?) : BaseDialogTask(activity) {

    init {
        currentOrder = BkTaskOrder.HOME_HUAFEI
    }

    companion object {
        @JvmField
        val TASK_ID = "2"
    }

    override fun showDialog(dialogEntity: DialogEntity) {
        if (!BkDialogManagerHelper.enableShow(TASK_ID)) {
            dismissDialog()
            return
        }
        // Local so the callbacks below can share it; it stays null until onJob runs, so cleanup in
        // onYywFinish or isShowDialog before then removes nothing.
        var observer: LifecycleObserver? = null
        BkHomeHuafeiHelper(mActivity, object : BkOnYywFinishCallBack {
            override fun onYywFinish(success: Boolean) {
                // A successful show is recorded for this task id; otherwise the manager is asked
                // to replace it, and the task is dismissed either way.
                if (success) {
                    BkDialogManagerHelper.saveCurrentDialog(TASK_ID)
                } else {
                    BkDialogManagerHelper.replaceShowDialog(TASK_ID)
                }
                dismissDialog()
                observer?.let {
                    mActivity.lifecycle.removeObserver(it)
                    EventBus.getDefault().unregister(it)
                }
            }
        }).apply {
            showDialog(object : BkOnJobCallBack {
                override fun isShowDialog(job: Job?) {
                    Log.e("dkkkk", "receive 首页 ===================>>>>>>>>> 话费33 BkXtChangeTabEvent")
                    // Same check the tab-change handler makes: when dialogs are to be shown in a
                    // fragment, the task hands over with supportNext(true), clears isShowing and
                    // cancels the pending Job.
                    if (ARouter.getInstance().navigation(BkWeatherMainService::class.java)
                            .supportShowDialogInFragment()
                    ) {
                        supportNext(true)
                        dialogEntity.isShowing = false
                        job?.cancel()
                        Log.e("dkkkk", "receive 首页 ===================>>>>>>>>> 话费44 BkXtChangeTabEvent")
                        observer?.let {
                            mActivity.lifecycle.removeObserver(it)
                            EventBus.getDefault().unregister(it)
                        }
                    }
                }

                override fun onJob(job: Job?) {
                    // Listens for home tab changes while the dialog job is pending
                    observer = object : LifecycleObserver {
                        @Subscriber(mode = ThreadMode.MAIN)
                        fun onEvent(message: BkXtChangeTabEvent) {
                            Log.e("dkkkk", "receive 首页 ===================>>>>>>>>> 话费 BkXtChangeTabEvent")
                            if (ARouter.getInstance().navigation(BkWeatherMainService::class.java)
                                    .supportShowDialogInFragment()
                            ) {
                                supportNext(true)
                                dialogEntity.isShowing = false
                                job?.cancel()
                                mActivity.lifecycle.removeObserver(this)
                                EventBus.getDefault().unregister(this)
                            } else if (job?.isActive != true) {
                                mActivity.lifecycle.removeObserver(this)
                                EventBus.getDefault().unregister(this)
                            }
                        }
                    }
                    observer?.let { mActivity?.addEventBus(it) }
                }
            })
        }
    }
}
