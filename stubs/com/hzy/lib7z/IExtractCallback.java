// Stand-in for com.hzy.lib7z.IExtractCallback (lib7z): progress callbacks of a 7z extraction.
package com.hzy.lib7z;

public interface IExtractCallback {

    void onStart();

    /** Number of entries in the archive, reported before any is written. */
    void onGetFileNum(int fileNum);

    /** Called for each entry as it is written; size is the entry's uncompressed size. */
    void onProgress(String name, long size);

    void onError(int errorCode, String message);

    void onSucceed();
}
