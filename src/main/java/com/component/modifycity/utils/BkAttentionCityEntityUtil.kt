package com.component.modifycity.utils

import com.component.modifycity.service.BkEdSubDelegateService
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.dbcitys.entity.event.BkAddAttentionDistrictEvent
import org.simple.eventbus.EventBus
import unnamed.AttentionCityManager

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

/**
 * Follows this city; false when a city of the same area code is followed already. The store makes
 * the first followed city the default, and the pages that wait for a city hear
 * BkAddAttentionDistrictEvent.
 */
fun AttentionCityEntity.addAttention(): Boolean {
    val manager = AttentionCityManager.getInstance()
    if (manager.getCityByAreaCode(areaCode) != null) {
        return false
    }
    manager.addCity(this)
    EventBus.getDefault().post(BkAddAttentionDistrictEvent())
    return true
}
