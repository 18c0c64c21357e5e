package com.component.music.util;

import android.text.TextUtils;

import com.component.music.bean.BaseAudioInfo;

/**
 * Small helpers around the player's tracks.
 */
public final class MusicUtils {

    private static final MusicUtils INSTANCE = new MusicUtils();

    private MusicUtils() {
    }

    public static MusicUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The cover (front picture) to show for a track: its cover path or URL, or null when it has
     * none, so views fall back to their default disc.
     */
    public String getMusicFrontPath(BaseAudioInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAudioCover())) {
            return null;
        }
        return info.getAudioCover();
    }
}
