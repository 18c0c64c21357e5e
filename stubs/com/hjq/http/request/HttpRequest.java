// Stand-in for com.hjq.http.request.HttpRequest (EasyHttp): URL, method and owner shared by requests.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.HttpMethod;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Holds a request's URL, method and owner and builds the OkHttp request. A relative URL is joined
 * to the server's host with exactly one slash, and a POST sends an empty body.
 */
public abstract class HttpRequest<T extends HttpRequest<?>> {

    private final LifecycleOwner lifecycleOwner;
    private String url;
    private HttpMethod method = HttpMethod.GET;

    protected HttpRequest(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T method(HttpMethod method) {
        this.method = method;
        return (T) this;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Absolute URLs are used as given; relative ones are joined to the configured server's host. */
    protected String fullUrl() {
        if (url == null) {
            throw new IllegalStateException("No url set");
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        IRequestServer server = EasyConfig.getInstance().getServer();
        if (server == null) {
            throw new IllegalStateException("Relative url without a server: " + url);
        }
        String host = server.getHost();
        if (host.endsWith("/") && url.startsWith("/")) {
            return host + url.substring(1);
        }
        if (!host.endsWith("/") && !url.startsWith("/")) {
            return host + "/" + url;
        }
        return host + url;
    }

    protected Request createRequest() {
        Request.Builder builder = new Request.Builder().url(fullUrl());
        if (method == HttpMethod.POST) {
            builder.post(RequestBody.create(new byte[0], null));
        } else {
            builder.get();
        }
        return builder.build();
    }
}
