package com.jalriria.osscore.listeners;

/**
 * Process-wide flag: true while clips of a today/tomorrow voice broadcast are being downloaded.
 */
public final class OsDayDownloadListener {

    private static final OsDayDownloadListener INSTANCE = new OsDayDownloadListener();

    private volatile boolean downloading;

    private OsDayDownloadListener() {
    }

    public static OsDayDownloadListener getInstance() {
        return INSTANCE;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }
}
