/*
 * Wraps one AttentionCityEntity.LabelType value in a mutable data class.
 */
package com.service.editcity.bean

import com.service.dbcitys.entity.AttentionCityEntity

data class BkSearchWeatherMyCityPopupLabelPojo(
    var labelType: AttentionCityEntity.LabelType
)
