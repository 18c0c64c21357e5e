package unnamed;

import com.comm.common_sdk.base.response.TsBaseResponse;
import com.dallatro.weather.main.bean.BkWeatherBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Area code of a position: the "get_area_code_local" block of the grouped weather data.
 */
public interface AreaCodeApi {

    @Headers("Domain-Name: weather")
    @GET("/weatherdataapi/base/v1")
    Observable<TsBaseResponse<BkWeatherBean>> getAreaCode(@Query("lon") String longitude,
                                                          @Query("lat") String latitude,
                                                          @Query("keys") String keys);
}
