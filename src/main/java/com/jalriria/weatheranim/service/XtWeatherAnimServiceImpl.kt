/*
 * Keeps at most one XtLottieManager. Each getWeatherView call destroys the previous manager and
 * builds a new one for the given activity, so only the latest page's view is driven. The gyroscope
 * choice is stored so that a manager created later starts with it. Gyroscope and background
 * updates go only to the current manager and are dropped before any view has been requested.
 */
package com.jalriria.weatheranim.service

import android.app.Activity
import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriria.weatheranim.manager.XtLottieManager
import com.zalrilor.weatheranim.bean.UpdateBgEntity
import com.zalrilor.weatheranim.service.WeatherAnimService

/**
 * The weather background of the page that asked for it last, run by an XtLottieManager.
 */
@Route(path = "/weatheranim/service")
class XtWeatherAnimServiceImpl : WeatherAnimService {

    private var lottieManager: XtLottieManager? = null
    private var isOpenGyroscope = false

    override fun init(context: Context?) {
    }

    override fun getWeatherView(activity: Activity): View? {
        lottieManager?.onDestroy()
        val manager = XtLottieManager(activity)
        manager.setGyroscope(isOpenGyroscope)
        lottieManager = manager
        return manager.weatherView
    }

    override fun setGyroscope(isOpenGyroscope: Boolean) {
        this.isOpenGyroscope = isOpenGyroscope
        lottieManager?.setGyroscope(isOpenGyroscope)
    }

    override fun updateBackground(entity: UpdateBgEntity?) {
        lottieManager?.updateBackground(entity)
    }
}
