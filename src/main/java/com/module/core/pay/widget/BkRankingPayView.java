/*
 * A frame view that inflates the pay bar layout into itself and makes its open button a shortcut.
 * A tap is logged for tracking, then openPrivacy is called on the user service found through
 * ARouter.
 */
package com.module.core.pay.widget;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.module.core.user.databinding.BkLayoutPayViewBinding;
import com.service.user.BkUserService;

import unnamed.AdConfig;

/**
 * The "open VIP" bar shown in place of an ad (on the rankings): a tap opens the VIP page.
 */
public class BkRankingPayView extends FrameLayout {

    public final String payType;
    /**
     * payType and invokePos are only stored here for other code to read; the constructor does not
     * keep adConfig.
     */
    public final int invokePos;

    public BkRankingPayView(ComponentActivity activity, String payType, AdConfig adConfig, int invokePos) {
        super(activity);
        this.payType = payType;
        this.invokePos = invokePos;
        BkLayoutPayViewBinding binding = BkLayoutPayViewBinding.inflate(LayoutInflater.from(activity), this, true);
        binding.payViewOpen.setOnClickListener(v -> {
            Tracker.onClick(v);
            BkUserService userService = ARouter.getInstance().navigation(BkUserService.class);
            // If no user service is registered, the tap is still logged but does nothing else.
            if (userService != null) {
                userService.openPrivacy(activity);
            }
        });
    }
}
