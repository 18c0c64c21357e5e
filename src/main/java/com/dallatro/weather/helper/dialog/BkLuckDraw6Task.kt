/*
 * Runs the sixth home luck-draw content as one task in the dialog queue and gives control back to
 * the queue when it ends. showDialog checks a gate for TASK_ID, then starts BkHomeLuckDrawHelper
 * and keeps the returned Job. Next it registers an observer for BkXtChangeTabEvent and finally
 * checks straight away whether the main service shows dialogs inside a fragment. The observer
 * field is shared between showDialog and the finish callback, and the callback unregisters it once
 * the content reports back.
 */
package com.dallatro.weather.helper.dialog

import android.annotation.SuppressLint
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

class BkLuckDraw6Task(activity: FragmentActivity?) :
    BaseDialogTask(activity) {

    companion object {
        /**
         * Key given to BkDialogManagerHelper for the show gate and for saving or replacing the
         * current dialog.
         */
        @JvmField
        val TASK_ID = "4"
    }

    init {
        // HOME_LUCK_DRAW6 holds 5005, the same value as the other luck-draw orders in BkTaskOrder.
        currentOrder = BkTaskOrder.HOME_LUCK_DRAW6
    }

    /**
     * Assigned in showDialog and read by the finish callback, which uses it to detach from the
     * lifecycle and EventBus; it stays null until showDialog has run past the gate.
     */
    var observer: LifecycleObserver? = null

    @SuppressLint("SuspiciousIndentation")
    override fun showDialog(dialogEntity: DialogEntity) {
        // A refused task ends at once, so the queue can move on without showing anything.
        if (!BkDialogManagerHelper.enableShow(TASK_ID)){
            dismissDialog()
            return
        }

        var job: Job? = null
            // The Job returned by showContent("6") is kept so that the tab event or the check at
            // the end can cancel loading.
            job = BkHomeLuckDrawHelper(
                mActivity,
                object : BkOnYywFinishCallBack {
                    override fun onYywFinish(success: Boolean) {
                        // Success records this task as the current dialog, while failure asks the
                        // manager to replace it.
                        if (success){
                            BkDialogManagerHelper.saveCurrentDialog(TASK_ID)
                        }else{
                            BkDialogManagerHelper.replaceShowDialog(TASK_ID)
                        }
                        // After 100 ms the fragment-mode check runs again; fragment mode calls
                        // supportNext(true) and removeDialog, and any other mode calls
                        // dismissDialog.
                        BkMainApp.postDelay({
                            val navigation = ARouter.getInstance().navigation(
                                BkWeatherMainService::class.java
                            )
                            Log.e("dkkkk","首页 ===================>>>>>>>>> 抽奖6 onYywFinish 0")
                            if (navigation.supportShowDialogInFragment()) {
                                Log.e("dkkkk","首页 ===================>>>>>>>>> 抽奖6 onYywFinish 1")
                                supportNext(true)
                                removeDialog()
                            } else {
                                dismissDialog()
                            }
                        },100)
                        // The callback reads the field when it fires, so it only unregisters if
                        // the observer has already been assigned.
                        if (observer!=null){
                            mActivity.lifecycle.removeObserver(observer!!)
                            EventBus.getDefault().unregister(observer!!)
                        }
                    }
                }
            ).showContent("6")

        // On each BkXtChangeTabEvent, delivered on the main thread, fragment mode allows the next
        // task, marks the entity as not showing and cancels the loading job.
        observer = object : LifecycleObserver{
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(event: BkXtChangeTabEvent){
                Log.e("dkkkk","首页 ===================>>>>>>>>> 抽奖6 BkXtChangeTabEvent")
                val navigation = ARouter.getInstance().navigation(BkWeatherMainService::class.java)
                if (navigation.supportShowDialogInFragment()) {
                    supportNext(true)
                    dialogEntity.isShowing = false
                    job?.cancel()
                }
            }
        }

            // Registration is skipped when mActivity is null.
            mActivity?.let {
                addEventBus(it,observer!!)
            }

        val navigation = ARouter.getInstance().navigation(BkWeatherMainService::class.java)
        // This is the same check the observer makes, run once right after setup, so fragment mode
        // cancels the content before it finishes.
        if (navigation.supportShowDialogInFragment()) {
            Log.w("kkkk","抽奖6 =====>>>> 取消")
            supportNext(true)
            dialogEntity.isShowing = false
            job?.cancel()
        }
    }

}
