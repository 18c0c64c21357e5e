package com.dallatro.weather.entitys;

import java.io.Serializable;

/**
 * One health advice of the air quality (ServiceDialogHelper.showAirQualityDialog): its type picks
 * the icon (air conditioner, purifier, morning exercise, allergy).
 */
public class BkHealthAdviceBean implements Serializable {

    private String type;
    private String name;
    private String brief;
    private String details;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getBrief() {
        return brief;
    }

    public String getDetails() {
        return details;
    }
}
