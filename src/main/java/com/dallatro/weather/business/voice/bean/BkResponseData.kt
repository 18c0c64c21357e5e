/*
 * Plain mutable holder in which lists start null, flags start false and playType starts at 0. No
 * field is checked against or linked to another here.
 */
package com.dallatro.weather.business.voice.bean

import com.comm.common_res.entity.TsCommItemBean
import com.comm.common_res.entity.weather.BkWarnWeatherPushEntity

/**
 * 语音播放天气相关数据类
 */
class BkResponseData {
    var invalidate = false
    var list: MutableList<TsCommItemBean>? = null
    var warnList: ArrayList<BkWarnWeatherPushEntity>? = null
    var playType: Int = 0
    var isCacheData: Boolean = false
    var source:String?=null
}
