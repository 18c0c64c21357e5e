package com.dallatro.main.modules.desktoptools.voice.delegate;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.service.voiceplay.BkVoicePlayWidgetService;

/**
 * The voice broadcast service of the desktop widgets, found through ARouter. The widgets start
 * and stop their broadcast themselves (see the widget receivers); nothing else asks this service
 * for more than the provider itself.
 */
@Route(path = "/voiceplay_day_widget/service")
public class BkVoicePlayWidgetServiceImpl implements BkVoicePlayWidgetService {

    @Override
    public void init(Context context) {
    }
}
