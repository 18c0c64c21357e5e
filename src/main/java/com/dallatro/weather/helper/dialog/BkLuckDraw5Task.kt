/*
 * Runs the lucky-draw home dialog, task "5", through BkHomeLuckDrawHelper with the same flow as
 * the multi-picture insert task. enableShow gates it, and showContent("5") starts the content and
 * returns a Job. An observer on BkXtChangeTabEvent cancels that Job whenever the main service says
 * dialogs show in a fragment, and a direct check after registration covers the case where that
 * state already holds. When onYywFinish fires, the task is saved or replaced and the observer is
 * removed; after a delay the task either hands over or dismisses.
 */
package com.dallatro.weather.helper.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.main.app.BkMainApp
import com.dallatro.weather.helper.ad.BkHomeLuckDrawHelper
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

class BkLuckDraw5Task(activity: FragmentActivity?) : BaseDialogTask(activity) {

    init {
        currentOrder = BkTaskOrder.HOME_LUCK_DRAW5
    }

    companion object {
        @JvmField
        val TASK_ID = "5"
    }

    /**
     * Shared between showDialog and the finish callback; only the latest call's observer is kept.
     */
    var observer: LifecycleObserver? = null

    override fun showDialog(dialogEntity: DialogEntity) {
        if (!BkDialogManagerHelper.enableShow(TASK_ID)) {
            dismissDialog()
            return
        }
        val job: Job?
        BkHomeLuckDrawHelper(mActivity, object : BkOnYywFinishCallBack {
            override fun onYywFinish(success: Boolean) {
                if (success) {
                    BkDialogManagerHelper.saveCurrentDialog(TASK_ID)
                } else {
                    BkDialogManagerHelper.replaceShowDialog(TASK_ID)
                }
                // Uses a shorter delay than the multi-picture task; the fragment check decides
                // between supportNext(true) with removeDialog and a plain dismissDialog.
                BkMainApp.postDelay({
                    Log.e("dkkkk", "首页 ===================>>>>>>>>> 抽奖5 onYywFinish 0")
                    if (ARouter.getInstance().navigation(BkWeatherMainService::class.java)
                            .supportShowDialogInFragment()
                    ) {
                        Log.e("dkkkk", "首页 ===================>>>>>>>>> 抽奖5 onYywFinish 1")
                        supportNext(true)
                        removeDialog()
                    } else {
                        dismissDialog()
                    }
                }, 100)
                observer?.let {
                    mActivity.lifecycle.removeObserver(it)
                    EventBus.getDefault().unregister(it)
                }
            }
        }).apply {
            job = this.showContent("5")
        }

        // Receives tab changes on the main thread; it cancels the Job but leaves unregistering to
        // onYywFinish.
        observer = object : LifecycleObserver {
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
        // Without this check, a fragment mode that was already active before registration would
        // let the Job run until the next tab event.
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
