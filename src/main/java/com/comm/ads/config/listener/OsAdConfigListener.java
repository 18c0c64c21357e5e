package com.comm.ads.config.listener;

/**
 * Result of an ad config request. Failure is optional to handle.
 */
public interface OsAdConfigListener {

    void onSuccess();

    default void onFailed(int errorCode, String errorMsg) {
    }
}
