package com.zalrilor.share.data

import java.io.Serializable

/**
 * Icons of the preview page's three share buttons (drawable ids). It goes through an Intent
 * extra, so it is Serializable.
 */
data class OsSharePreviewParamModel(
        // 微信好友
        var wechatIcon: Int,
        // 微信朋友圈
        var chatFriendIcon: Int,
        // QQ好友
        var qqIcon: Int
) : Serializable
