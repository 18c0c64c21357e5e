/*
 * Holds the inputs of one share request, which the share service's share and shareWeiXinApplets
 * methods take.
 */
package com.zalrilor.share.data

import android.app.Activity
import android.graphics.Bitmap

import com.zalrilor.share.listener.BkOsShareResultListener

/**
 * Every field is mutable and defaults to null except shareType, which defaults to 1.
 */
data class BkOsShareParamModel(
        // 分享者activity
        var activity: Activity? = null,
        // 分享类型
        var shareType: Int = 1,
        // 分享结果回调
        var osShareListener: BkOsShareResultListener? = null,
        // 标题
        var title: String? = null,
        // 分享图地址
        var imgUrls: String? = null,
        // 内容
        var desc: String? = null,
        // 链接地址
        var link: String? = null,
        //图片型bitmap
        var bitmap: Bitmap? = null,
        //图片形式,url/本地地址
        var filePath: String? = null,
        //小程序头像图
        var cover: Int? = null,
        //小程序地址
        var path: String? = null
)
