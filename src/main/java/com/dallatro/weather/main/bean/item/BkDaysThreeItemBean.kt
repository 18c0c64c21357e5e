/*
 * Carries a nullable list of D45WeatherX days as a TsCommItemBean reporting view type 15.
 */
package com.dallatro.weather.main.bean.item

import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.TsCommItemBean

import java.util.ArrayList

class BkDaysThreeItemBean : TsCommItemBean() {
    var threeDays: ArrayList<D45WeatherX>? = null
    override fun getViewType(): Int {
        return 15
    }
}
