package com.jalriria.osstoken.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_sdk.base.http.ApiConstants;
import com.comm.common_sdk.base.http.ServerUrls;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalriria.ossservice.service.OssCallbackServer;
import com.jalriria.osstoken.bean.OsOssBean;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Holds the OSS token in memory and fetches a new one from the token endpoint when asked and the
 * held one is missing or about to expire.
 */
public class OsOssTokenManager {

    private static final String TAG = "OsOssTokenManager";

    private static volatile OsOssTokenManager sInstance;

    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    private String mAppCode = "";
    private boolean mOpenDoor;
    private OsOssBean mToken;

    private OsOssTokenManager() {
    }

    public static OsOssTokenManager getInstance() {
        if (sInstance == null) {
            synchronized (OsOssTokenManager.class) {
                if (sInstance == null) {
                    sInstance = new OsOssTokenManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Records the app code and door flag sent with every token request and drops any held token,
     * so the next request fetches one for the new settings.
     */
    public synchronized void init(Context context, String appCode, boolean isOpenDoor) {
        mAppCode = appCode == null ? "" : appCode;
        mOpenDoor = isOpenDoor;
        mToken = null;
    }

    /**
     * Returns a valid token, fetching one when none is held or the held one is about to expire.
     * Blocks on the network, so call it off the main thread. Null when no token could be had.
     */
    public synchronized OsOssBean getToken() {
        long now = System.currentTimeMillis();
        if (mToken != null && mToken.isValid(now)) {
            return mToken;
        }
        try {
            mToken = fetchToken(tokenUrl(false), mAppCode, mOpenDoor);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "oss token request failed: " + e.getMessage());
            mToken = null;
        }
        return mToken;
    }

    /**
     * Token address: host and path from the app's OssCallbackServer when one is registered,
     * otherwise ServerUrls.apiBaseUrl() with ApiConstants.ApiPaths.ossTokenPath / tosTokenPath.
     */
    static String tokenUrl(boolean tos) {
        String host = null;
        String path = null;
        try {
            OssCallbackServer server = ARouter.getInstance().navigation(OssCallbackServer.class);
            if (server != null) {
                host = server.getRequestTokenUrl();
                path = tos ? server.getTosTokenUrl() : server.getTokenUrl();
            }
        } catch (Exception e) {
            // ARouter not set up or provider missing: use the built-in addresses.
            Log.w(TAG, "no OssCallbackServer: " + e.getMessage());
        }
        if (TextUtils.isEmpty(host)) {
            host = ServerUrls.apiBaseUrl();
        }
        if (TextUtils.isEmpty(path)) {
            path = tos ? ApiConstants.ApiPaths.tosTokenPath : ApiConstants.ApiPaths.ossTokenPath;
        }
        return joinUrl(host, path);
    }

    static String joinUrl(String base, String path) {
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }

    /**
     * GETs url?appCode=..&isOpenDoor=.. and reads the token from the answer's "data" object
     * (envelope {code, msg, data}; a body without "data" is read as the token itself). A code
     * other than 0, an HTTP error or an empty token throws.
     */
    static OsOssBean fetchToken(String url, String appCode, boolean isOpenDoor) throws IOException {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IOException("bad token url: " + url);
        }
        HttpUrl requestUrl = httpUrl.newBuilder()
                .addQueryParameter("appCode", appCode)
                .addQueryParameter("isOpenDoor", String.valueOf(isOpenDoor))
                .build();
        Request request = new Request.Builder().url(requestUrl).get().build();
        try (Response response = HTTP_CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("token http " + response.code());
            }
            JsonElement root = JsonParser.parseString(body.string());
            if (!root.isJsonObject()) {
                throw new IOException("token answer is not an object");
            }
            JsonObject object = root.getAsJsonObject();
            if (object.has("code") && object.get("code").getAsInt() != 0) {
                String msg = object.has("msg") && !object.get("msg").isJsonNull()
                        ? object.get("msg").getAsString() : "";
                throw new IOException("token code " + object.get("code").getAsInt() + " " + msg);
            }
            JsonElement data = object.has("data") ? object.get("data") : object;
            if (data == null || !data.isJsonObject()) {
                throw new IOException("token answer has no data");
            }
            OsOssBean bean = new Gson().fromJson(data, OsOssBean.class);
            if (bean == null || (TextUtils.isEmpty(bean.getAccessKeyId())
                    && TextUtils.isEmpty(bean.getSecurityToken()))) {
                throw new IOException("token answer holds no credentials");
            }
            bean.setFetchTime(System.currentTimeMillis());
            return bean;
        }
    }
}
