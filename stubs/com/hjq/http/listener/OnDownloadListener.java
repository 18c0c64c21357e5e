// Stand-in for com.hjq.http.listener.OnDownloadListener (EasyHttp): download callbacks, on the main thread.
package com.hjq.http.listener;

import java.io.File;

public interface OnDownloadListener {

    /** Progress in percent, 0..100. */
    void onDownloadProgressChange(File file, int progress);

    void onDownloadSuccess(File file);

    /** A partly written download has been deleted by then; an older file at the target is kept. */
    void onDownloadFail(File file, Throwable throwable);
}
