/*
 * Loads one ad per request and tracks the ads on screen. loadAd rejects a missing or finishing
 * page and no-ad users, and fetches the whole config first when it is not loaded; load then checks
 * the position and asks BaiduFeedAd for the ad. A loaded ad goes into SHOWN by position until the
 * user taps its close mark, close(position) is called, or its page is destroyed. The position's
 * config fields are copied into the model before the SDK call, so the listener sees them on errors
 * and on success.
 */
package com.comm.ads.lib;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.callback.OsCallbackAppService;
import com.comm.ads.config.OsAdConfigServiceImpl;
import com.comm.ads.config.listener.OsAdConfigListener;
import com.comm.ads.core.commbean.OsCommYywBean;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;
import com.comm.common_res.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AdConfig;
import unnamed.AdEventListener;
import unnamed.AdRequestConfig;
import unnamed.BaiduFeedAd;
import unnamed.VideoEventListener;

/**
 * The ad library. A load checks the user's no-ad rights and the position's config (fetching the
 * config first when it is not in), then asks the SDK the config names (adSource) for the ad. The
 * ad's view goes to the listener, inside a frame with a close mark where the app lets the position
 * be closed; a tap hands the position's first operation entry to the app (OsCallbackAppService).
 */
@Route(path = "/ads/lib")
public class OsAdLibServiceImpl implements OsAdLibService {

    /** The Baidu feed SDK, through the ad SDK's adapter BaiduFeedAd. */
    public static final String SOURCE_BAIDU = "sdk_baidu";

    /**
     * Error codes that loadAd and load pass to onAdError; failures from the config fetch and from
     * the SDK pass their own codes through unchanged, for example CODE_NETWORK (-1).
     */
    public static final int CODE_NO_AD = 1;
    public static final int CODE_OFF = 2;
    public static final int CODE_UNKNOWN_SOURCE = 3;
    public static final int CODE_NO_PAGE = 4;

    /** The ads on screen, by position, with their listeners. */
    private static final Map<String, Shown> SHOWN = new HashMap<>();

    /**
     * One entry of SHOWN. Cleanup removes an entry only while the map still holds this exact
     * instance, so a newer ad at the same position is never dropped by an older one's close or
     * destroy.
     */
    private static final class Shown {
        final OsAdCommModel<?> model;
        final OsAdListener listener;

        Shown(OsAdCommModel<?> model, OsAdListener listener) {
            this.model = model;
            this.listener = listener;
        }
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void loadAd(OsAdRequestParams params, OsAdListener listener) {
        final OsAdCommModel<Object> model = new OsAdCommModel<>();
        model.setAdPosition(params.getAdPosition());
        final Activity activity = params.getActivity();
        // Checked first, so even a no-ad user with no live page gets CODE_NO_PAGE rather than
        // CODE_NO_AD.
        if (activity == null || activity.isFinishing()) {
            listener.onAdError(model, CODE_NO_PAGE, "no page to show the ad");
        } else if (OsAdConfigServiceImpl.isNoAd()) {
            listener.onAdError(model, CODE_NO_AD, "no-ad rights");
        } else if (OsAdConfigServiceImpl.isLoaded()) {
            load(activity, model, listener);
        } else {
            // The empty position asks for every position. If a fetch of every position is already
            // running, this listener joins it instead of starting a second request.
            OsAdConfigServiceImpl.fetch("", new OsAdConfigListener() {
                @Override
                public void onSuccess() {
                    load(activity, model, listener);
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    // A failed config fetch ends the request here with the fetch's code, and the
                    // SDK is never asked.
                    listener.onAdError(model, errorCode, errorMsg);
                }
            });
        }
    }

