package com.service.video.bean

/**
 * The weather video shown in the home page's video card; the video module reads it.
 */
class BkVideoWeatherBean
