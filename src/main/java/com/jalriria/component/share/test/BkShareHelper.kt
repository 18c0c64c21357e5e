/*
 * Static entry points that forward sharing, initialization, page statistics and activity results
 * to a share service, which is looked up once through ARouter on first use. Every call goes
 * through a safe call, so if that lookup yields null each method quietly does nothing. share fills
 * in a default listener when the caller gives none. That listener reacts only to errors, turning
 * some error messages into a toast that names the target app.
 */
package com.jalriria.component.share.test

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.share.data.BkOsShareInitParamModel
import com.zalrilor.share.data.BkOsShareParamModel
import com.zalrilor.share.entity.BkOsShareEntity
import com.zalrilor.share.listener.BkOsShareResultListener
import com.zalrilor.share.service.BkOsShareServerDelegate

class BkShareHelper {
    companion object {
        /**
         * The lookup runs on first access and its result is kept, null included, so a failed
         * lookup is not retried later.
         */
        private val shareServerDelegate: BkOsShareServerDelegate? by lazy {
            ARouter.getInstance().navigation(BkOsShareServerDelegate::class.java)
        }

        private val shareResultListener by lazy {
            object : BkOsShareResultListener {

                override fun onStart(platform: Int) {

                }

                override fun onCancel(platform: Int) {

                }

                override fun onError(platform: Int, throwable: Throwable?) {
                    // Errors without a message cannot be matched, so they produce no toast.
                    if (throwable == null || TextUtils.isEmpty(throwable.message)) {
                        return
                    }
                    // Only messages containing this code lead to a toast. The app label comes from
                    // the platform: 1 or 2 picks the WeChat label, 5 the QQ label, and any other
                    // value, such as 4, keeps the generic label.
                    if (throwable.message!!.contains("2008")) {
                        var appName ="软件"
                        // platform is the share code: 1 WeChat, 2 WeChat moments, 5 QQ.
                        if (platform == 1 || platform == 2){
                            appName ="微信"
                        }else if (platform == 5){
                            appName ="QQ"
                        }
                        TsToastUtils.setToastStrShortCenter("当前"+appName+"版本过低或未安装，请安装后重试")

                    }
                }

                override fun onResult(platform: Int) {

                }
            }
        }

        @JvmStatic
        fun init(application: Application, channel: String) {
            // The file provider authority comes from the package name, so package a.b gives
            // a.b.fileprovider.
            val filePath = application.packageName + ".fileprovider"
            val newParamModel =
                BkOsShareInitParamModel(
                    application,
                    false,
                    "YOUR_UMENG_APP_KEY",
                    "YOUR_UMENG_MESSAGE_SECRET",
                    channel,

                    "YOUR_WECHAT_APP_ID",
                    "YOUR_WECHAT_APP_SECRET",
                    filePath,

                    "YOUR_QQ_APP_ID",
                    "YOUR_QQ_APP_KEY",

                    application.packageName,
                )
            shareServerDelegate?.init(newParamModel)
        }

        @JvmStatic
        fun umengPreInit(context: Context, umengAppKey: String, channel: String) {
            shareServerDelegate?.umengPreInit(context, umengAppKey, channel)
        }

        /**
         * 页面暂停调用
         */
        @JvmStatic
        fun statisticPause(activity: Activity) {
            shareServerDelegate?.statisticPause(activity)
        }


        /**
         * 页面恢复调用
         */
        @JvmStatic
        fun statisticResume(activity: Activity) {
            shareServerDelegate?.statisticResume(activity)
        }

        @JvmStatic
        fun onActivityResult(context: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
            shareServerDelegate?.onActivityResult(context, requestCode, resultCode, data)
        }

        @JvmStatic
        fun share(shareParamModel: BkOsShareParamModel) {
            // Only a missing listener is replaced. The passed model is changed in place, so the
            // default listener stays on it if the model is shared again.
            if (shareParamModel.osShareListener == null) {
                shareParamModel.osShareListener = shareResultListener
            }

            // If the service is null, nothing is shared and the listener is never called.
            shareServerDelegate?.share(shareParamModel)
        }

        @JvmStatic
        fun shareToShareActivity(context: Context) {
            shareServerDelegate?.shareToShareActivity(context)
        }

        @JvmStatic
        fun shareToShareActivity(context: Context, entity: BkOsShareEntity?) {
            shareServerDelegate?.shareToShareActivity(context, entity)
        }
    }
}
