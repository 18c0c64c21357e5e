package com.service.video.bean

/**
 * The weather video shown in the home page's video card; the video module reads it: the title and
 * the address of the video to play.
 */
class BkVideoWeatherBean {
    var title: String? = null
    var videoUrl: String? = null
}
