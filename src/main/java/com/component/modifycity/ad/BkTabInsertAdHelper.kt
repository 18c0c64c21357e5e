package com.component.modifycity.ad

import android.app.Activity
import android.app.Dialog

import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.ads.lib.listener.OsAdListener
import com.zalrilor.libary.utils.log.TsLog

import unnamed.AdLoader

/**
 * The insert (interstitial) ad shown when a main-screen tab is opened.
 */
class BkTabInsertAdHelper private constructor() {

    /**
     * Requests the insert ad of adPosition through the ad library and shows it in a dialog over
     * activity until the ad is closed or the dialog cancelled. A finishing activity makes no
     * request.
     */
    fun loadAd(adPosition: String, activity: Activity?) {
        if (activity == null || activity.isFinishing) {
            return
        }
        var dialog: Dialog? = null
        val params = OsAdRequestParams().setActivity(activity).setAdPosition(adPosition)
        AdLoader.getInstance().loadAd(params, object : OsAdListener {
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                val view = model?.adView ?: return
                if (activity.isFinishing) {
                    return
                }
                dialog = Dialog(activity).apply {
                    setContentView(view)
                    show()
                }
            }

            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                TsLog.d(TAG, "$adPosition: $errorMsg")
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                dialog?.dismiss()
            }
        })
    }

    companion object {
        private const val TAG = "BkTabInsertAdHelper"

        private val single by lazy { BkTabInsertAdHelper() }

        @JvmStatic
        fun getInstance(): BkTabInsertAdHelper = single
    }
}
