package com.component.modifycity.ad

import android.app.Activity

import com.zalrilor.libary.utils.log.TsLog

/**
 * The insert (interstitial) ad shown when a main-screen tab is opened.
 */
class BkTabInsertAdHelper private constructor() {

    /**
     * Requests the insert ad of adPosition over activity. No ad SDK is served, so the request never
     * fills and nothing is shown. A finishing activity makes no request.
     */
    fun loadAd(adPosition: String, activity: Activity?) {
        if (activity == null || activity.isFinishing) {
            return
        }
        TsLog.d(TAG, "$adPosition: no fill")
    }

    companion object {
        private const val TAG = "BkTabInsertAdHelper"

        private val single by lazy { BkTabInsertAdHelper() }

        @JvmStatic
        fun getInstance(): BkTabInsertAdHelper = single
    }
}
