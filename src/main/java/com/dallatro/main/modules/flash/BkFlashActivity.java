package com.dallatro.main.modules.flash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;
import com.dallatro.main.R;
import com.dallatro.main.main.activity.BkMainActivity;

import unnamed.AdConfig;
import unnamed.AdLoader;
import unnamed.AdSlotIds;
import unnamed.AttentionCityManager;

/**
 * Cold-start splash: shows the app's start view and the splash ad of its position, then opens the
 * main screen (with the location guide above it while no city is followed) and closes.
 */
public class BkFlashActivity extends AppCompatActivity {

    /** How long the splash waits for the ad's answer. */
    static final long AD_TIMEOUT_MS = 3000L;
    /** How long an ad shows when its config gives no time. */
    static final int DEFAULT_SHOW_SECONDS = 5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable goOn = this::onSplashFinish;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bk_activity_flash);
        loadSplashAd();
    }

    protected String splashPosition() {
        return AdSlotIds.AD_SLOT_START_COLD;
    }

    /**
     * Requests the splash ad. The page goes on when the ad closes or fails, once it has shown for
     * its config's seconds (dst), or when no answer came in AD_TIMEOUT_MS.
     */
    protected void loadSplashAd() {
        final String position = splashPosition();
        handler.postDelayed(goOn, AD_TIMEOUT_MS);
        AdLoader.getInstance().loadAd(new OsAdRequestParams().setActivity(this).setAdPosition(position), new OsAdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
                if (isFinishing()) {
                    return;
                }
                handler.removeCallbacks(goOn);
                ViewGroup box = findViewById(R.id.flash_ad_container);
                box.addView(model.getAdView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                AdConfig config = AdLoader.getInstance().getConfig(position);
                int seconds = config != null && config.getDst() != null ? config.getDst() : DEFAULT_SHOW_SECONDS;
                handler.postDelayed(goOn, seconds * 1000L);
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int errorCode, String errorMsg) {
                onSplashFinish();
            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
                onSplashFinish();
            }
        });
    }

    protected void onSplashFinish() {
        handler.removeCallbacks(goOn);
        if (isFinishing()) {
            return;
        }
        Intent main = new Intent(this, BkMainActivity.class);
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            main.putExtras(intent.getExtras());
        }
        startActivity(main);
        openLocationGuideWithoutCity(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(goOn);
        super.onDestroy();
    }

    /**
     * A fresh install follows no city yet: the location guide opens above the main screen, so that
     * the city pages close back to it once a city is followed.
     */
    static void openLocationGuideWithoutCity(Activity activity) {
        if (AttentionCityManager.getInstance().getCityCount() == 0) {
            ARouter.getInstance().build("/editModule/locationGuideActivity").navigation(activity);
        }
    }
}
