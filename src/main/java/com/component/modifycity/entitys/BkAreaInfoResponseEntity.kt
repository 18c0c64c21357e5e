package com.component.modifycity.entitys

/**
 * An area as the weather server describes it when asked for one area.
 */
class BkAreaInfoResponseEntity {
    var areaCode: String? = null
    var areaName: String? = null
    var parentAreaCode: String? = null
    var cityType: Int = 0
}
