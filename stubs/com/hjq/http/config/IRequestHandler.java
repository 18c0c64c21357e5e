// Stand-in for com.hjq.http.config.IRequestHandler (EasyHttp): the app's hook for responses and failures.
package com.hjq.http.config;

import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    /** Turns a response into the result object of the given type. */
    Object requestSuccess(HttpRequest<?> httpRequest, Response response, Type type) throws Throwable;

    /** Turns a failure into the throwable the listener receives. */
    Throwable requestFail(HttpRequest<?> httpRequest, Throwable throwable);
}
