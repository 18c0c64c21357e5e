package com.dallatro.weather.entitys;

import java.io.Serializable;

/**
 * Sunrise and sunset of one day, epoch millis (0 when unknown).
 */
public class BkSunRiseSet implements Serializable {

    private static final long serialVersionUID = 1L;

    public long sunrise;
    public long sunset;

    public BkSunRiseSet(long sunrise, long sunset) {
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    /** True when both times are known and sunrise comes first. */
    public boolean isValid() {
        return sunrise > 0 && sunset > sunrise;
    }
}
