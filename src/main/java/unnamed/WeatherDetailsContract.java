package unnamed;

import android.app.Activity;

import com.comm.common_sdk.base.response.TsBaseResponse;
import com.dallatro.weather.main.bean.BkHours72Bean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract of the day-detail page (BkWeatherDetailsFragment): the hours of one day.
 */
public interface WeatherDetailsContract {

    interface View extends IView {

        Activity getActivity();

        /** The day's hours; null when they could not be loaded. */
        void show24HourData(List<BkHours72Bean.HoursEntity> hours);
    }

    interface Model extends IModel {

        /** The hours of the day dateStr ("yyyy-MM-dd") of an area. */
        Observable<TsBaseResponse<List<BkHours72Bean.HoursEntity>>> requestOneDay24HourData(String areaCode, String dateStr);
    }
}
