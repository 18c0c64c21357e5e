package com.dallatro.weather.business.delegate

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.service.weather.service.BkWeatherServerDelegate
import com.zalrilor.libary.utils.log.TsLog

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
     * The home page's dialog queue (AdDialogHelper and its dialog tasks) is not part of this
     * build, so no dialog is waiting; this only logs the request. Called on every tab switch.
     */
    override fun showNextDialog() {
        TsLog.d(TAG, "showNextDialog: no home dialog queue in this build")
    }

    /**
     * Opens url over the page in front (the web page without a title bar is shown by the
     * browser here). An empty url opens nothing.
     */
    override fun gotoWebpageWithoutTitleActivity(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        NavigationHelper.q(null, url)
    }

    companion object {
        private const val TAG = "BkWeatherDelegateImpl"
    }
}
