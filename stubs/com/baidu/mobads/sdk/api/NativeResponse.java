// Plain stand-in for the Baidu ad SDK's native ad: the members the feed adapter reads.
package com.baidu.mobads.sdk.api;

public interface NativeResponse {

    enum MaterialType {
        NORMAL, VIDEO, HTML
    }

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reasonCode);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    String getTitle();

    String getImageUrl();

    String getBrandName();

    String getAppVersion();

    String getPublisher();

    String getAppPrivacyLink();

    String getAppPermissionLink();

    int getDuration();

    MaterialType getMaterialType();

    void privacyClick();

    void permissionClick();
}
