// Stand-in for the instant-app router SDK's callback: the router answers a request through
// onResponse. Plain stand-in: no router runs here, so nothing calls it.
package com.oplus.instant.router.callback;

public abstract class Callback {

    public abstract void onResponse(Response response);

    /** The router's answer to a request; no field of it is read. */
    public static class Response {
    }
}
