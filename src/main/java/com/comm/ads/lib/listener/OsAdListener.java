package com.comm.ads.lib.listener;

import com.comm.ads.lib.bean.OsAdCommModel;

/**
 * What the ad library tells the page about one ad request. Success, error and close must be
 * handled; the other events are optional.
 */
public interface OsAdListener {

    /**
     * The ad loaded; its view is model.getAdView().
     */
    void onAdSuccess(OsAdCommModel<?> model);

    /**
     * No ad: the position is off, the user has no-ad rights, or the SDK had none.
     */
    void onAdError(OsAdCommModel<?> model, int errorCode, String errorMsg);

    /**
     * The user closed the ad.
     */
    void onAdClose(OsAdCommModel<?> model);

    default void onAdClicked(OsAdCommModel<?> model) {
    }

    default void onAdExposed(OsAdCommModel<?> model) {
    }

    default void onAdVideoComplete(OsAdCommModel<?> model) {
    }

    default void onAdComplete(OsAdCommModel<?> model) {
    }

    default void onAdNext(OsAdCommModel<?> model) {
    }

    default void onAdSkipped(OsAdCommModel<?> model) {
    }

    default void onAdStatusChanged(OsAdCommModel<?> model) {
    }

    default void onBeforeAdShow(OsAdCommModel<?> model) {
    }

    default void onImageLoadEnd(OsAdCommModel<?> model) {
    }

    default void onAdAnimShowNext(OsAdCommModel<?> model) {
    }

    default void onStartActivity(OsAdCommModel<?> model, String position, String adType, String source) {
    }
}
