package unnamed;

import com.comm.common_sdk.base.response.TsBaseResponse;
import com.dallatro.weather.main.bean.BkWeatherBean;
import com.dallatro.weather.newz.BkFlipperNewsEntity;
import com.jess.arms.mvp.IModel;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Contract of the home weather page's MVP model.
 */
public interface BkWeatherContract {

    interface Model extends IModel {

        /** Area code of a position ("get_area_code_local" block). */
        Observable<TsBaseResponse<BkWeatherBean>> getAreaCode(String latitude, String longitude);

        /** One page of weather videos (encoded). */
        Observable<TsBaseResponse<String>> requestVideoData(int page, int pageSize);

        /** The fortune-telling entries (encoded). */
        Observable<TsBaseResponse<String>> getCesuanList();

        Observable<TsBaseResponse<String>> uploadPositionCity(RequestBody requestBody);

        /** Speech audio of a text. */
        Observable<TsBaseResponse<String>> textToAudio(RequestBody requestBody);

        Observable<TsBaseResponse<BkFlipperNewsEntity>> requestFlipperNews();

        /** The minutely rain block ("minutes_rain"). */
        Observable<TsBaseResponse<BkWeatherBean>> requestMinutelyRain(String lon, String lat, String areaCode, int loc);

        /** The blocks named in type, for a followed city. */
        Observable<TsBaseResponse<BkWeatherBean>> requestWeatherGroupData(AttentionCityEntity attentionCityEntity, String type);
    }
}
