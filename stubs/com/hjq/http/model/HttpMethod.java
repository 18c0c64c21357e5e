// Stand-in for com.hjq.http.model.HttpMethod (EasyHttp): the request method.
package com.hjq.http.model;

public enum HttpMethod {
    GET,
    POST
}
