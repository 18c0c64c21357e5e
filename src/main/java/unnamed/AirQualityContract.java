package unnamed;

import android.app.Activity;

import com.comm.common_sdk.base.response.TsBaseResponse;
import com.dallatro.weather.main.bean.BkWeatherBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Contract of the air quality page (BkAirQualityFragment): the current air of an area.
 */
public interface AirQualityContract {

    interface View extends IView {

        Activity getActivity();

        /** The area's real-time weather and air blocks; null when they could not be loaded. */
        void showAirQuality(BkWeatherBean weather);
    }

    interface Model extends IModel {

        /** The "realTime" and "real_aqi" blocks of the area. */
        Observable<TsBaseResponse<BkWeatherBean>> requestAirQuality(String areaCode);
    }
}
