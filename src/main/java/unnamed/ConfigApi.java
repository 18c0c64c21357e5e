package unnamed;

import com.comm.common_sdk.base.response.TsBaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 全局和开关配置接口.
 */
public interface ConfigApi {

    /**
     * Posts the JSON request built by ConfigManager. data is the encoded config:
     * Base64 of the RC4 hex of the TsConfigResponse JSON.
     */
    @Headers("Domain-Name: weather")
    @POST("/weatapi/config/v1/get")
    Observable<TsBaseResponse<String>> fetchConfig(@Body RequestBody body);
}
