/*
 * Each feedback entry point pairs a page title with an input hint.
 */
package com.service.enums

enum class BkFeedback(private val title: String, private val hint: String) {
    HELP("帮助与反馈", "请填写您遇到的问题"),
    PANORAMA("反馈实景地图问题", "请填写您遇到的实景地图问题");
    fun getTitle() = title
    fun getHint() = hint
}
