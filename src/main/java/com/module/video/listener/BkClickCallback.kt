package com.module.video.listener

import com.service.video.bean.BkVideoBean

/**
 * Hears the video entry a user picked in the video page's button row.
 */
interface BkClickCallback {
    fun updateVideo(bean: BkVideoBean?)
}
