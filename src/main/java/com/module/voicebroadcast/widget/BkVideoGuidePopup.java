package com.module.voicebroadcast.widget;

import android.content.Context;

/**
 * The guide that leads from the voice broadcast to its video: confirm goes on to the video (its ad
 * first), cancel closes. The home page makes one and pauses it with the page; only those members
 * are here, and nothing in this build shows it.
 */
public class BkVideoGuidePopup {

    private final Context context;
    private final Runnable onConfirm;
    private final Runnable onCancel;

    public BkVideoGuidePopup(Context context, Runnable onConfirm, Runnable onCancel) {
        this.context = context;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    /** The page paused: a guide on screen would close; none is shown here. */
    public void onPause() {
    }
}
