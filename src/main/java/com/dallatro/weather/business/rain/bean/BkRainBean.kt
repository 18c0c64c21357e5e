/*
 * Holds everything the rain page shows for one city: the followed city, live weather, water
 * entity, 72-hour and 15-day lists. It reports view type 1, so it can share one item list with the
 * chart holder, which reports 2.
 */
package com.dallatro.weather.business.rain.bean

import com.dallatro.weather.entitys.BkRealTimeWeatherBean
import com.dallatro.weather.main.bean.BkHours72Bean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.TsCommItemBean
import com.comm.common_res.entity.weather.TsWaterEntity
import com.service.dbcitys.entity.AttentionCityEntity

/**
 * Only currentCityEntity is required. Every other field starts null and is filled in after the
 * object is built.
 */
data class BkRainBean(
    var currentCityEntity: AttentionCityEntity,  //当前城市数据
    var realTime: BkRealTimeWeatherBean? = null, //实时信息数据
    var waterEntity: TsWaterEntity? = null,
    var hour72Data: java.util.ArrayList<BkHours72Bean.HoursEntity>? = null, //小时数据
    var day15List: java.util.ArrayList<D45WeatherX>? = null,
) : TsCommItemBean() {

    override fun getViewType(): Int {
        return 1
    }
}
