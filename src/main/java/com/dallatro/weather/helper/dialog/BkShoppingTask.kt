/*
 * Shows the home shopping dialog through BkShoppingServiceHelper as one task in the dialog queue.
 * After the TASK_ID gate it keeps the returned Job, registers an observer for BkXtChangeTabEvent
 * and checks fragment mode at once. The finish callback records or replaces the dialog, then after
 * 310 ms either advances the queue or dismisses the task. It also unregisters the shared observer
 * field.
 */
package com.dallatro.weather.helper.dialog

import android.annotation.SuppressLint
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.main.app.BkMainApp
import com.dallatro.weather.helper.BkShoppingServiceHelper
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

class BkShoppingTask(activity: FragmentActivity?) : BaseDialogTask(activity) {

    companion object {
        /**
         * Key passed to BkDialogManagerHelper's enableShow, saveCurrentDialog and
         * replaceShowDialog.
         */
        @JvmField
        val TASK_ID = "6"
    }
    init {
        // HOME_SHOPPING holds 5007 in BkTaskOrder.
        currentOrder = BkTaskOrder.HOME_SHOPPING
    }

    /**
     * The finish callback reads this to unregister; it is null until showDialog assigns it after
     * starting the dialog.
     */
    var observer: LifecycleObserver? = null


    @SuppressLint("SuspiciousIndentation")
    override fun showDialog(dialogEntity: DialogEntity) {
        // A refused task is dismissed before any dialog or observer is created.
        if (!BkDialogManagerHelper.enableShow(TASK_ID)){
            dismissDialog()
            return
        }

        // The Job may be null, so both cancel sites use a safe call.
        val job: Job? = BkShoppingServiceHelper.showHomeDialog(mActivity,object :
            BkOnYywFinishCallBack {
            override fun onYywFinish(success: Boolean) {
                if (success){
                    BkDialogManagerHelper.saveCurrentDialog(TASK_ID)
                }else{
                    BkDialogManagerHelper.replaceShowDialog(TASK_ID)
                }
                // After 310 ms, fragment mode calls supportNext(true) and removeDialog; any other
                // mode calls dismissDialog.
                BkMainApp.postDelay({
                    val navigation = ARouter.getInstance().navigation(
                        BkWeatherMainService::class.java
                    )

                    if (navigation.supportShowDialogInFragment()) {
                        supportNext(true)
                        removeDialog()
                    } else {
                        dismissDialog()
                    }
                },310)
                // The observer is detached from both the lifecycle and EventBus, so later tab
                // changes no longer reach this task.
                if (observer!=null){
                    mActivity.lifecycle.removeObserver(observer!!)
                    EventBus.getDefault().unregister(observer!!)
                }
            }
        })


        // On each tab-change event in fragment mode, the queue may continue, the entity is marked
        // not showing and the job is cancelled.
        observer = object :LifecycleObserver{
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(event: BkXtChangeTabEvent){
                Log.e("dkkkk","首页 ===================>>>>>>>>> 抽奖5 BkXtChangeTabEvent")
                val navigation = ARouter.getInstance().navigation(BkWeatherMainService::class.java)
                if (navigation.supportShowDialogInFragment()) {
                    supportNext(true)
                    dialogEntity.isShowing = false
                    job?.cancel()
                }
            }
        }

            mActivity?.let {
                addEventBus(it,observer!!)
            }

        val navigation = ARouter.getInstance().navigation(BkWeatherMainService::class.java)

        // This repeats the observer's check right away, so fragment mode stops the shopping dialog
        // before it finishes.
        if (navigation.supportShowDialogInFragment()) {
            Log.w("kkkk","抽奖5 =====>>>> 取消")
            supportNext(true)
            dialogEntity.isShowing = false
            job?.cancel()
        }
    }
}
