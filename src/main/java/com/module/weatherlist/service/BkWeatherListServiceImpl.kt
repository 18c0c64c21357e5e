package com.module.weatherlist.service

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.weatherlist.widget.BkWeatherListView
import com.service.weatherlist.BkWeatherListService

/**
 * The weather-list module's provider: the rankings view of the home page's weather-list card.
 */
@Route(path = "/weatherlist/server")
class BkWeatherListServiceImpl : BkWeatherListService {

    override fun init(context: Context?) {
    }

    override fun getWeatherListView(context: Context): View? = BkWeatherListView(context)
}
