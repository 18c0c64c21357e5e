/*
 * Defines the share service contract as an ARouter provider. Shares take a BkOsShareParamModel,
 * and shareWeiXinApplets also takes an applet id. Previews take a bitmap or a file path, both
 * defaulting to null, plus a preview model and an optional listener. Umeng pre-init, statistics
 * resume and pause, and activity results are also routed through this interface.
 */
package com.zalrilor.share.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import com.alibaba.android.arouter.facade.template.IProvider
import com.zalrilor.share.data.BkOsShareInitParamModel
import com.zalrilor.share.data.BkOsShareParamModel
import com.zalrilor.share.data.OsSharePreviewParamModel
import com.zalrilor.share.entity.BkOsShareEntity
import com.zalrilor.share.listener.BkOsShareResultListener

/**
 * 分享服务类
 */
interface BkOsShareServerDelegate : IProvider{


    fun share(shareParamModel: BkOsShareParamModel?)

    fun shareToPreviewPage(context: Context, bitmap:Bitmap? = null, filePath:String?= null, sharePreviewParamModel: OsSharePreviewParamModel, osShareResultListener: BkOsShareResultListener?)

    fun shareWeiXinApplets(shareParamModel: BkOsShareParamModel?, weixinAppletId: String)

    fun init(osShareInitParamModel: BkOsShareInitParamModel)

    fun umengPreInit(context: Context?, umengAppKey: String, channel: String)

    fun statisticResume(activity: Context?)

    fun statisticPause(activity: Context?)

    fun shareToShareActivity(context: Context, entity: BkOsShareEntity? = null)

    /**
     * Takes a host activity's result arguments in the standard onActivityResult order.
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
}
