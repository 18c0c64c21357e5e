/*
 * Forwards share setup, activity results and usage-statistics calls to a share service that
 * ARouter supplies. Callers use only the static methods here and never hold the service
 * themselves. The service is looked up once, on first use, and then cached. If no service is
 * found, every method here quietly does nothing.
 */
package com.comm.common_sdk.helper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrilor.share.data.BkOsShareInitParamModel
import com.zalrilor.share.service.BkOsShareServerDelegate

class BkShareHelper {

    companion object {

        /**
         * This is resolved lazily and the result is cached, including a null result. So a missing
         * implementation is not looked up again, and each call below is skipped by the safe call.
         */
        private val shareServerDelegate: BkOsShareServerDelegate? by lazy {
            ARouter.getInstance().navigation(BkOsShareServerDelegate::class.java)
        }

        @JvmStatic
        fun init(application: Application, channel: String) {
            // The file provider authority and the last argument come from the package name. For
            // example, com.example.app gives com.example.app.fileprovider and com.example.app.
            val modelData = BkOsShareInitParamModel(
                application,
                false,
                "YOUR_UMENG_APP_KEY",
                "YOUR_UMENG_MESSAGE_SECRET",
                channel,
                "YOUR_WECHAT_APP_ID",
                "YOUR_WECHAT_APP_SECRET",
                "${application.packageName}.fileprovider",
                "YOUR_QQ_APP_ID",
                "YOUR_QQ_APP_KEY",
                "${application.packageName}"
            )
            shareServerDelegate?.init(modelData)
        }


        @JvmStatic
        fun onActivityResult(context: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
            shareServerDelegate?.onActivityResult(context, requestCode, resultCode, data)
        }

        @JvmStatic
        fun statisticResume(activity: Context) {
            shareServerDelegate?.statisticResume(activity)
        }

        @JvmStatic
        fun statisticPause(activity: Context) {
            shareServerDelegate?.statisticPause(activity)
        }

        @JvmStatic
        fun umengPreInit(context: Context, umengAppKey: String, channel: String) {
            shareServerDelegate?.umengPreInit(context, umengAppKey, channel)
        }
    }
}
