package com.dallatro.main.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.D45WeatherX
import com.service.editcity.bean.BkEditUpDateEntity
import com.service.editcity.setting.BkSettingTabDelegate

/**
 * The main screen's access to the settings (city) module, which ARouter provides as
 * BkSettingTabDelegate. Without that module its pages are absent (null) and updates are dropped.
 */
class BkSettingTabDelegateServiceMain private constructor() {

    private var delegate: BkSettingTabDelegate? = null

    /**
     * Looked up until found, then kept.
     */
    private fun settingDelegate(): BkSettingTabDelegate? {
        if (delegate == null) {
            delegate = ARouter.getInstance().navigation(BkSettingTabDelegate::class.java)
        }
        return delegate
    }

    /** The settings tab page. */
    fun getSettingTabFragment(context: Context): Class<Fragment>? =
        settingDelegate()?.provideSettingFragment(context)

    /** The search-weather tab page. */
    fun getSearchWeatherFragment(context: Context): Class<Fragment>? =
        settingDelegate()?.provideSearchWeatherFragment(context)

    /**
     * Shows today's weather of the city areaCode in the settings page's city list.
     */
    fun refreshLeftViewTodayWeather(areaCode: String, today: D45WeatherX) {
        val entity = BkEditUpDateEntity()
        entity.areaCode = areaCode
        entity.maxTemp = today.getMaxTemp()
        entity.minTemp = today.getMinTemp()
        entity.skyDayValue = today.getSkyDayValue()
        entity.isToday = true
        entity.setDate(System.currentTimeMillis())
        settingDelegate()?.refreshLeftViewTodayWeather(areaCode, entity)
    }

    companion object {
        private val single by lazy { BkSettingTabDelegateServiceMain() }

        @JvmStatic
        fun getInstance(): BkSettingTabDelegateServiceMain = single
    }
}
