package unnamed;

import com.comm.common_sdk.base.response.TsAttentionResponse;
import com.comm.common_sdk.base.response.TsBaseResponse;
import com.dallatro.weather.main.bean.BkWeatherBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Common lookups of the home screen: area code of a position, a city by name, history today.
 */
public interface CommonApiService {

    /** keys is "get_area_code_local"; the answer is that block of the grouped weather data. */
    @Headers("Domain-Name: weather")
    @GET("/weatherdataapi/base/v1")
    Observable<TsBaseResponse<BkWeatherBean>> getAreaCode(@Query("lat") String latitude,
                                                          @Query("lon") String longitude,
                                                          @Query("keys") String keys);

    /** cityName is URL-encoded by the caller. */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/city/v1/attention")
    Observable<TsBaseResponse<TsAttentionResponse>> getAttentionCityInfo(@Query(value = "cityName", encoded = true) String cityName);

    /** Events of this day in history (encoded). */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/history/today")
    Observable<TsBaseResponse<String>> requestHistoryToday();
}
