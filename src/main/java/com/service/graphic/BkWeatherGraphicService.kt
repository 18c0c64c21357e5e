/*
 * Contract for an ARouter provider for the weather graphic module. It builds and refreshes an item
 * fragment from minute-level water, temperature, wind and humidity image entities, supplies the
 * graphic fragment class, and opens the graphic page with a selected key.
 */
package com.service.graphic

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.common_res.entity.TsMinutelyShowerImages

interface BkWeatherGraphicService : IProvider {


    /**
     * Only waterEntity and desc may be null. onItemClick is passed a no-argument action rather
     * than being called with none.
     */
    fun provideItemView(
        areaCode: String,
        waterEntity: TsMinutelyShowerImages?,
        tempEntity: TsMinutelyShowerImages,
        windEntity: TsMinutelyShowerImages,
        humidityEntity: TsMinutelyShowerImages,
        desc: String?,
        onItemClick: (() -> Unit) -> Unit
    ): Fragment

    fun refreshData(
        waterEntity: TsMinutelyShowerImages?,
        tempEntity: TsMinutelyShowerImages,
        windEntity: TsMinutelyShowerImages,
        humidityEntity: TsMinutelyShowerImages,
        desc: String?,
    )

    fun provideGraphicFragment(context: Context): Class<Fragment>

    fun turnToWeatherGraphicPage(context: Context, checked: String)
}
