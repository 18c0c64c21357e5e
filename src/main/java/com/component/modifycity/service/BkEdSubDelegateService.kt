package com.component.modifycity.service

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.service.editcity.BkEditCityServerDelegateSub
import com.service.editcity.callback.BkAddCityListener

/**
 * What the city pages need from the app (feedback page, location, leaving to the main page),
 * reached through ARouter as BkEditCityServerDelegateSub. Without the app's provider the calls do
 * nothing and the location texts are null.
 */
class BkEdSubDelegateService private constructor() {

    private var delegate: BkEditCityServerDelegateSub? = null

    /**
     * Looked up until found, then kept.
     */
    private fun server(): BkEditCityServerDelegateSub? {
        if (delegate == null) {
            delegate = ARouter.getInstance().navigation(BkEditCityServerDelegateSub::class.java)
        }
        return delegate
    }

    /** Opens the feedback page. */
    fun goToFeedBackActivity(context: Context?) {
        server()?.goToFeedBackActivity(context)
    }

    /**
     * Asks for the location permission for page pageId and then locates; the result goes to
     * callback.
     */
    fun startLocation(activity: FragmentActivity, callback: BkAddCityListener?, pageId: String?) {
        server()?.startLocation(activity, callback, pageId)
    }

    /** Leaves the city pages for the main page and closes the app's other pages. */
    fun exitApp(context: Context?) {
        server()?.exitApp(context)
    }

    /** District of the last location fix. */
    fun getLocationDistrict(): String? {
        return server()?.getLocationDistrict()
    }

    /** Detailed address of the last location fix. */
    fun getLocationDetailAddress(): String? {
        return server()?.getLocationDetailAddress()
    }

    companion object {
        private val single by lazy { BkEdSubDelegateService() }

        @JvmStatic
        fun getInstance(): BkEdSubDelegateService = single
    }
}
