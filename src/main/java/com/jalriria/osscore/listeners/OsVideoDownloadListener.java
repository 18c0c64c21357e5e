/*
 * Keeps one shared flag that download code sets and other code reads while a video is being
 * fetched.
 */
package com.jalriria.osscore.listeners;

/**
 * Process-wide flag: true while a video is being downloaded.
 */
public final class OsVideoDownloadListener {

    private static final OsVideoDownloadListener INSTANCE = new OsVideoDownloadListener();

    /**
     * Volatile so a value set on a download thread is seen by readers on other threads.
     */
    private volatile boolean downloading;

    private OsVideoDownloadListener() {
    }

    public static OsVideoDownloadListener getInstance() {
        return INSTANCE;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }
}
