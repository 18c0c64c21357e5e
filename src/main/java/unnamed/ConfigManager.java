/*
 * Fetches global and switch configuration from a server, decodes it, and installs it into
 * TsAppConfig, falling back to the last stored copy when a step fails. requestConfig builds a JSON
 * body from screen size, date and cached location fields, posts it on the IO scheduler, and
 * handles the reply on the main thread. A usable reply goes through parseAndApplyConfig, which
 * decodes, decrypts and parses the string, saves the still-encoded string to ConfigStore, and then
 * sets the two config entities. tryLoadCachedConfig replays that path on the stored string. The
 * API service is created lazily and kept in a static field shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.TsBaseResponse;
import com.comm.common_sdk.cache.OsLbsCache;
import com.comm.common_sdk.config.TsAppConfig;
import com.comm.common_sdk.config.TsConfigResponse;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求全局和开关配置.
 */
public class ConfigManager {

    public static final String CONFIG_REQUEST_TAG = "config_request";
    /**
     * Declared volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile ConfigManager instance;
    public final Gson gson;
    /**
     * Static, and filled lazily by both the constructor and getApiService, so it outlives any
     * single instance.
     */
    public static ConfigApi apiService;


    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                // This second check, inside the lock, stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    public ConfigManager() {
        gson = new Gson();
        if (apiService == null) {
            apiService = ServiceFactory.create(ConfigApi.class);
        }
    }


    public final boolean tryLoadCachedConfig() {
        // Any exception from decoding, decrypting or parsing the stored string is printed and
        // turned into false. On success the config entities are replaced and the same string is
        // written back to the store.
        String cachedConfig = ConfigStore.getInstance().getConfig();
        try {
            parseAndApplyConfig(cachedConfig);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final ConfigApi getApiService() {
        if (apiService == null) {
            apiService = ServiceFactory.create(ConfigApi.class);
        }
        return apiService;
    }



    public final void parseAndApplyConfig(String configString) throws Exception {
        // 解密加密数据
        String decryptConfig = CryptoUtil.decryptData(CryptoUtil.decodeBase64(configString));
        // An empty decrypt result counts as failure before Gson sees it, so nothing is saved or
        // applied.
        if (TextUtils.isEmpty(decryptConfig)) {
            TsLog.e(CONFIG_REQUEST_TAG, "解密配置失败 数据为空...");
            throw new Exception("解密配置失败");
        }
        TsConfigResponse tsConfigResponse;
        try {
            // Gson errors are logged and replaced by a plain Exception with a fixed message.
            tsConfigResponse = gson.fromJson(decryptConfig, TsConfigResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            TsLog.e(CONFIG_REQUEST_TAG, "解析配置失败 gson转换异常...");
            throw new Exception("解析配置失败");
        }

        // Gson returns null for input such as whitespace or the JSON literal null; that case is
        // rejected here.
        if (tsConfigResponse == null) {
            TsLog.e(CONFIG_REQUEST_TAG, "2解析配置失败...");
            throw new Exception("解析配置失败");
        }

        // The string is saved only after decoding and parsing succeed, so an undecodable reply
        // never overwrites the stored copy. The stored form is the original encoded string, not
        // the decrypted JSON.
        ConfigStore.getInstance().saveConfig(configString);

        // gp and sp match the two configKeys that requestConfig sends.
        TsAppConfig.getInstance().setGlobalEntity(tsConfigResponse.gp);
        TsAppConfig.getInstance().setSwitchEntity(tsConfigResponse.sp);
    }

    public void requestConfig(Context context, ConfigCallback callback) {
        // A null context returns silently, without calling the callback or loading the cache.
        if (context == null)
            return;
        int width = TsDisplayUtils.getWidthPixels(context);
        int height = TsDisplayUtils.getHeightPixels(context);
        String currentYYYYMMDD = TsTimeUtils.getCurrentYYYYMMDD();
        String[] configKeys = new String[]{"gp", "sp"};

        Map<String, Object> jsonParam = new HashMap<>();
        // switcherName is the resolution as text, for example 1080x2340, sent alongside the same
        // numbers as separate fields.
        jsonParam.put("switcherName", width + "x" + height);
        jsonParam.put("screenWidth", width);
        jsonParam.put("screenHeight", height);
        jsonParam.put("imageDate", currentYYYYMMDD);
        jsonParam.put("configKeys", configKeys);

        // Cached location values go under short keys: wd is latitude, jd longitude and ac the area
        // code, followed by province, city, district and street.
        Map<String, Object> gpsMap = new HashMap<>();
        gpsMap.put("wd", OsLbsCache.getLat());
        gpsMap.put("jd", OsLbsCache.getLon());
        gpsMap.put("ac", OsLbsCache.getAreaCode());
        gpsMap.put("pe", OsLbsCache.getProvince());
        gpsMap.put("cy", OsLbsCache.getCity());
        gpsMap.put("dt", OsLbsCache.getDistrictName());
        gpsMap.put("st", OsLbsCache.getStreet());
        jsonParam.put("g", gpsMap);

        // 创建请求体
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                gson.toJson(jsonParam)
        );

        try {
            // Network work runs on the IO scheduler and results are observed on the main thread,
            // so ConfigCallback methods run on the UI thread.
            getApiService().fetchConfig(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<TsBaseResponse<String>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull TsBaseResponse<String> response) {
                            // A null response ends handling with no callback and no cache load.
                            if (response == null)
                                return;

                            // A server-reported failure still applies the cached config, but it
                            // reports failure code 444 even when the cache loads.
                            if (!response.isSuccess()) {
                                tryLoadCachedConfig();
                                if (callback != null) {
                                    callback.onConfigFailed(444);
                                }
                                return;
                            }
                            // 处理成功响应
                            String configString = response.getData();
                            if (!TextUtils.isEmpty(configString)) {

                                TsLog.w(CONFIG_REQUEST_TAG, "全局和开关配置：" + configString);
                                try {
                                    parseAndApplyConfig(configString);
                                    if (callback != null) {
                                        callback.onConfigSuccess();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // If the fresh config cannot be decoded, a successful cache
                                    // load is reported as success, so here the caller cannot tell
                                    // fresh config from stored config.
                                    if (tryLoadCachedConfig()) {
                                        if (callback != null) {
                                            callback.onConfigSuccess();
                                        }
                                    } else {
                                        if (callback != null) {
                                            callback.onConfigFailed(444);
                                        }
                                    }
                                }
                            } else {
                                // An empty data string is handled like a server failure: the cache
                                // is loaded and 444 is reported.
                                tryLoadCachedConfig();
                                if (callback != null) {
                                    callback.onConfigFailed(444);
                                }
                            }

                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Transport and HTTP errors take the same fallback: load the cache,
                            // then report failure 444.
                            tryLoadCachedConfig();
                            if (callback != null) {
                                callback.onConfigFailed(444);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Catches exceptions thrown synchronously while obtaining the service or subscribing,
            // with the same fallback.
            e.printStackTrace();
            tryLoadCachedConfig();
            if (callback != null) {
                callback.onConfigFailed(444);
            }
        }
    }


}
