/*
 * Integer platform codes, matching the platform values checked in the share error handler.
 */
package com.jalriria.component.share.utils

class BkOsShareConstants {
    object SHARE_TYPE {
        const val WEIXI = 1
        const val WEIXIN_CIRCLE = 2
        const val WEIXIN_FAVORITE = 3
        const val QZONE = 4
        const val QQ = 5
        const val ALIPAY = 6
    }

}
