package com.comm.common_res.entity.weather;

import java.io.Serializable;

/**
 * One weather alert of a city. Serializable, since the alert list is passed on to the alert
 * detail page.
 */
public class BkWarnWeatherPushEntity implements Serializable {

    private String areaCode;
    /** Icon of the alert type and level. */
    private String iconSlicesUrl;
    /** Headline of the alert, e.g. "北京市气象台发布暴雨蓝色预警". */
    private String title;
    /** Full text of the alert. */
    private String content;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getIconSlicesUrl() {
        return iconSlicesUrl;
    }

    public void setIconSlicesUrl(String iconSlicesUrl) {
        this.iconSlicesUrl = iconSlicesUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
