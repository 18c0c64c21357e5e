package com.jalriria.osscore.listeners;

/**
 * Process-wide flag: true while clips of a 15/45-day voice broadcast are being downloaded.
 */
public final class OsMonthDownloadListener {

    private static final OsMonthDownloadListener INSTANCE = new OsMonthDownloadListener();

    private volatile boolean downloading;

    private OsMonthDownloadListener() {
    }

    public static OsMonthDownloadListener getInstance() {
        return INSTANCE;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }
}
