// Stand-in for com.hjq.http.config.IRequestServer (EasyHttp): the server that relative URLs go to.
package com.hjq.http.config;

public interface IRequestServer {

    /** Base address, e.g. "https://example.com/"; joined with a request's relative URL. */
    String getHost();
}
