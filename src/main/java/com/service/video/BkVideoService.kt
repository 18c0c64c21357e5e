package com.service.video

import android.content.Context
import android.view.View

import com.alibaba.android.arouter.facade.template.IProvider
import com.service.video.bean.BkVideoWeatherBean

/**
 * The video module, found through ARouter.
 */
interface BkVideoService : IProvider {

    /**
     * The weather video view of the home page's video card, for the holder identified by
     * hashCode; null when there is none.
     */
    fun getWeatherVideoView(context: Context, hashCode: String, videoWeatherBean: BkVideoWeatherBean): View?
}
