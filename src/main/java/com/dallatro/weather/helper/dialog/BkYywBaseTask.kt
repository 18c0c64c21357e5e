/*
 * Shows one queued home dialog. It checks the task's turn, then starts a home helper that returns
 * a cancellable job. The helper's finish callback records or replaces the task in the queue and
 * moves on after a delay. Tab-change events, and a check made right after the start, cancel the
 * job whenever the main service supports dialogs in fragments.
 */
package com.dallatro.weather.helper.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.main.app.BkMainApp
import com.dallatro.weather.helper.ad.BkHomeYywHelper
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

/**
 * 首页弹窗任务的基类
 */
abstract class BkYywBaseTask(activity: FragmentActivity?) : BaseDialogTask(activity) {

    /**
     * Holds the tab-change subscriber between showDialog and the finish callback, which
     * unregisters it. It stays null until showDialog assigns it.
     */
    var observer: LifecycleObserver? = null


    /**
     * 显示首页弹窗
     */
    open fun showDialog(dialogEntity: DialogEntity, taskId: String, adPosition: String, elementContent: String) {
        //按照队列顺序显示当前弹窗，否则可以直接跳过
        if (!BkDialogManagerHelper.enableShow(taskId)) {
            // If it is not this task's turn, the dialog is dismissed before any helper or job is
            // created.
            dismissDialog()
            return
        }
        var bkHomeYywJob: Job? = null
        val bkHomeYywHelper = BkHomeYywHelper(mActivity, adPosition, elementContent, object : BkOnYywFinishCallBack {
            override fun onYywFinish(showDialogBySuccess: Boolean) {
                // Only a dialog that actually appeared is saved as seen; otherwise the queue is
                // told to replace this task.
                if (showDialogBySuccess) {
                    //只有当前弹窗弹出了，才算看过，否则不算
                    BkDialogManagerHelper.saveCurrentDialog(taskId)
                } else {
                    BkDialogManagerHelper.replaceShowDialog(taskId)
                }

                // After 310 ms, the task either lets the next task run and removes its dialog, or
                // dismisses it, depending on the main service.
                BkMainApp.postDelay({
                    val wallpaperService = ARouter.getInstance()
                        .navigation(BkWeatherMainService::class.java)
                    if (wallpaperService.supportShowDialogInFragment()) {
                        supportNext(true)
                        removeDialog()
                    } else {
                        dismissDialog()
                    }

                }, 310)

                // Detaches the subscriber from the lifecycle and the event bus, so later tab
                // switches no longer reach this finished task.
                observer?.run {
                    mActivity.lifecycle.removeObserver(this)
                    EventBus.getDefault().unregister(this)
                }
            }
        })
        bkHomeYywJob = bkHomeYywHelper.showHomeDialog()

        //切换 tab 时取消当前弹窗
        observer = object : LifecycleObserver {
            // Runs on the main thread for each tab switch. When fragment dialogs are supported, it
            // lets the next task run, marks the entity as not showing and cancels the job.
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(event: BkXtChangeTabEvent) {
                Log.e("dkkkk", "首页 ===================>>>>>>>>> 抽奖5 BkXtChangeTabEvent")
                val bkWeatherService =
                    ARouter.getInstance().navigation(BkWeatherMainService::class.java)
                if (bkWeatherService.supportShowDialogInFragment()) {
                    supportNext(true)
                    dialogEntity.isShowing = false
                    bkHomeYywJob?.cancel()
                }
            }
        }

        mActivity?.run {
            // The !! relies on observer having been assigned just above.
            addEventBus(observer!!)
        }

        val bkWeatherService =
            ARouter.getInstance().navigation(BkWeatherMainService::class.java)
        // This is the same check as in the tab handler, made once right after start, so with
        // fragment dialogs supported the job is cancelled at once.
        if (bkWeatherService.supportShowDialogInFragment()) {
            Log.w("kkkk", "抽奖5 =====>>>> 取消")
            supportNext(true)
            dialogEntity.isShowing = false
            bkHomeYywJob?.cancel()
        }
    }

}
