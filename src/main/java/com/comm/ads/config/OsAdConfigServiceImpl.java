package com.comm.ads.config;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.config.listener.OsAdConfigListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.AdConfig;
import unnamed.MemberState;
import unnamed.ServiceFactory;

/**
 * The ad config, kept in memory for the process: a position is on when the server's config names
 * it and the user has no no-ad rights (a VIP or super VIP member). Results arrive on the main
 * thread; a fetch of every position that is already running is joined, not repeated.
 */
@Route(path = "/ads/config")
public class OsAdConfigServiceImpl implements OsAdConfigService {

    /** Code of a fetch that did not reach the server. */
    public static final int CODE_NETWORK = -1;

    private static final Map<String, AdConfig> CONFIGS = new HashMap<>();
    private static boolean loaded;
    private static List<OsAdConfigListener> waiting;

    @Override
    public void init(Context context) {
    }

    @Override
    public void requestAdConfig(Context context, String position, OsAdConfigListener listener) {
        fetch(position, listener);
    }

    @Override
    public int isOpenAd(String position) {
        return isAdOpen(position) ? 0 : 1;
    }

    /**
     * Fetches the config of position, or of every position when it is empty; the listener may be
     * null.
     */
    public static void fetch(String position, OsAdConfigListener listener) {
        final boolean all = TextUtils.isEmpty(position);
        if (all && waiting != null) {
            waiting.add(listener);
            return;
        }
        final List<OsAdConfigListener> listeners = new ArrayList<>();
        listeners.add(listener);
        if (all) {
            waiting = listeners;
        }
        ServiceFactory.create(OsAdConfigApi.class).fetchAdConfig(all ? null : position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (all) {
                        waiting = null;
                    }
                    if (response == null || !response.isSuccess() || response.getData() == null) {
                        failed(listeners, response == null ? CODE_NETWORK : response.getCode(),
                                response == null ? "no answer" : response.getMsg());
                        return;
                    }
                    if (all) {
                        CONFIGS.clear();
                        loaded = true;
                    } else {
                        CONFIGS.remove(position);
                    }
                    for (AdConfig config : response.getData()) {
                        CONFIGS.put(config.getAdPosition(), config);
                    }
                    for (OsAdConfigListener each : listeners) {
                        if (each != null) {
                            each.onSuccess();
                        }
                    }
                }, error -> {
                    if (all) {
                        waiting = null;
                    }
                    failed(listeners, CODE_NETWORK, String.valueOf(error.getMessage()));
                });
    }

    private static void failed(List<OsAdConfigListener> listeners, int code, String msg) {
        for (OsAdConfigListener each : listeners) {
            if (each != null) {
                each.onFailed(code, msg);
            }
        }
    }

    /**
     * True once the config of every position has been fetched.
     */
    public static boolean isLoaded() {
        return loaded;
    }

    /**
     * The user's membership removes all ads.
     */
    public static boolean isNoAd() {
        return MemberState.getInstance().isVip() || MemberState.getInstance().isSuperVip();
    }

    public static boolean isAdOpen(String position) {
        return !isNoAd() && CONFIGS.containsKey(position);
    }

    /**
     * The config of position; null when the server names no such position.
     */
    public static AdConfig getConfig(String position) {
        return CONFIGS.get(position);
    }

    /**
     * Every position's config, in no order.
     */
    public static List<AdConfig> getConfigs() {
        return new ArrayList<>(CONFIGS.values());
    }
}
