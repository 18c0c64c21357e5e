/*
 * Declares what the home screen's model supplies: remote requests returned as RxJava Observables
 * wrapped in TsBaseResponse, plus a synchronous read and write of the stored followed-city list.
 */
package unnamed;

import com.comm.common_sdk.base.response.TsAttentionResponse;
import com.comm.common_sdk.base.response.TsBaseResponse;
import com.dallatro.weather.business.video.bean.BkWeatherVideoBean;
import com.dallatro.weather.main.bean.BkWeatherBean;
import com.jess.arms.mvp.IModel;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Contract of the home screen's MVP model (followed cities and their shared data).
 */
public interface BkWeatherHomeContract {

    interface Model extends IModel {

        Observable<TsBaseResponse<BkWeatherBean>> getAreaCode(String latitude, String longitude);

        Observable<TsBaseResponse<TsAttentionResponse>> getAttentionCityInfo(String cityName);

        Observable<TsBaseResponse<String>> getVoiceInfo();

        /**
         * type names the weather blocks to fetch for that city, in the same form as the matching
         * call of BkWeatherContract.Model.
         */
        Observable<TsBaseResponse<BkWeatherBean>> requestWeatherGroupData(AttentionCityEntity attentionCityEntity, String type);

        Observable<TsBaseResponse<BkWeatherVideoBean>> requestWeatherForecastInfo();

        Observable<TsBaseResponse<String>> requestHistoryToday();

        Observable<TsBaseResponse<String>> uploadPositionCity(RequestBody requestBody);

        /** Followed cities, position city first, then default, then by follow time. */
        List<AttentionCityEntity> querySortAttentionCityWeatherEntitys();

        /**
         * Unlike the network calls, this method and the query above it return plain values rather
         * than Observables, so they do their work on whatever thread calls them.
         */
        void saveOrUpdateAttentionCityWeather(List<AttentionCityEntity> attentionCityEntityList);

        Observable<TsBaseResponse<String>> requestOperateConfigData(String type);

        Observable<TsBaseResponse<String>> requestCalendarBackground();
    }
}
