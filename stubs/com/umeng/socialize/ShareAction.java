// Stand-in for com.umeng.socialize.ShareAction (Umeng share SDK): reports through the callback,
// sends nothing over the network, and keeps the last share that went out.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private static ShareAction sLastShared;

    private final Activity activity;
    private SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
    private UMShareListener callback;
    private BaseMediaObject media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    /**
     * Without the platform's client the callback gets an error whose message carries code 2008
     * (client missing); otherwise it gets onStart and then onResult.
     */
    public void share() {
        if (callback == null) {
            return;
        }
        if (activity == null || media == null) {
            callback.onError(platform, new Throwable("nothing to share"));
            return;
        }
        if (!UMShareAPI.isClientInstalled(activity, platform)) {
            callback.onError(platform, new Throwable("2008 client of " + platform + " not installed"));
            return;
        }
        sLastShared = this;
        callback.onStart(platform);
        callback.onResult(platform);
    }

    /** The last share that reached its platform's client; null before any. */
    public static ShareAction getLastShared() {
        return sLastShared;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public BaseMediaObject getMedia() {
        return media;
    }
}
