package unnamed;

import com.comm.common_sdk.base.response.TsBaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Weather videos of the home page.
 */
public interface VideoApiService {

    /** One page of videos; data is encoded (CryptoUtil). */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/video/getList")
    Observable<TsBaseResponse<String>> requestVideoData(@Query("page") int page, @Query("pageSize") int pageSize);
}
