package com.component.modifycity.entitys

/**
 * One area of an area list (the cities of a province, from the weather server).
 */
class BkAreaEntity {
    var areaCode: String? = null
    var name: String? = null
    var parentAreaCode: String? = null
    var cityType: Int = 0
}
