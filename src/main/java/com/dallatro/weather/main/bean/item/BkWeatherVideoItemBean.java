/*
 * Holds the view-type-4 item: one weather video entity and an area code behind private fields with
 * plain getters and setters. Its isChina check works the same way as the banner item's.
 */
package com.dallatro.weather.main.bean.item;

import android.text.TextUtils;

import com.dallatro.weather.business.video.bean.BkWeatherVideoBean;
import com.comm.common_res.entity.TsCommItemBean;

public class BkWeatherVideoItemBean extends TsCommItemBean {

    private String areaCode;

    private BkWeatherVideoBean weatherForecastResponseEntity;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * Empty or null returns true. Any code not starting with lowercase "f" also returns true. For
     * example, "fabc" gives false and "Fabc" gives true.
     */
    public boolean isChina() {
        if (TextUtils.isEmpty(areaCode)) {//定位失败
            return true;
        }
        return !areaCode.startsWith("f");
    }

    public BkWeatherVideoBean getWeatherForecastResponseEntity() {
        return weatherForecastResponseEntity;
    }

    public void setWeatherForecastResponseEntity(BkWeatherVideoBean weatherForecastResponseEntity) {
        this.weatherForecastResponseEntity = weatherForecastResponseEntity;
    }

    /**
     * Fixed type code 4, unlike the other item beans shown.
     */
    @Override
    public int getViewType() {
        return 4;
    }
}
