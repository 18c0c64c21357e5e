package com.jalriria.osscore.listeners;

import com.alibaba.sdk.android.oss.model.HeadObjectRequest;
import com.alibaba.sdk.android.oss.model.HeadObjectResult;

import unnamed.TosOutput;

/**
 * Outcome of asking storage for an object's metadata (last modified time, size).
 */
public interface OsObtainFileMetaListener {

    void onSuccess(HeadObjectRequest headObjectRequest, HeadObjectResult headObjectResult);

    void onFailed(String errorCode, String message);

    /** Metadata as the TOS SDK reports it. */
    void onTosSuccess(TosOutput tosOutput);
}
