package com.component.modifycity.utils

import com.component.modifycity.service.BkEdSubDelegateService
import com.service.dbcitys.entity.AttentionCityEntity

/**
 * AttentionCityEntity 相关的工具类
 */


/**
 * 获取关注城市的显示名称
 */
fun AttentionCityEntity.getShowName(): String? {

     // For the located city (isPosition == 1), the detail address wins, then the district, then
     // cityName. The detail address is only read when the district is not blank.
     return if (isPosition == 1) {
        val detailAddress = BkEdSubDelegateService.getInstance().getLocationDistrict()
        if (detailAddress.isNullOrBlank()) {
            cityName
        } else {
            val lastAddress = BkEdSubDelegateService.getInstance().getLocationDetailAddress()
            if (lastAddress.isNullOrBlank()) {
                detailAddress
            } else {
                lastAddress
            }
        }
    } else {
        cityName
    }
}
