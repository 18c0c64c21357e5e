package com.jalriria.osstoken.utils;

import com.jalriria.osstoken.bean.OsOssBean;

import unnamed.StorageClientSettings;

/**
 * Answer of OsTosTokenManager.requestToken: a TOS client bound to a valid token, or a failure.
 */
public interface OsTosTokenCallback {

    /** A valid token is at hand; tos is the storage client built from it. */
    void onSuccess(StorageClientSettings tos, OsOssBean ossBean);

    /** No token could be had; the request waiting for it cannot run. */
    default void onFailed(String errorCode, String message) {
    }
}
