package com.service.weather.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Services of the weather module used by other modules, found through ARouter.
 */
interface BkWeatherServerDelegate : IProvider {

    /**
     * Whether the free phone-credit (话费) offer has already been shown.
     */
    fun getHuafeiFreeShow(): Boolean

    /**
     * Records that the free phone-credit offer has been shown.
     */
    fun setHuafeiFreeShow()

    /**
     * Shows the next dialog waiting in the home page's dialog queue.
     */
    fun showNextDialog()

    /**
     * Opens url in the web page that has no title bar.
     */
    fun gotoWebpageWithoutTitleActivity(url: String?)
}
