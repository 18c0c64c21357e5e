package com.module.meteorogram.mvp.contract;

import com.dallatro.weather.entitys.BkRealTimeWeatherBean;
import com.jess.arms.mvp.IView;

/**
 * Contract of the weather graphic page (BkWeatherGraphicFragment).
 */
public interface BkWeatherGraphicContract {

    interface View extends IView {

        /** The area's last real-time weather; null when none was loaded yet. */
        void showGraphic(BkRealTimeWeatherBean realTime);
    }
}
