package com.module.weathernews.bean

/**
 * One news of a channel: its title, its source and the page that shows it.
 */
class BkNewsEntry {
    var title: String? = null
    var source: String? = null
    var url: String? = null
}
