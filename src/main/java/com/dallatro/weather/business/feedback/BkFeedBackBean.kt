package com.dallatro.weather.business.feedback

/**
 * The feedback posted to the server as JSON: device details, the place and network, and the
 * user's text. Fields left null are not written by Gson.
 */
class BkFeedBackBean {
    var machineVersion: String? = null   //应用版本
    var machineType: String? = null      //机型
    var resolvingPower: String? = null   //分辨率，如 1080x2340
    var manufacture: String? = null      //厂商
    var positionInfo: String? = null     //定位地址
    var networkType: String? = null      //网络类型
    var content: String? = null          //反馈内容
}
