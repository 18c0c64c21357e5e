/*
 * Wraps a nullable BkRealAqiBean in an item bean reporting view type 404.
 */
package com.dallatro.weather.main.bean.item

import com.dallatro.weather.business.airquality.bean.BkRealAqiBean
import com.comm.common_res.entity.TsCommItemBean

data class BkHomeAirQualityBean(
    var realAqiBean: BkRealAqiBean? = null
) : TsCommItemBean() {
    override fun getViewType(): Int {
        return 404
    }
}
