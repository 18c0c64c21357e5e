/*
 * Two callbacks: one to finish the hosting activity, one for cancel.
 */
package com.service.editcity.callback

/**
 * 搜索全球天气，选择城市后的回调接口
 */
interface BkAddCityListener {
    fun finishActivity()
    fun clickCancel()
}
