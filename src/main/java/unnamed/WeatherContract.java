/*
 * MVP contract for a weather screen. View2 is what callers use to push 15-day, 2-day and status
 * data, report refresh results, and read the area code, publish time and real-time weather. Model
 * supplies forecast, yj and real-time data as RxJava Observables of wrapped responses, most of
 * them keyed by area code.
 */
package unnamed;

import android.app.Activity;

import com.dallatro.weather.business.weatherdetail.bean.BkGanZiBean;
import com.dallatro.weather.entitys.BkRealTimeWeatherBean;
import com.dallatro.weather.main.bean.BkWeather45DayBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.response.TsBaseResponse;
import com.comm.common_sdk.base.response.TsWeatherResponseContent;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;

import java.util.List;

public interface WeatherContract {

    interface View2 extends IView {

        //刷新结束
        void refreshFinish(boolean isSuccess);

        //状态控件展示
        void showStatusView(List<D45WeatherX> d45Weather);

        //初始化15日天气数据
        void initWeather16DayList(List<D45WeatherX> d45Weather, boolean toTop);

        //初始化2日天气数据
        void initWeather2DayList(List<D45WeatherX> D45WeatherXList);

        //获取地区码
        String getAreaCode();

        // 设置底部间距
        void setBottomMargin(boolean hasD45);

        Activity getActivity();

        /**
         * Paired with the getter below, so the view holds the real-time weather bean for others to
         * read back.
         */
        void setRealTimeWeatherBean(BkRealTimeWeatherBean realTimeWeatherBean);

        BkRealTimeWeatherBean getRealTimeWeatherBean();

        /**
         * 天气更新时间
         */
        String getPublishTime();
    }

    //Model层定义接口
    interface Model extends IModel {

        Observable<TsBaseResponse<BkWeather45DayBean>> getWeather24HourList(String areaCode);

        Observable<TsBaseResponse<BkGanZiBean>> getYjData(String areaCode);

        Observable<TsBaseResponse<BkWeather45DayBean>> getWeather15DayList(String areaCode);

        /**
         * The only Model method that takes a whole AttentionCityEntity instead of an area code.
         */
        Observable<TsBaseResponse<TsWeatherResponseContent>> getRealTimeWeather(AttentionCityEntity cityEntity);

    }
}
