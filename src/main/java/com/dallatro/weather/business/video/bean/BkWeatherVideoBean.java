package com.dallatro.weather.business.video.bean;

import java.io.Serializable;

/**
 * One weather forecast video of the home page.
 */
public class BkWeatherVideoBean implements Serializable {

    /** Server id of the video, reported with its clicks. */
    public String videoId;
}
