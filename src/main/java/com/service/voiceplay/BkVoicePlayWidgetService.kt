package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Voice broadcast service of the desktop widgets; found through ARouter. Nothing in the app calls
 * into it beyond the provider's init.
 */
interface BkVoicePlayWidgetService : IProvider
