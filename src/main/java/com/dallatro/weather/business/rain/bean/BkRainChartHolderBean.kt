/*
 * Pairs chart data with a weather description as list item type 2, placed after the type-1 rain
 * bean.
 */
package com.dallatro.weather.business.rain.bean

import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.entity.TsCommItemBean

data class BkRainChartHolderBean(
    var dataBean: ChartAssembleBean?,
    var weatherDesc: String?,
) : TsCommItemBean() {
    override fun getViewType(): Int {
        return 2
    }
}
