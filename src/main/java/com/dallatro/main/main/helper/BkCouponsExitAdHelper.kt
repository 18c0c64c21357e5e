package com.dallatro.main.main.helper

import android.app.Activity
import android.app.AlertDialog

import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.ads.lib.listener.OsAdListener
import com.dallatro.main.R

import unnamed.AdLoader

/**
 * The coupon ad offered when leaving the app from the home tab.
 */
class BkCouponsExitAdHelper {

    companion object {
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
         * Requests the coupon ad through the ad library and shows it in a dialog whose button
         * leaves the app (toExit); closing the ad or cancelling the dialog goes on with toOther, as
         * does no ad. A finishing activity gets no callback.
         */
        @JvmStatic
        fun loadAd(activity: Activity?, callback: ExitAdCallback?) {
            if (activity == null || activity.isFinishing) {
                return
            }
            var dialog: AlertDialog? = null
            val params = OsAdRequestParams().setActivity(activity).setAdPosition(AD_POSITION)
            AdLoader.getInstance().loadAd(params, object : OsAdListener {
                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    val view = model?.adView
                    if (view == null || activity.isFinishing) {
                        callback?.toOther()
                        return
                    }
                    dialog = AlertDialog.Builder(activity)
                        .setView(view)
                        .setPositiveButton(R.string.ads_exit) { _, _ -> callback?.toExit() }
                        .setOnCancelListener { callback?.toOther() }
                        .show()
                }

                override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                    callback?.toOther()
                }

                override fun onAdClose(model: OsAdCommModel<*>?) {
                    dialog?.dismiss()
                    callback?.toOther()
                }
            })
        }
    }
}
