/*
 * Holds the data for the view-type-1 item: two-day and 24-hour lists, hour focus, real-time
 * weather, air quality, typhoon JSON, water data and warnings, all in public fields. hasAlert
 * combines the typhoon JSON, the typhoon switch from TsAppConfigMgr and the warning list into one
 * flag.
 */
package com.dallatro.weather.main.bean.item;

import android.text.TextUtils;

import com.dallatro.weather.business.airquality.bean.BkRealAqiBean;
import com.dallatro.weather.entitys.BkRealTimeWeatherBean;
import com.dallatro.weather.main.bean.BkHourFocusBean;
import com.dallatro.weather.main.bean.BkHours72Bean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.TsCommItemBean;
import com.comm.common_res.entity.weather.BkWarnWeatherPushEntity;
import com.comm.common_res.entity.weather.TsWaterEntity;
import com.comm.common_sdk.config.TsAppConfigMgr;

import java.util.ArrayList;

/**
 * @Description 主页面
 */
public class BkHomeItemBean extends TsCommItemBean {

    public ArrayList<D45WeatherX> day2List;
    /**
     * 24小时天气信息
     */
    public ArrayList<BkHours72Bean.HoursEntity> hour24Data;
    public BkHourFocusBean hourFocus;
    public BkRealTimeWeatherBean realTime;
    public BkRealAqiBean realAqiBean;
    public boolean invalidate;
    public String typhoonJson;

    public String areaCode;
    public String cityName;

    public boolean isNetData;

    public TsWaterEntity waterEntity;

    public ArrayList<BkWarnWeatherPushEntity> warnList;

    public BkHomeItemBean() {

    }

    /**
     * The typhoon branch wins only when typhoonJson is non-empty and the typhoon switch is on.
     * Otherwise the result falls back to whether warnList has any entry. For example, with typhoon
     * JSON present, the switch off and warnList empty, it returns false.
     */
    public boolean hasAlert() {

        boolean hasAlert = false;
        /** 从设置中读取消息开关状态 **/
        if (!TextUtils.isEmpty(typhoonJson) && TsAppConfigMgr.getSwitchTyphoon())
            hasAlert = true;
        else if (warnList != null && warnList.size() > 0)
            hasAlert = true;
        return hasAlert;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
