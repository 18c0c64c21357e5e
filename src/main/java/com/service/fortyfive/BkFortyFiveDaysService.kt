/*
 * Provider that opens the 45-day weather page and builds item views, either from a
 * BkTopWeatherBean summary or from a list of D45WeatherX daily entries.
 */
package com.service.fortyfive

import android.content.Context
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.common_res.entity.D45WeatherX

/**
 * 45天天气页面服务
 */
interface BkFortyFiveDaysService : IProvider {

    fun turnToFortyFiveDaysPage(mContext: Context, source: String)

    fun provideItemView(mContext: Context, topWeatherBean: BkTopWeatherBean, videoAdPosition: String, interactionAdPosition: String, source: String): ViewGroup
    fun provideItemViewNew(mContext: Context, hashCode: String, data: List<D45WeatherX>): ViewGroup

}
