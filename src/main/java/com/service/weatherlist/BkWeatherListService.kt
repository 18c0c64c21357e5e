package com.service.weatherlist

import android.content.Context
import android.view.View

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The weather-list module, found through ARouter.
 */
interface BkWeatherListService : IProvider {

    /**
     * The list view shown in the home page's weather-list card; null when there is none.
     */
    fun getWeatherListView(context: Context): View?
}
