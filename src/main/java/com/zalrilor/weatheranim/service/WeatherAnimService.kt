package com.zalrilor.weatheranim.service

import android.app.Activity
import android.view.View

import com.alibaba.android.arouter.facade.template.IProvider
import com.zalrilor.weatheranim.bean.UpdateBgEntity

/**
 * The weather background animation of a page: its view, and the weather it shows.
 */
interface WeatherAnimService : IProvider {

    /** The background view for the page of activity; a new page gets a new view. */
    fun getWeatherView(activity: Activity): View?

    /** Whether the back animation follows the device's tilt. */
    fun setGyroscope(isOpenGyroscope: Boolean)

    /** Shows the weather of entity; null shows the still background. */
    fun updateBackground(entity: UpdateBgEntity?)
}
