package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Voice broadcast of the coming month's weather, one entry per area code; found through ARouter.
 * Nothing in the app calls into it beyond the provider's init.
 */
interface BkVoicePlayMonthService : IProvider
