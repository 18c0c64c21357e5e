package com.zalrilor.netlibrary;

import android.text.TextUtils;

import com.comm.common_sdk.base.http.ServerUrls;
import com.jess.arms.http.GlobalHttpHandler;
import com.zalrilor.libary.utils.TsContextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.DomainNameHttpHandler;

/**
 * The shared OkHttp client and the Retrofit built on it. Requests carrying a "Domain-Name" header
 * go through DomainNameHttpHandler, which picks the base URL for that module.
 */
public class OsOkHttpWrapper {

    private static final String DOMAIN_NAME_HEADER = "Domain-Name";

    private static volatile OsOkHttpWrapper instance;

    private final OkHttpClient okHttpClient;
    private volatile String baseUrl;
    private volatile Retrofit retrofit;

    public static OsOkHttpWrapper getInstance() {
        if (instance == null) {
            synchronized (OsOkHttpWrapper.class) {
                if (instance == null) {
                    instance = new OsOkHttpWrapper();
                }
            }
        }
        return instance;
    }

    private OsOkHttpWrapper() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new HandlerInterceptor(new DomainNameHttpHandler(TsContextUtils.getContext())))
                .build();
        baseUrl = withSlash(ServerUrls.apiBaseUrl());
        retrofit = buildRetrofit(baseUrl);
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Points the shared Retrofit at url. An empty url or the current one changes nothing.
     */
    public synchronized void updateBaseUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        url = withSlash(url);
        if (url.equals(baseUrl)) {
            return;
        }
        baseUrl = url;
        retrofit = buildRetrofit(url);
    }

    private Retrofit buildRetrofit(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** Retrofit needs a base URL that ends in '/'. */
    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Runs the GlobalHttpHandler around every request. A request that carried a Domain-Name
     * header is sent to the scheme, host and port of the base URL the handler chose.
     */
    private final class HandlerInterceptor implements Interceptor {
        private final GlobalHttpHandler handler;

        HandlerInterceptor(GlobalHttpHandler handler) {
            this.handler = handler;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            boolean hasDomain = !TextUtils.isEmpty(request.header(DOMAIN_NAME_HEADER));
            Request handled = handler.onHttpRequestBefore(chain, request);
            if (handled != null) {
                request = handled;
            }
            if (hasDomain) {
                HttpUrl base = HttpUrl.parse(baseUrl);
                if (base != null) {
                    HttpUrl url = request.url().newBuilder()
                            .scheme(base.scheme())
                            .host(base.host())
                            .port(base.port())
                            .build();
                    request = request.newBuilder().url(url).removeHeader(DOMAIN_NAME_HEADER).build();
                }
            }
            Response response = chain.proceed(request);
            return handler.onHttpResultResponse(null, chain, response);
        }
    }
}
