/*
 * Routes each outgoing request by its Domain-Name header and records server time from responses.
 * Before sending, the header value picks a base URL, which is set on the shared OsOkHttpWrapper
 * instance. The request's headers are then replaced by the set that HeaderFactory builds for that
 * value and the request's encoded path. After a response from a URL that contains
 * ServerUrls.apiHost(), the response's Date header is stored in ServerClock.serverTimeBase. The
 * response itself is never altered.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.common_sdk.base.http.ServerUrls;
import com.zalrilor.libary.utils.log.TsLog;
import com.zalrilor.netlibrary.OsOkHttpWrapper;
import com.jess.arms.http.GlobalHttpHandler;

import java.util.Date;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description:  http请求处理
 */
public class DomainNameHttpHandler implements GlobalHttpHandler {
    public final Context appContext;

    public DomainNameHttpHandler(Context appContext) {
        this.appContext = appContext;
    }

    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {//请求之前
        // Works on chain.request(), not on the request parameter, so the parameter's contents play
        // no part in the result.
        Request newRequest = chain.request();
        Headers headers = newRequest.headers();
        if (headers != null) {
            String domainName = headers.get("Domain-Name");
            TsLog.e("", "onHttpRequestBefore Domain-Name:" + domainName);
            if (!TextUtils.isEmpty(domainName)) {
                // Only five values are handled. Any other value, or an empty or missing header,
                // leaves both the base URL and the request unchanged.
                switch (domainName) {
                    case "user":
                        // The base URL is set on the wrapper's getInstance() object, not on this
                        // request.
                        OsOkHttpWrapper.getInstance().updateBaseUrl(ServerUrls.apiUrl());
                        TsLog.e("", "onHttpRequestBefore Domain-Name user ----->>>>");
                        // Request.Builder.headers replaces every existing header, so Domain-Name
                        // and any other caller header are dropped unless buildHeaders returns
                        // them. An empty appSign header is then added to that set, which the three
                        // mock and information branches below do not do.
                        newRequest = newRequest.newBuilder()
                                .headers(HeaderFactory.getInstance().buildHeaders("user", newRequest.url().encodedPath()))
                                .addHeader("appSign","")
                                .build();
                        // Logs each header of the rebuilt user request at warn level; this happens
                        // only in the user branch.
                        Headers headers1 = newRequest.headers();
                        for (String name : headers1.names()) {
                            Log.w("dkk", name + " = " + headers1.get(name));
                        }
                        break;
                    case "weather":
                        OsOkHttpWrapper.getInstance().updateBaseUrl(ServerUrls.apiServerUrl());
                        newRequest = newRequest.newBuilder()
                                .headers(HeaderFactory.getInstance().buildHeaders("weather", newRequest.url().encodedPath()))
                                .addHeader("appSign", "")
                                .build();
                        break;
                    case "weather-mock":
                        OsOkHttpWrapper.getInstance().updateBaseUrl(ServerUrls.apiRootUrl());
                        newRequest = newRequest.newBuilder()
                                .headers(HeaderFactory.getInstance().buildHeaders("weather-mock", newRequest.url().encodedPath()))
                                .build();
                        break;
                    case "health-mock":
                        OsOkHttpWrapper.getInstance().updateBaseUrl(ServerUrls.apiBaseUrl());
                        newRequest = newRequest.newBuilder()
                                .headers(HeaderFactory.getInstance().buildHeaders("health-mock", newRequest.url().encodedPath()))
                                .build();
                        break;
                    case "information":
                        OsOkHttpWrapper.getInstance().updateBaseUrl(ServerUrls.informationUrl());
                        newRequest = newRequest.newBuilder()
                                .headers(HeaderFactory.getInstance().buildHeaders("information", newRequest.url().encodedPath()))
                                .build();
                        break;
                }
            }
        } else {
            newRequest = null;
        }
        return newRequest;
    }


    @NonNull
    @Override
    public Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {//请求完成后
        // The response is returned untouched on every path; the checks below only decide whether
        // the server time is recorded.
        Request request = response.request();
        if (null == request) {
            return response;
        }
        Headers headers = response.headers();
        if (headers == null) {
            return response;
        }
        String url = String.valueOf(request.url());
        // This is a plain substring test on the whole URL text, so the host text matches anywhere
        // in the URL, including the path or query.
        if (!TextUtils.isEmpty(url) && url.contains(ServerUrls.apiHost())) {
            // OkHttp's getDate returns null when Date is absent or is not a valid HTTP date, and
            // serverTimeBase then keeps its previous value.
            Date date = headers.getDate("Date");
            if (null != date) {
                // Stored as epoch milliseconds by the server's clock, and the latest matching
                // response wins.
                ServerClock.serverTimeBase = date.getTime();
            }
        }
        return response;
    }
}
