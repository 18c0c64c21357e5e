package com.dallatro.main.modules.flash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dallatro.main.R;
import com.dallatro.main.app.BkMainApp;
import com.dallatro.main.main.activity.BkMainActivity;

/**
 * Hot-start splash, shown over the page the user comes back to after a long enough time in the
 * background. When that page is the main screen, the main screen is told of the hot start
 * ("start_type" = "hot"); over any other page the splash just closes.
 */
public class BkFlashHotActivity extends AppCompatActivity {

    private static final String KEY_START_TYPE = "start_type";
    private static final String START_TYPE_HOT = "hot";

    private boolean overMain;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not resumed yet, so the last resumed page is the one this splash covers.
        Activity below = BkMainApp.getTopActivity();
        overMain = below instanceof BkMainActivity && !below.isFinishing();
        setContentView(R.layout.bk_activity_flash);
        loadSplashAd();
    }

    /**
     * No ad SDK is served, so the splash request never fills and the page goes back at once.
     */
    protected void loadSplashAd() {
        onSplashFinish();
    }

    protected void onSplashFinish() {
        if (isFinishing()) {
            return;
        }
        if (overMain) {
            // The main screen is right below, so CLEAR_TOP closes only this splash and SINGLE_TOP
            // hands the intent to the existing main screen's onNewIntent.
            Intent main = new Intent(this, BkMainActivity.class);
            main.putExtra(KEY_START_TYPE, START_TYPE_HOT);
            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(main);
        }
        finish();
    }
}
