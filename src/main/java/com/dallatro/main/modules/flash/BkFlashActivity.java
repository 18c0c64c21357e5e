package com.dallatro.main.modules.flash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dallatro.main.R;
import com.dallatro.main.main.activity.BkMainActivity;

import unnamed.AttentionCityManager;

/**
 * Cold-start splash: shows the app's start view while the splash ad loads, then opens the main
 * screen (with the location guide above it while no city is followed) and closes.
 */
public class BkFlashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bk_activity_flash);
        loadSplashAd();
    }

    /**
     * No ad SDK is served, so the splash request never fills and the page goes on at once.
     */
    protected void loadSplashAd() {
        onSplashFinish();
    }

    protected void onSplashFinish() {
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
