/*
 * A base activity for screens that plays custom slide transitions on opening and closing, fills
 * routed fields, and can mark the window secure from app config. It also paints a white status bar
 * with an immersive setting each time a layout is set. Lifecycle overrides call the superclass
 * first, then report pause and resume to BkShareHelper and reset TsToastUtils on destroy.
 * Subclasses choose full-screen mode by overriding isUseFullScreenMode.
 */
package com.comm.common_sdk.base.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_sdk.R;
import com.comm.common_sdk.config.TsAppConfigMgr;
import com.comm.common_sdk.helper.BkShareHelper;
import com.zalrilor.libary.utils.TsToastUtils;

import unnamed.ImmersiveHelper;
import unnamed.OrientationHelper;
import unnamed.StatusBarHelper;

public abstract class BkBaseBusinessActivity extends AppCompatActivity {

    @Override
    public void finish() {
        super.finish();

        // Runs after super.finish() so that this closing animation replaces the default one for
        // the exit.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Both creation paths end in the two-argument overload, and the persistent state passed
        // here as null is not used there.
        onCreate(savedInstanceState, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentStat) {

        // Restricted to API 26 and done before super.onCreate, so the helper acts before the
        // platform sets the activity up.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            //判断是否Android 8.0
            if (OrientationHelper.isTranslucent(this)) {
                OrientationHelper.fixOrientation(this);
            }
        }

        ARouter.getInstance().inject(this);

        // Calls the one-argument super.onCreate, which reaches AppCompatActivity directly and so
        // does not loop back into the overrides above.
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.ts_common_activity_slide_in_right, R.anim.ts_common_activity_slide_out_left);

        try {
            if (TsAppConfigMgr.getSwitchScreen()) {
                // FLAG_SECURE keeps the window out of screenshots and insecure displays; a failure
                // while reading the switch is only printed, and creation continues.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        TsToastUtils.reset();
    }

    @Override
    public void onPause() {
        super.onPause();

        BkShareHelper.statisticPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        BkShareHelper.statisticResume(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        try {
            super.setContentView(layoutResID);
        } catch (Exception e) {
            e.printStackTrace();
        }


        setStatusBar();
    }

    public void setStatusBar() {
        StatusBarHelper.setColor(this, getResources().getColor(R.color.white), 0);
        ImmersiveHelper.setImmersive(this, true, isUseFullScreenMode());
    }

    public boolean isUseFullScreenMode() {
        return false;
    }
}
