/*
 * Holds the view-type-44 item: real-time weather and a cached speech-audio entity, both set
 * directly by callers.
 */
package com.dallatro.weather.main.bean.item;

import com.dallatro.weather.entitys.BkRealTimeWeatherBean;
import com.dallatro.weather.main.bean.BkSpeechAudioEntity;
import com.comm.common_res.entity.TsCommItemBean;

/**
 * <p>描述：缓存于避免 重复请求过程更新，相关语音播报信息</p>
 */
public class BkVoicePlayItemBean extends TsCommItemBean {

    public BkRealTimeWeatherBean realTime;

    /**
     * 缓存语音播报内容
     */
    public BkSpeechAudioEntity tsSpeechAudioEntity;


    public BkVoicePlayItemBean() {

    }


    /**
     * Fixed type code 44, unlike the other item beans shown.
     */
    @Override
    public int getViewType() {
        return 44;
    }
}
