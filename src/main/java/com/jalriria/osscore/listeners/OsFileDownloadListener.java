package com.jalriria.osscore.listeners;

import com.alibaba.sdk.android.oss.model.GetObjectResult;

import unnamed.DownloadEvent;

/**
 * Outcome of one file download from storage. OSS downloads end in the GetObjectResult overload,
 * TOS downloads in the DownloadEvent overload; filePathName is the local file.
 */
public interface OsFileDownloadListener {

    void onSuccess(GetObjectResult getObjectResult, String filePathName);

    void onSuccess(DownloadEvent downloadEvent, String filePathName);

    void onFailed(String errorCode, String message);

    /** progress bytes of totalSize are on disk (totalSize -1 when unknown). */
    void onProgress(long progress, long totalSize);
}
