/*
 * A presenter-based base activity that mirrors BkBaseBusinessActivity: custom slide transitions on
 * open and close, an optional secure window from app config, pause and resume reports to
 * BkShareHelper, a toast reset on destroy, and a white status bar with immersive mode after each
 * layout.
 */
package com.comm.common_sdk.base.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.comm.common_sdk.R;
import com.comm.common_sdk.config.TsAppConfigMgr;
import com.comm.common_sdk.helper.BkShareHelper;
import com.zalrilor.libary.utils.TsToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

import unnamed.ImmersiveHelper;
import unnamed.StatusBarHelper;

public abstract class TsBaseBusinessPresenterActivity<P extends IPresenter> extends BaseActivity<P> {
    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.ts_common_activity_slide_in_right, R.anim.ts_common_activity_slide_out_left);

        try {
            // A failure while reading the switch is only printed, so creation still completes.
            if (TsAppConfigMgr.getSwitchScreen()) {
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
        // Unlike BkBaseBusinessActivity, an inflation failure here is not caught, so it propagates
        // before setStatusBar runs.
        super.setContentView(layoutResID);

        setStatusBar();
    }


    public void setStatusBar() {
        StatusBarHelper.setColor(this, getResources().getColor(R.color.white), 0);
        ImmersiveHelper.setImmersive(this, true, isUseFullScreenMode());
    }

    /**
     * Returns false by default; setStatusBar passes this value as the third argument to
     * ImmersiveHelper.setImmersive.
     */
    public boolean isUseFullScreenMode() {
        return false;
    }
}
