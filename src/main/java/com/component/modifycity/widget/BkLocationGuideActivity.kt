/*
 * Guides the user toward turning on location before picking a weather city. Both "see weather"
 * views report a click and then hand a listener to the delegate service's location flow. When that
 * flow cancels, the listener sends the user to the city search page or to the guide dialog,
 * depending on location permission and GPS state. It also passes along any failure text that
 * onLocationFailed stored earlier. The decline button goes straight to the guide dialog, and an
 * add-attention-district event closes the page.
 */
package com.component.modifycity.widget

import android.app.Dialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.helper.TsBackStatusHelper
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.common_sdk.config.TsAppConfigMgr
import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity
import com.comm.common_sdk.utils.addEventBus
import com.component.ai.helper.BkAiAssHelper
import com.component.modifycity.databinding.BkActivityLocationGuideBinding
import com.component.modifycity.dialog.BkCityDialogHelper
import com.component.modifycity.helper.BkLocationDialogHelper
import com.component.modifycity.service.BkEdSubDelegateService
import com.component.statistic.base.BkStatistic
import com.component.statistic.bean.BkEventBean
import com.zalrilor.libary.utils.log.TsLog
import com.service.dbcitys.entity.event.BkAddAttentionDistrictEvent
import com.service.editcity.callback.BkAddCityListenerExt
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.GpsHelper
import unnamed.LocationPermissionHelper
import unnamed.StatusBarHelper

/**
 * The page is reached through this ARouter path, which the search page below also uses for its own
 * route.
 */
@Route(path = "/editModule/locationGuideActivity")
class BkLocationGuideActivity : BkBaseBusinessActivity<BkActivityLocationGuideBinding>() {

    private var checkExitTime: Long = 0
    private var mDialog: Dialog? = null

    override fun initView() {
        setStatus()

        addEventBus()

        // A tap reports a positive click, then starts the delegate's location flow with this
        // page's label as the last argument.
        binding.tvSeeWeather.setOnFastDoubleClickListener {
            reportClick(true)
            BkEdSubDelegateService.getInstance().startLocation(
                this,
                object : BkAddCityListenerExt {
                    // Without location permission the user goes to the manual search page. With
                    // permission but GPS off, the guide dialog gets the no-GPS label. Otherwise it
                    // gets the last failure text, which is still null if onLocationFailed never
                    // ran.
                    override fun clickCancel() {
                        TsLog.d("tslog", "BkLocationGuideActivity clickCancel")
                        if (!LocationPermissionHelper.hasLocationPermission(this@BkLocationGuideActivity)) {
                            startWeatherAddActivity()
                        } else {
                            if (!GpsHelper.isGpsEnabled(this@BkLocationGuideActivity)) {
                                startLocationGuideProcess("无GPS")
                            } else {
                                startLocationGuideProcess(mElementContent)
                            }
                        }
                    }

                    override fun finishActivity() {
                        finish()
                    }

                    // This only stores the text; nothing is shown until clickCancel reads it
                    // later.
                    override fun onLocationFailed(elementContent: String?) {
                        TsLog.d("tslog", "BkLocationGuideActivity onLocationFailed elementContent="+elementContent)
                        mElementContent = elementContent
                    }
                },
                "定位权限定位页面"
            )
        }

        // This runs the same flow as the text button, so the two views act the same when tapped.
        binding.vSeeWeather.setOnFastDoubleClickListener {
            reportClick(true)
            BkEdSubDelegateService.getInstance().startLocation(
                this,
                object : BkAddCityListenerExt {
                    override fun clickCancel() {
                        TsLog.d("tslog", "BkLocationGuideActivity clickCancel")
                        if (!LocationPermissionHelper.hasLocationPermission(this@BkLocationGuideActivity)) {
                            startWeatherAddActivity()
                        } else {
                            if (!GpsHelper.isGpsEnabled(this@BkLocationGuideActivity)) {
                                startLocationGuideProcess("无GPS")
                            } else {
                                startLocationGuideProcess(mElementContent)
                            }
                        }
                    }

                    override fun finishActivity() {
                        finish()
                    }

                    override fun onLocationFailed(elementContent: String?) {
                        TsLog.d("tslog", "BkLocationGuideActivity onLocationFailed elementContent="+elementContent)
                        mElementContent = elementContent
                    }
                },
                "定位权限定位页面"
            )
        }

        // Declining skips the location request and goes through startLocationGuideProcess with the
        // declined label: the guide dialog when the switch is on, the search page when it is off.
        binding.tvNoSee.setOnClickListener {
            reportClick(false)
            startLocationGuideProcess("定位页面不同意")
        }

        // The page-show event is reported once for each initView call.
        BkEventBean().also {
            it.eventCode = "dingwei_page_show"
            BkStatistic.onShow(it)
        }

        // Location audio plays only when AI audio is enabled.
        if(BkAiAssHelper.isOpenAiAudio()){
            BkAiAssHelper.playLocationAudio(this)
        }
    }

    /**
     * Any added attention district closes this page. The event arrives on the main thread, and
     * this works only because initView registered the activity with addEventBus.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onAddAttentionDistrictEvent(addEvent: BkAddAttentionDistrictEvent) {
        finish()
    }

    /**
     * Holds the latest failure text from the location flow. It starts as null and each
     * onLocationFailed call overwrites it.
     */
    private var mElementContent : String ?= null

    /**
     * With the add-city IP switch on, this shows the guide dialog and finishes only once the
     * dialog is dismissed. With the switch off, it jumps to the search page instead.
     */
    private fun startLocationGuideProcess(elementContent: String?) {
        if (TsAppConfigMgr.getSwitchAddCityIP()) {
            BkLocationDialogHelper.showLocationGuideDialog(this, elementContent)
                .setOnDismissListener {
                    finish()
                }
        } else {
            startWeatherAddActivity()
        }
    }

    /**
     * Finishing right after navigating leaves the search page in place of this one.
     */
    private fun startWeatherAddActivity() {
        ARouter.getInstance()
            .build("/editModule/searchWeatherActivity")
            .navigation()

        finish()
    }

    private fun setStatus() {
        //白底黑色时间
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setLightMode(this)
    }

    /**
     * true reports the "view now" label and false the "not now" label, both under the same click
     * event code.
     */
    private fun reportClick(boolean: Boolean) {
        BkEventBean().apply {
            eventCode = "dingwei_page_click"
            elementContent = if (boolean) "马上查看" else "先不看"
            BkStatistic.onClick(this)
        }
    }

    private fun checkExit() {
        if (System.currentTimeMillis() - checkExitTime > 2000) {
            checkExitTime = System.currentTimeMillis()
            mDialog = BkCityDialogHelper.showAddCityDialog(this)
        } else {
            BkEdSubDelegateService.getInstance().exitApp(this)
        }
    }

    /**
     * Back only reports a click event. super is not called, so a system back press does not close
     * the page.
     */
    override fun onBackPressed() {
        BkEventBean().apply {
            eventCode = "dingwei_page_click"
            elementContent = "返回"
            BkStatistic.onClick(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The permission-request flag is set on both resume and pause and cleared only in
        // onDestroy, so it stays true for the whole life of this page.
        TsBackStatusHelper.isRequestPermission = true
    }

    override fun onPause() {
        super.onPause()
        TsBackStatusHelper.isRequestPermission = true
    }

    override fun onDestroy() {
        super.onDestroy()
        TsBackStatusHelper.isRequestPermission = false
    }
}
