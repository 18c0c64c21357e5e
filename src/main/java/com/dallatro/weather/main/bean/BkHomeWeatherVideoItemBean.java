package com.dallatro.weather.main.bean;

import com.comm.common_res.entity.TsCommItemBean;
import com.service.video.bean.BkVideoWeatherBean;

/**
 * Home row of the weather video; the page fills in the video once the video service answers.
 */
public class BkHomeWeatherVideoItemBean extends TsCommItemBean {

    private BkVideoWeatherBean videoWeatherBean;

    public BkVideoWeatherBean getVideoWeatherBean() {
        return videoWeatherBean;
    }

    public void setVideoWeatherBean(BkVideoWeatherBean videoWeatherBean) {
        this.videoWeatherBean = videoWeatherBean;
    }

    @Override
    public int getViewType() {
        return 23;
    }
}
