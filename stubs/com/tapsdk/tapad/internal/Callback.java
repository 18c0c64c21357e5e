// Stand-in for the TapAd SDK's result callback.
package com.tapsdk.tapad.internal;

public interface Callback<T> {

    void onSuccess(T result);

    void onFail(Exception error);
}
