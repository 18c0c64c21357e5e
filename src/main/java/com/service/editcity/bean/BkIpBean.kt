package com.service.editcity.bean

import com.google.gson.annotations.SerializedName

//天气模块IP定位返回类
data class BkIpBean(
    // 地理位置标注
    @SerializedName("peCode") var areaCode: String? = null,
    @SerializedName("cy") var text1: String? = null,
    @SerializedName("pe") var text2: String? = null
)
