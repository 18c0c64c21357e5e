package com.dallatro.weather.business.voice.delegate

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.service.voiceplay.BkVoicePlayMonthService

/**
 * The month voice broadcast service, registered with ARouter.
 */
@Route(path = "/voiceplay_month/service")
class BkVoicePlayMonthServiceImpl : BkVoicePlayMonthService {

    override fun init(context: Context?) {
    }
}
