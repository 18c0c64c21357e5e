package com.dallatro.main.modules.flash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dallatro.main.app.BkMainApp;
import com.dallatro.main.main.activity.BkMainActivity;

import unnamed.AdSlotIds;

/**
 * Hot-start splash, shown over the page the user comes back to after a long enough time in the
 * background, with the hot-start splash ad. When that page is the main screen, the main screen is
 * told of the hot start ("start_type" = "hot"); over any other page the splash just closes.
 */
public class BkFlashHotActivity extends BkFlashActivity {

    private static final String KEY_START_TYPE = "start_type";
    private static final String START_TYPE_HOT = "hot";

    private boolean overMain;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Not resumed yet, so the last resumed page is the one this splash covers.
        Activity below = BkMainApp.getTopActivity();
        overMain = below instanceof BkMainActivity && !below.isFinishing();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String splashPosition() {
        return AdSlotIds.AD_SLOT_START_HOT;
    }

    @Override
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
