package com.service.video.bean

/**
 * Video data of the home page: the banner announcing a video and the weather video of the card.
 * Either may be missing from the response.
 */
class BkVideoData {
    var banner: BkBannerBean? = null
    var weatherVideo: BkVideoWeatherBean? = null
}
