package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Service of the voice broadcast module (route /voiceplaydetail/service); found through ARouter.
 * Nothing in the app calls into it beyond the provider's init.
 */
interface BkVoicePlayDetailService : IProvider