    private void load(final Activity activity, final OsAdCommModel<Object> model, final OsAdListener listener) {
        final String position = model.getAdPosition();
        // Checked again after the fetch. isAdOpen also re-reads the no-ad rights, and a position
        // the server does not name gives CODE_OFF.
        if (!OsAdConfigServiceImpl.isAdOpen(position)) {
            listener.onAdError(model, CODE_OFF, "position off: " + position);
            return;
        }
        AdConfig config = OsAdConfigServiceImpl.getConfig(position);
        // Copied before the source check, so a CODE_UNKNOWN_SOURCE error still carries the
        // position's config.
        model.setAdSource(config.getAdSource());
        model.setYywList(config.getYywList());
        model.setAdStyle(config.getAdStyle());
        model.setCloseShowAgain(config.getCloseShowAgain());
        // sdk_baidu is the only source that loads. Any other value, including null, ends with
        // CODE_UNKNOWN_SOURCE.
        if (!SOURCE_BAIDU.equals(config.getAdSource())) {
            listener.onAdError(model, CODE_UNKNOWN_SOURCE, "unknown ad source: " + config.getAdSource());
            return;
        }
        AdEventListener events = new AdEventListener() {
            @Override
            public void onAdLoaded(View adView, String source, AdRequestConfig request, int showMillis) {
                Shown shown = new Shown(model, listener);
                // The view is set and the ad registered before onAdSuccess. A listener can
                // therefore read getAdView() and call close(position) from inside onAdSuccess.
                model.setAdView(frame(activity, adView, shown));
                // A second ad loaded at the same position replaces the first in the map. After
                // that, close(position) reaches only the newer ad.
                SHOWN.put(position, shown);
                releaseOnDestroy(activity, position, shown);
                listener.onAdSuccess(model);
            }

            @Override
            public void onAdExposed(View adView, String source, AdRequestConfig request) {
                listener.onAdExposed(model);
            }

            @Override
            public void onAdClicked(View adView, AdRequestConfig request) {
                listener.onAdClicked(model);
                // The listener hears the click before the app opens the entry.
                openEntry(model.getYywList());
            }

            @Override
            public void onAdFailed(String message, int code, String source, AdRequestConfig request) {
                listener.onAdError(model, code, message);
            }
        };
        VideoEventListener video = new VideoEventListener() {
            @Override
            public void onVideoReady(int durationMillis) {
            }

            @Override
            public void onVideoStart(AdRequestConfig request) {
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoComplete(AdRequestConfig request) {
                listener.onAdVideoComplete(model);
            }

            @Override
            public void onVideoError(int code, String message) {
            }
        };
        // appId and posId come from the position's config. Every later event arrives through the
        // two listeners above.
        new BaiduFeedAd(activity, new AdRequestConfig(config.getAppId(), config.getPosId()), events, video).loadAd();
    }

    /**
     * The ad's view as the page gets it: in a frame with a close mark when the position may be
     * closed.
     */
    private static View frame(Activity activity, View adView, final Shown shown) {
        // The frame is skipped only when the app service is found and refuses closing. Without an
        // app service the ad still gets a close mark.
        OsCallbackAppService app = appService();
        if (app != null && !app.isSupportClose(shown.model.getAdPosition())) {
            return adView;
        }
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(adView);
        TextView close = new TextView(activity);
        close.setText(R.string.ads_close);
        close.setTextColor(ContextCompat.getColor(activity, R.color.ads_close_text));
        close.setBackgroundColor(ContextCompat.getColor(activity, R.color.ads_close_bg));
        // Padding is in pixels, not dp.
        close.setPadding(8, 0, 8, 0);
        close.setOnClickListener(v -> closeShown(shown));
        frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }

    /**
     * What a tap on the ad does: the first operation entry, by its jumpType.
     */
    private static void openEntry(List<OsCommYywBean> entries) {
        OsCallbackAppService app = appService();
        // Only the first entry counts. Every later entry is ignored.
        if (app == null || entries == null || entries.isEmpty() || entries.get(0) == null) {
            return;
        }
        OsCommYywBean entry = entries.get(0);
        String url = entry.getUrl();
        // An entry needs a non-empty url and a jumpType. Unknown jumpTypes fall to default and do
        // nothing.
        if (TextUtils.isEmpty(url) || entry.getJumpType() == null) {
            return;
        }
        switch (entry.getJumpType()) {
            case "page":
                app.startOpenPage(entry.getExtra(), url);
                break;
            case "web":
                // A null title is sent as "".
                app.startWebPage(url, entry.getTitle() == null ? "" : entry.getTitle(), null);
                break;
            case "tab":
                app.changeMainTab(entry.getExtra(), url);
                break;
            case "video":
                // No callback is given, so nothing hears whether the download succeeded.
                app.downloadVideo(url, null);
                break;
            default:
                break;
        }
    }

    private static OsCallbackAppService appService() {
        return ARouter.getInstance().navigation(OsCallbackAppService.class);
    }

    private static void releaseOnDestroy(Activity activity, final String position, final Shown shown) {
        // A page that is not a LifecycleOwner never has its ad removed on destroy. Its entry stays
        // until close.
        if (!(activity instanceof LifecycleOwner)) {
            return;
        }
        ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // The identity check keeps a newer ad, shown at the same position by another page,
            // when this page is destroyed.
            if (event == Lifecycle.Event.ON_DESTROY && SHOWN.get(position) == shown) {
                SHOWN.remove(position);
            }
        });
    }

    private static void closeShown(Shown shown) {
        String position = shown.model.getAdPosition();
        if (SHOWN.get(position) == shown) {
            SHOWN.remove(position);
        }
        // The view removed is the one the page got, which may be the frame rather than the SDK's
        // view. It is removed only when it has a ViewGroup parent.
        View view = shown.model.getAdView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The listener hears the close even if the view was never attached.
        shown.listener.onAdClose(shown.model);
    }

    @Override
    public void preload(OsAdRequestParams params) {
        // params is unused. A preload only fetches the whole config, and only while it is not
        // loaded yet.
        if (!OsAdConfigServiceImpl.isLoaded()) {
            OsAdConfigServiceImpl.fetch("", null);
        }
    }

    @Override
    public void close(String position) {
        // Unknown or already closed positions are ignored.
        Shown shown = SHOWN.get(position);
        if (shown != null) {
            closeShown(shown);
        }
    }

    @Override
    public AdConfig getConfig(String position) {
        // Null both when the position is missing from the config and when the user has no-ad
        // rights.
        return isAdOpen(position) ? OsAdConfigServiceImpl.getConfig(position) : null;
    }

    @Override
    public String getAdType(String position) {
        AdConfig config = getConfig(position);
        return config == null ? null : config.getAdType();
    }

    @Override
    public boolean isAdOpen(String position) {
        return OsAdConfigServiceImpl.isAdOpen(position);
    }

    @Override
    public boolean isShowAd() {
        return !OsAdConfigServiceImpl.isNoAd();
    }

    @Override
    public void loadAdConfig(Context context, String position, OsAdConfigListener listener) {
        // A non-empty position refreshes just that position, and isLoaded stays unchanged.
        OsAdConfigServiceImpl.fetch(position, listener);
    }
}
