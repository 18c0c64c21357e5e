// Plain stand-in for the Baidu ad SDK's native feed loader: no ad network is reached. A load answers
// on the main thread with one placeholder ad (XAdNativeResponse) for a slot id, and with no fill
// for an empty slot id, as the SDK refuses one.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {

    /** The SDK's code for a request it cannot serve. */
    public static final int NO_FILL = 40200;

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int errorCode, String message);

        void onNoAd(int errorCode, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    private final String posId;

    public BaiduNativeManager(Context context, String posId) {
        this.posId = posId;
    }

    public void setBidFloor(int bidFloor) {
    }

    public void setCacheVideoOnlyWifi(boolean onlyWifi) {
    }

    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onNoAd(NO_FILL, "no ad for an empty slot id");
            } else {
                listener.onNativeLoad(Collections.singletonList(new XAdNativeResponse(posId)));
            }
        });
    }
}
