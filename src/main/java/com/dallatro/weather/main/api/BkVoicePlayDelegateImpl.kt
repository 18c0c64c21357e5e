package com.dallatro.weather.main.api

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.service.voiceplay.BkVoicePlayService

/**
 * The weather module's voice broadcast service, registered with ARouter; the broadcasts
 * themselves are played by the day and month services.
 */
@Route(path = "/voiceplay/service")
class BkVoicePlayDelegateImpl : BkVoicePlayService {

    override fun init(context: Context?) {
    }
}
