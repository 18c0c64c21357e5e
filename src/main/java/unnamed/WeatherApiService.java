package unnamed;

import com.comm.common_sdk.base.response.TsBaseResponse;
import com.dallatro.weather.business.video.bean.BkWeatherVideoBean;
import com.dallatro.weather.main.bean.BkHours72Bean;
import com.dallatro.weather.main.bean.BkWeatherBean;
import com.dallatro.weather.newz.BkFlipperNewsEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Weather data and home-page content of the weather server.
 */
public interface WeatherApiService {

    /** The blocks named in keys, as BkWaterService.requestWeatherGroupData. */
    @Headers("Domain-Name: weather")
    @GET("/weatherdataapi/base/v1")
    Observable<TsBaseResponse<BkWeatherBean>> requestWeatherGroupData(@Query("areaCode") String areaCode,
                                                                      @Query("lon") String longitude,
                                                                      @Query("lat") String latitude,
                                                                      @Query("isGps") int isGps,
                                                                      @Query("keys") String keys);

    /** The hours of one day ("yyyy-MM-dd"), as BkWaterService.requestOneDay24HourData. */
    @Headers("Domain-Name: weather-mock")
    @GET("/weatherdataapi/base/v1/hourly")
    Observable<TsBaseResponse<List<BkHours72Bean.HoursEntity>>> requestOneDay24HourData(@Query("areaCode") String areaCode,
                                                                                     @Query("timeStamp") String timeStamp);

    /** The fortune-telling entries (encoded). */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/cesuan/list")
    Observable<TsBaseResponse<String>> getCesuanList();

    /** Reports the located city (JSON body). */
    @Headers("Domain-Name: weather")
    @POST("/weatapi/city/v1/position")
    Observable<TsBaseResponse<String>> uploadPositionCity(@Body RequestBody requestBody);

    /** Speech audio of a text (JSON body); data is the audio URL. */
    @Headers("Domain-Name: weather")
    @POST("/weatapi/voice/v1/tts")
    Observable<TsBaseResponse<String>> textToAudio(@Body RequestBody requestBody);

    @Headers("Domain-Name: weather")
    @GET("/weatapi/news/flipper")
    Observable<TsBaseResponse<BkFlipperNewsEntity>> requestFlipperNews();

    /** Voice broadcast configuration (encoded). */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/voice/v1/info")
    Observable<TsBaseResponse<String>> getVoiceInfo();

    /** Today's weather forecast video. */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/video/forecast")
    Observable<TsBaseResponse<BkWeatherVideoBean>> getWeatherVideoInfo();

    /** Operation slots of the given type (encoded). */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/operate/v1/config")
    Observable<TsBaseResponse<String>> requestOperateConfigData(@Query("type") String type);

    /** Background of the calendar card (encoded). */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/calendar/background")
    Observable<TsBaseResponse<String>> requestCalendarBackground();
}
