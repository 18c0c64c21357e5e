package com.zalrilor.share.data

import android.app.Application

/**
 * Everything the share SDK needs at start-up: the Umeng keys and channel, and the WeChat and QQ
 * app ids with the file provider their clients read shared images through.
 */
data class BkOsShareInitParamModel(
        var application: Application,
        // 是否打开SDK日志
        var isDebug: Boolean = false,
        var umengAppKey: String? = null,
        var umengMessageSecret: String? = null,
        var channel: String? = null,
        // 微信
        var wechatAppId: String? = null,
        var wechatAppSecret: String? = null,
        // FileProvider authority, e.g. com.example.app.fileprovider
        var fileProvider: String? = null,
        // QQ
        var qqAppId: String? = null,
        var qqAppKey: String? = null,
        var packageName: String? = null
)
