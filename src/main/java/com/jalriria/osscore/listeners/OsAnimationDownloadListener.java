package com.jalriria.osscore.listeners;

/**
 * Process-wide flag: true while a background animation package is being downloaded or unpacked.
 */
public final class OsAnimationDownloadListener {

    private static final OsAnimationDownloadListener INSTANCE = new OsAnimationDownloadListener();

    private volatile boolean downloadState;

    private OsAnimationDownloadListener() {
    }

    public static OsAnimationDownloadListener getInstance() {
        return INSTANCE;
    }

    public boolean isDownloadState() {
        return downloadState;
    }

    /** Same as isDownloadState(); lets Kotlin write the flag as a property. */
    public boolean getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(boolean downloadState) {
        this.downloadState = downloadState;
    }
}
