package com.jalriria.osscore.listeners;

/**
 * Process-wide flag: true while the voice template is being downloaded or unpacked.
 */
public final class OsAudioDownloadListener {

    private static final OsAudioDownloadListener INSTANCE = new OsAudioDownloadListener();

    private volatile boolean audioDownloadState;

    private OsAudioDownloadListener() {
    }

    public static OsAudioDownloadListener getInstance() {
        return INSTANCE;
    }

    public boolean isAudioDownloadState() {
        return audioDownloadState;
    }

    /** Same as isAudioDownloadState(); lets Kotlin write the flag as a property. */
    public boolean getAudioDownloadState() {
        return audioDownloadState;
    }

    public void setAudioDownloadState(boolean audioDownloadState) {
        this.audioDownloadState = audioDownloadState;
    }
}
