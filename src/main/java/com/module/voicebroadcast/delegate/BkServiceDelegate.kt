package com.module.voicebroadcast.delegate

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.service.voiceplay.BkVoicePlayDetailService

/**
 * The voice broadcast module's service, registered with ARouter.
 */
@Route(path = "/voiceplaydetail/service")
class BkServiceDelegate : BkVoicePlayDetailService {

    override fun init(context: Context?) {
    }
}
