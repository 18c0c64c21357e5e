package com.dallatro.weather.business.delegate

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.component.ai.helper.BkAiAssHelper
import com.dallatro.main.app.BkMainApp
import com.dallatro.weather.helper.dialog.BkAudioSettingTask
import com.dallatro.weather.helper.dialog.BkBreakDefaultCityTask
import com.dallatro.weather.helper.dialog.BkDialogManagerHelper
import com.dallatro.weather.helper.dialog.BkHuaFeiShowTask
import com.dallatro.weather.helper.dialog.BkInsert2PicTask
import com.dallatro.weather.helper.dialog.BkInsert3PicTask
import com.dallatro.weather.helper.dialog.BkLuckDraw5Task
import com.dallatro.weather.helper.dialog.BkLuckDraw6Task
import com.dallatro.weather.helper.dialog.BkMinuteWaterTask
import com.dallatro.weather.helper.dialog.BkShoppingTask
import com.dallatro.weather.helper.dialog.BkTyphoonTask
import com.dallatro.weather.helper.dialog.BkYyw1Task
import com.dallatro.weather.helper.dialog.BkYyw2Task
import com.dallatro.weather.helper.dialog.BkYyw3Task
import com.dallatro.weather.helper.dialog.BkYyw4Task
import com.dallatro.weather.helper.dialog.BkYyw5Task
import com.dallatro.weather.helper.dialog.BkYyw6Task
import com.dallatro.weather.helper.dialog.BkYyw7Task
import com.dallatro.weather.helper.dialog.BkYyw8Task
import com.service.weather.service.BkWeatherServerDelegate

import unnamed.BaseDialogTask
import unnamed.NavigationHelper

/**
 * Services of the weather module for the other modules, found through ARouter.
 */
@Route(path = "/weatherServer/weather")
class BkWeatherDelegateImpl : BkWeatherServerDelegate {

    /**
     * Whether the free phone-credit exit offer was shown during this run of the app.
     */
    private var huafeiFreeShown = false

    override fun init(context: Context?) {
    }

    override fun getHuafeiFreeShow(): Boolean {
        return huafeiFreeShown
    }

    override fun setHuafeiFreeShow() {
        huafeiFreeShown = true
    }

    /**
     * The home page's popup step, called on every tab switch and by the home page: the page in
     * front gets its chain of popups on the first call, and each call shows the next popup
     * unless one is still up.
     */
    override fun showNextDialog() {
        val activity = BkMainApp.getTopActivity() as? FragmentActivity ?: return
        if (!BkDialogManagerHelper.hasTasks(activity)) {
            val tasks = mutableListOf<BaseDialogTask>(
                BkBreakDefaultCityTask(activity),
                BkMinuteWaterTask(activity),
                BkTyphoonTask(activity),
                BkHuaFeiShowTask(activity),
                BkLuckDraw5Task(activity),
                BkLuckDraw6Task(activity),
                BkShoppingTask(activity),
                BkInsert2PicTask(activity),
                BkInsert3PicTask(activity),
                BkYyw1Task(activity),
                BkYyw2Task(activity),
                BkYyw3Task(activity),
                BkYyw4Task(activity),
                BkYyw5Task(activity),
                BkYyw6Task(activity),
                BkYyw7Task(activity),
                BkYyw8Task(activity)
            )
            // The auto-play question belongs to the AI voice assistant.
            if (BkAiAssHelper.isOpenAiAudio()) {
                tasks.add(BkAudioSettingTask(activity))
            }
            BkDialogManagerHelper.setTasks(activity, tasks)
        }
        BkDialogManagerHelper.showNextDialog(activity)
    }

    /**
     * Opens url over the page in front (the web page without a title bar is shown by the
     * browser here). An empty url opens nothing.
     */
    override fun gotoWebpageWithoutTitleActivity(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        NavigationHelper.openWebPage(null, url)
    }
}
