package com.service.video.bean

/**
 * One entry of the video page's button row: its title, and whether it is the selected one.
 */
class BkVideoBean {
    var title: String? = null
    var selected: Boolean = false
}
