/*
 * Implements the share service that ARouter hands out for BkOsShareRoute.SHARE_SERVER_PATH. Share
 * calls go to one BkOsShareUtils instance. Setup calls configure the Umeng SDK and the WeChat and
 * QQ platform keys, and statistic calls forward to MobclickAgent. The two page methods build an
 * intent and start it through startPage, which adds a new-task flag for contexts that are not
 * activities. The preview page takes its bitmap, file path and listener from static companion
 * fields written just before the launch, while its parameter model travels in the intent.
 */
package com.jalriria.component.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriria.component.share.activity.BkOsShareActivity
import com.jalriria.component.share.activity.BkOsSharePreviewActivity
import com.jalriria.component.share.utils.BkOsShareUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.zalrilor.share.data.BkOsShareInitParamModel
import com.zalrilor.share.data.BkOsShareParamModel
import com.zalrilor.share.data.OsSharePreviewParamModel
import com.zalrilor.share.entity.BkOsShareEntity
import com.zalrilor.share.listener.BkOsShareResultListener
import com.zalrilor.share.service.BkOsShareRoute
import com.zalrilor.share.service.BkOsShareServerDelegate

/**
 * 分享服务实现类, found by ARouter under BkOsShareRoute.SHARE_SERVER_PATH.
 */
@Route(path = BkOsShareRoute.SHARE_SERVER_PATH)
class BkOsShareServerDelegateImp : BkOsShareServerDelegate {

    /**
     * One helper serves both share and shareWeiXinApplets, so any state it keeps is shared between
     * those two paths.
     */
    private val shareUtils = BkOsShareUtils()

    /**
     * Left empty; the SDK is set up by the init overload that takes a BkOsShareInitParamModel.
     */
    override fun init(context: Context?) {
    }

    override fun share(shareParamModel: BkOsShareParamModel?) {
        shareUtils.singleShare(shareParamModel)
    }

    override fun shareToPreviewPage(
        context: Context,
        bitmap: Bitmap?,
        filePath: String?,
        sharePreviewParamModel: OsSharePreviewParamModel,
        osShareResultListener: BkOsShareResultListener?
    ) {
        // The preview page reads the image and listener from its companion, set before launch.
        BkOsSharePreviewActivity.bitmap = bitmap
        // These companion fields are overwritten by each call, so only the latest preview's image,
        // path and listener are held, and a null bitmap or path is stored as given.
        BkOsSharePreviewActivity.filePath = filePath
        BkOsSharePreviewActivity.listener = osShareResultListener
        val intent = Intent(context, BkOsSharePreviewActivity::class.java)
        // The model goes through the extras under the key previewModel, which the preview page
        // must read with the same key.
        intent.putExtra("previewModel", sharePreviewParamModel)
        startPage(context, intent)
    }

    override fun shareWeiXinApplets(shareParamModel: BkOsShareParamModel?, weixinAppletId: String) {
        shareUtils.shareWeiXinApplets(shareParamModel, weixinAppletId)
    }

    override fun init(osShareInitParamModel: BkOsShareInitParamModel) {
        // Set before init so that output during init already follows the debug flag.
        UMConfigure.setLogEnabled(osShareInitParamModel.isDebug)
        UMConfigure.init(
            osShareInitParamModel.application,
            osShareInitParamModel.umengAppKey,
            osShareInitParamModel.channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            osShareInitParamModel.umengMessageSecret
        )
        // 各平台的appId与分享图片所用的FileProvider
        PlatformConfig.setWeixin(osShareInitParamModel.wechatAppId, osShareInitParamModel.wechatAppSecret)
        PlatformConfig.setWXFileProvider(osShareInitParamModel.fileProvider)
        // The same fileProvider authority is given to WeChat and QQ, so both read shared images
        // through one provider.
        PlatformConfig.setQQZone(osShareInitParamModel.qqAppId, osShareInitParamModel.qqAppKey)
        PlatformConfig.setQQFileProvider(osShareInitParamModel.fileProvider)
    }

    override fun umengPreInit(context: Context?, umengAppKey: String, channel: String) {
        // Without a context, preInit is skipped and nothing is reported to the caller.
        if (context == null) {
            return
        }
        UMConfigure.preInit(context, umengAppKey, channel)
    }

    override fun statisticResume(activity: Context?) {
        if (activity != null) {
            MobclickAgent.onResume(activity)
        }
    }

    override fun statisticPause(activity: Context?) {
        if (activity != null) {
            MobclickAgent.onPause(activity)
        }
    }

    /**
     * Opens the share page: the weather card when an entity is given, otherwise the activity image
     * the page loads itself.
     */
    override fun shareToShareActivity(context: Context, entity: BkOsShareEntity?) {
        val intent = Intent(context, BkOsShareActivity::class.java)
        if (entity != null) {
            intent.putExtra("share_data", entity)
        }
        startPage(context, intent)
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Results of the platform pages launched by the Umeng share SDK reach it only through this
        // call, so the host activity must forward its own onActivityResult here.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A context that is not an activity needs a new task to start a page.
     */
    private fun startPage(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
