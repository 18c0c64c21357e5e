package com.module.surrounding.helper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_sdk.base.response.TsBaseResponse;
import com.service.surrounding.BkSurroundingService;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import unnamed.NearbyCallback;

/**
 * Loads the weather of the areas around an area from the weather server. The answer (encoded, as
 * CryptoUtil reads it) is kept per area, and BkSurroundingService.getSurroundingList reads it.
 */
public final class BkSurroundingRequestHelper {

    private static final String CACHE_KEY_PREFIX = "surrounding_weather_";

    /** The weather server's nearby-areas request. */
    public interface BkSurroundingApi {
        @Headers("Domain-Name: weather")
        @GET("/weatherdataapi/nearby/v1")
        Observable<TsBaseResponse<String>> requestNearby(@Query("areaCode") String areaCode);
    }

    private BkSurroundingRequestHelper() {
    }

    /**
     * Requests the areas around areaCode; the callback hears the list on the main thread, or null
     * when the request failed (the kept answer stays).
     */
    public static void requestNearby(String areaCode, NearbyCallback nearbyCallback) {
        OsOkHttpWrapper.getInstance().getRetrofit().create(BkSurroundingApi.class)
                .requestNearby(areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        TsMmkvUtils.getInstance().putString(CACHE_KEY_PREFIX + areaCode, response.getData());
                        BkSurroundingService service = ARouter.getInstance().navigation(BkSurroundingService.class);
                        nearbyCallback.onNearby(service.getSurroundingList(areaCode));
                    } else {
                        nearbyCallback.onNearby(null);
                    }
                }, throwable -> nearbyCallback.onNearby(null));
    }

    /** The answer last kept for areaCode, still encoded; null when there is none. */
    public static String getCachedSurrounding(String areaCode) {
        String cached = TsMmkvUtils.getInstance().getString(CACHE_KEY_PREFIX + areaCode, "");
        return cached == null || cached.isEmpty() ? null : cached;
    }
}
