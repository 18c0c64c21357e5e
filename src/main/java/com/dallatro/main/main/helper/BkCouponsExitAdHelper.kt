package com.dallatro.main.main.helper

import android.app.Activity
import com.zalrilor.libary.utils.log.TsLog

/**
 * The coupon ad offered when leaving the app from the home tab.
 */
class BkCouponsExitAdHelper {

    companion object {
        private const val TAG = "BkCouponsExitAdHelper"
        private const val AD_POSITION = "bk_apply_back_huafei"

        /**
         * toExit: the user chose to leave from the ad. toOther: no ad was shown, or the user
         * closed it, so the caller goes on with its usual exit path.
         */
        interface ExitAdCallback {
            fun toExit()
            fun toOther()
        }

        /**
         * No ad SDK is served, so the request never fills and the callback goes on with toOther.
         * A finishing activity gets no callback.
         */
        @JvmStatic
        fun loadAd(activity: Activity?, callback: ExitAdCallback?) {
            if (activity == null || activity.isFinishing) {
                return
            }
            TsLog.d(TAG, "$AD_POSITION: no fill")
            callback?.toOther()
        }
    }
}
