package com.service.video.bean

/**
 * The video banner announced on the home page. timestamp identifies the banner, so one that has
 * been shown is not shown again.
 */
class BkBannerBean {
    var timestamp: Long = 0
}
