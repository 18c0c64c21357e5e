/*
 * Holds the view-type-41 item: a list of weather videos and an area code behind private fields
 * with plain getters and setters. isChina classifies the area code by its first character.
 */
package com.dallatro.weather.main.bean.item;

import android.text.TextUtils;

import com.dallatro.weather.business.video.bean.BkWeatherVideoBean;
import com.comm.common_res.entity.TsCommItemBean;

import java.util.List;

public class BkWeatherVideoBannerItemBean extends TsCommItemBean {

    private String areaCode;

    private List<BkWeatherVideoBean> weatherVideoLists;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * A null or empty code counts as true. Otherwise the result is false only when the code starts
     * with lowercase "f". For example, "f123" gives false and "101010100" gives true, and an
     * uppercase "F" prefix still gives true.
     */
    public boolean isChina() {
        if (TextUtils.isEmpty(areaCode)) {//定位失败
            return true;
        }
        return !areaCode.startsWith("f");
    }

    public List<BkWeatherVideoBean> getWeatherVideoLists() {
        return weatherVideoLists;
    }

    public void setWeatherVideoLists(List<BkWeatherVideoBean> weatherVideoLists) {
        this.weatherVideoLists = weatherVideoLists;
    }

    /**
     * Fixed type code 41, unlike the other item beans shown.
     */
    @Override
    public int getViewType() {
        return 41;
    }
}
